/*
 * Chrome client for the controller's WebView. It logs console output, serves pop-up windows from a
 * fresh WebView, and swaps full-screen custom views in and out. A custom view is kept on the
 * controller: the view is stored in t and added to u, and its callback is kept in v. The
 * controller is hidden while a custom view is shown.
 */
package app.bridge;

import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.ironsource.sdk.controller.w_2;
import com.ironsource.sdk.utils.Logger;

public final class ControllerChromeClient extends WebChromeClient {
    public final w_2 controller;

    public ControllerChromeClient(w_2 controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(consoleMessage.message());
        stringBuilder.append(" -- From line ");
        stringBuilder.append(consoleMessage.lineNumber());
        stringBuilder.append(" of ");
        stringBuilder.append(consoleMessage.sourceId());
        Logger.i("MyApplication", stringBuilder.toString());
        return true;
    }

    @Override
    public final boolean onCreateWindow(WebView webView, boolean z, boolean z2, Message message) {
        // The new window gets its own WebView with this same chrome client and a
        // ControllerWebViewClient, so links clicked in it open in OpenUrlActivity instead of
        // loading there.
        WebView webView2 = new WebView(webView.getContext());
        webView2.setWebChromeClient(this);
        webView2.setWebViewClient(new ControllerWebViewClient(this.controller));
        ((WebView.WebViewTransport) message.obj).setWebView(webView2);
        // Sending the message returns the new WebView, carried in the transport, to the requesting
        // page. Returning true reports that the window was created.
        message.sendToTarget();
        Logger.i("onCreateWindow", "onCreateWindow");
        return true;
    }

    @Override
    public final View getVideoLoadingProgressView() {
        // While a video loads, an empty full-size frame built on the context from U.a() is shown
        // as the progress view.
        FrameLayout frameLayout = new FrameLayout(this.controller.U.a());
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return frameLayout;
    }

    @Override
    public final void onHideCustomView() {
        Logger.i("Test", "onHideCustomView");
        w_2 controller = this.controller;
        // Acts only while a custom view is held. It removes the view from u and hides u, then
        // tells the stored callback v that the view is gone and shows the controller again,
        // undoing onShowCustomView.
        if (controller.t != null) {
            controller.t.setVisibility(View.GONE);
            controller.u.removeView(controller.t);
            controller.t = null;
            controller.u.setVisibility(View.GONE);
            controller.v.onCustomViewHidden();
            controller.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        Logger.i("Test", "onShowCustomView");
        w_2 controller = this.controller;
        controller.setVisibility(View.GONE);
        // A second custom view is refused at once through its own callback. The controller stays
        // hidden, because it was set to GONE before this check.
        if (controller.t != null) {
            Logger.i("Test", "mCustomView != null");
            customViewCallback.onCustomViewHidden();
            return;
        }
        Logger.i("Test", "mCustomView == null");
        // The accepted view goes into u and its callback into v, so that onHideCustomView can undo
        // both later.
        controller.u.addView(view);
        controller.t = view;
        controller.v = customViewCallback;
        controller.u.setVisibility(View.VISIBLE);
    }
}
