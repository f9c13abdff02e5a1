/*
 * Builds the controller's a from the context, loader, service and params through the static g_2.a.
 * It then calls h on a, and a followed by b on e. Any exception in those steps is turned into its
 * stack trace text and passed to the controller's e method rather than leaving run.
 */
package app.bridge;

import android.content.Context;
import android.util.Log;

import com.ironsource.sdk.controller.g_2;

public final class ControllerInitRunnable implements Runnable {
    public Context context;
    public com.ironsource.sdk.controller.c_2 loader;
    public g_2 controller;
    public com.ironsource.sdk.controller.j params;
    public com.ironsource.sdk.service.d_2 service;

    public ControllerInitRunnable() {
    }

    @Override
    public final void run() {
        g_2 controller = this.controller;
        try {
            controller.a = g_2.a(controller, this.context, this.loader, this.service, this.params);
            controller.a.h();
            controller.e.a();
            controller.e.b();
        } catch (Exception e) {
            controller.e(Log.getStackTraceString(e));
        }
    }
}
