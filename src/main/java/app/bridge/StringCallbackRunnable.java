/*
 * When run, passes only the name and a c_2 callback to a on the controller's a. The controller
 * field must be set first.
 */
package app.bridge;

import com.ironsource.sdk.controller.g_2;

public final class StringCallbackRunnable implements Runnable {
    public com.ironsource.sdk.j.a.c_2 callback;
    public g_2 controller;
    public String name;

    public StringCallbackRunnable() {
    }

    @Override
    public final void run() {
        this.controller.a.a(this.name, this.callback);
    }
}
