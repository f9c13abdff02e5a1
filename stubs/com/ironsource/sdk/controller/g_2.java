// Stand-in for the ad controller SDK's controller manager: builds the controller, keeps its state.
package com.ironsource.sdk.controller;

import android.content.Context;

import app.bridge.ControllerStatusListener;

import com.ironsource.sdk.g.c_2;
import com.ironsource.sdk.j.a.b_2;
import com.ironsource.sdk.j.a.d_2;
import com.ironsource.sdk.j.e_2;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public class g_2 implements ControllerStatusListener {
    public String b = "ControllerManager";
    public Controller a;
    public final CallQueue e = new CallQueue();
    public f$a state = f$a.NotReady;
    public String failReason;

    public static Controller a(g_2 manager, Context context, com.ironsource.sdk.controller.c_2 loader, com.ironsource.sdk.service.d_2 service, j params) {
        w_2 controller = new w_2(context);
        controller.S = manager;
        return controller;
    }

    public void e(String reason) {
        state = f$a.Failed;
        failReason = reason;
    }

    @Override
    public void onLoadError(String reason) {
        e(reason);
    }

    @Override
    public void onProcessGone(String reason) {
        e(reason);
    }

    /** The calls the manager forwards; each hands the page a message made of its first argument. */
    public interface Controller {
        void e(String name);

        void h();

        void d();

        default void a(String name, String id, c_2 item, d_2 l) {
            e(name);
        }

        default void a(String name, String id, c_2 item, b_2 l) {
            e(name);
        }

        default void a(String name, String id, c_2 item, com.ironsource.sdk.j.a.c_2 l) {
            e(name);
        }

        default void a(String name, String id, Map params, e_2 l) {
            e(name);
        }

        default void a(String name, String id, e_2 l) {
            e(name);
        }

        default void a(String name, com.ironsource.sdk.j.a.c_2 l) {
            e(name);
        }

        default void a(JSONObject json, com.ironsource.sdk.j.a.c_2 l) {
            e(json.toString());
        }

        default void a(JSONObject json, d_2 l) {
            e(json.toString());
        }

        default void a(Map params, e_2 l) {
            e(params.toString());
        }

        default void a(c_2 item, Map params, b_2 l) {
            e(params.toString());
        }

        default void b(c_2 item, Map params, com.ironsource.sdk.j.a.c_2 l) {
            e(params.toString());
        }
    }

    /** Calls added before the controller is ready; b() runs them once a() made it ready. */
    public static final class CallQueue extends ArrayList<Runnable> {
        private boolean ready;

        public void a() {
            ready = true;
        }

        public void b() {
            if (ready) {
                forEach(Runnable::run);
                clear();
            }
        }
    }
}
