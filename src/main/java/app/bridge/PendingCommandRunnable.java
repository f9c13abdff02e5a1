/*
 * Replays a stored request: run passes request and url to the controller's a, so all three fields
 * must be set beforehand.
 */
package app.bridge;

import com.ironsource.sdk.controller.w_2;

/**
 * Deferred call that runs the pending request with its URL on the controller again.
 */
public final class PendingCommandRunnable implements Runnable {
    public w_2 controller;
    public com.ironsource.sdk.g.d_2.e_2 request;
    public String url;

    public PendingCommandRunnable() {
    }

    @Override
    public final void run() {
        this.controller.a(this.request, this.url);
    }
}
