/*
 * Works like JsonCallbackRunnable but holds a d_2 listener, so a different overload of a on the
 * controller's a receives the JSON object.
 */
package app.bridge;

import com.ironsource.sdk.controller.g_2;

import org.json.JSONObject;

public final class JsonListenerRunnable implements Runnable {
    public com.ironsource.sdk.j.a.d_2 configListener;
    public g_2 controller;
    public JSONObject json;

    public JsonListenerRunnable() {
    }

    @Override
    public final void run() {
        this.controller.a.a(this.json, this.configListener);
    }
}
