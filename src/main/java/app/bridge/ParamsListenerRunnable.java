/*
 * Passes a command, an ad id, a map and an e_2 listener, in that order, to a on the controller's a
 * when run. The controller must be set before run.
 */
package app.bridge;

import com.ironsource.sdk.controller.g_2;

import java.util.Map;

public final class ParamsListenerRunnable implements Runnable {
    public String adId;
    public String command;
    public g_2 controller;
    public com.ironsource.sdk.j.e_2 listener;
    public Map params;

    public ParamsListenerRunnable() {
    }

    @Override
    public final void run() {
        this.controller.a.a(this.command, this.adId, this.params, this.listener);
    }
}
