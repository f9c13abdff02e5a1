/*
 * When run, passes the name, the ad id and an e_2 listener, in that order, to a on the
 * controller's a.
 */
package app.bridge;

import com.ironsource.sdk.controller.g_2;

public final class TwoStringListenerRunnable implements Runnable {
    public g_2 controller;
    public com.ironsource.sdk.j.e_2 listener;
    public String name;
    public String adId;

    public TwoStringListenerRunnable() {
    }

    @Override
    public final void run() {
        this.controller.a.a(this.name, this.adId, this.listener);
    }
}
