/*
 * Passes its JSON object and c_2 callback to a on the controller's a when run. The controller must
 * be set first, or run throws NullPointerException.
 */
package app.bridge;

import com.ironsource.sdk.controller.g_2;

import org.json.JSONObject;

public final class JsonCallbackRunnable implements Runnable {
    public com.ironsource.sdk.j.a.c_2 callback;
    public g_2 controller;
    public JSONObject json;

    public JsonCallbackRunnable() {
    }

    @Override
    public final void run() {
        this.controller.a.a(this.json, this.callback);
    }
}
