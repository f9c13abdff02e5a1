/*
 * Calls d on the controller's a when run. The controller field must be set before then.
 */
package app.bridge;

import com.ironsource.sdk.controller.g_2;

public final class ControllerDestroyRunnable implements Runnable {
    public g_2 controller;

    public ControllerDestroyRunnable() {
    }

    @Override
    public final void run() {
        this.controller.a.d();
    }
}
