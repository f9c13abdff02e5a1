// Stand-in for the ad controller SDK's controller WebView, which runs the controller page.
package com.ironsource.sdk.controller;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.bridge.ControllerChromeClient;
import app.bridge.ControllerPageClient;
import app.bridge.ControllerStatusListener;
import app.bridge.ControllerTouchListener;
import app.bridge.LoadingControllerTimer;
import app.bridge.PendingRequest;

public class w_2 extends WebView implements g_2.Controller {
    public static final String d = "external_url";
    public static final String e = "secondary_web_view";
    public String b_4 = "ControllerWebView";
    public boolean n;
    public CountDownTimer o;
    public int p;
    public int q;
    public String r;
    public View t;
    public FrameLayout u;
    public WebChromeClient.CustomViewCallback v;
    public String E;
    public ControllerStatusListener S;
    public PendingRequest m;
    public CloseListener V;
    public ContextHolder U;

    public w_2(Context context) {
        super(context);
        U = () -> context;
        u = new FrameLayout(context);
        E = context.getFilesDir().getPath();
        setWebViewClient(new ControllerPageClient(this));
        setWebChromeClient(new ControllerChromeClient(this));
        setOnTouchListener(new ControllerTouchListener(this));
    }

    public static String m(String name) {
        return name + "()";
    }

    public void e(String name) {
        b(m(name));
    }

    public void b(String message) {
        loadUrl("javascript:" + message);
    }

    public boolean f(String url) {
        return url.startsWith("controller:");
    }

    public void i() {
    }

    public boolean h(String name) {
        return true;
    }

    public void k(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void a(int attempt) {
        loadUrl("file://" + E + "/mobileController.html");
        new LoadingControllerTimer(this, attempt).start();
    }

    /** Runs a command again: loads its URL. */
    public void a(com.ironsource.sdk.g.d_2.e_2 request, String url) {
        loadUrl(url);
    }

    public void h() {
        a(1);
    }

    public void d() {
        destroy();
    }

    /** Asked to close the ad when the renderer is gone. */
    public interface CloseListener {
        void onCloseRequested();
    }

    /** Gives the Context the controller works in. */
    public interface ContextHolder {
        Context a();
    }
}
