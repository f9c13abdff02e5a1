/*
 * Holds a name, an ad id, a configuration and a b_2 callback, then passes them to a on the
 * controller's a when run. The b_2 type of the callback picks which overload of a is called.
 */
package app.bridge;

import com.ironsource.sdk.controller.g_2;

public final class ExtendedCallbackRunnable implements Runnable {
    public String adId;
    public com.ironsource.sdk.j.a.b_2 callback;
    public com.ironsource.sdk.g.c_2 configuration;
    public g_2 controller;
    public String name;

    public ExtendedCallbackRunnable() {
    }

    @Override
    public final void run() {
        this.controller.a.a(this.name, this.adId, this.configuration, this.callback);
    }
}
