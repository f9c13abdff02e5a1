/*
 * Passes its map and e_2 listener to a on the controller's a when run. The map is raw and its
 * contents are not checked here.
 */
package app.bridge;

import com.ironsource.sdk.controller.g_2;

import java.util.Map;

public final class MapListenerRunnable implements Runnable {
    public g_2 controller;
    public com.ironsource.sdk.j.e_2 listener;
    public Map params;

    public MapListenerRunnable() {
    }

    @Override
    public final void run() {
        this.controller.a.a(this.params, this.listener);
    }
}
