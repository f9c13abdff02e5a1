/*
 * When run, hands the loader, the map and a c_2 callback to b on the controller's a. It is the
 * only runnable here that calls b rather than a.
 */
package app.bridge;

import com.ironsource.sdk.controller.g_2;

import java.util.Map;

public final class MapCallbackRunnable implements Runnable {
    public com.ironsource.sdk.j.a.c_2 callback;
    public g_2 controller;
    public com.ironsource.sdk.g.c_2 loader;
    public Map params;

    public MapCallbackRunnable() {
    }

    @Override
    public final void run() {
        this.controller.a.b(this.loader, this.params, this.callback);
    }
}
