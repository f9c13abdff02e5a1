/*
 * WebViewClient that ControllerChromeClient gives to pop-up windows. Every URL they try to load is
 * handed to OpenUrlActivity instead, and loss of the render process is only logged.
 */
package app.bridge;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.sdk.controller.OpenUrlActivity;
import com.ironsource.sdk.controller.w_2;
import com.ironsource.sdk.utils.Logger;

public final class ControllerWebViewClient extends WebViewClient {
    public final w_2 controller;

    @Override
    @TargetApi(26)
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        // Returning true keeps the app process alive after the renderer is gone. Nothing else is
        // done here.
        String b = this.controller.b_4;
        StringBuilder stringBuilder = new StringBuilder("Chromium process crashed - detail.didCrash(): ");
        stringBuilder.append(renderProcessGoneDetail.didCrash());
        Logger.e(b, stringBuilder.toString());
        return true;
    }

    public ControllerWebViewClient(w_2 controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // The URL is sent in the extra keyed by w_2.d, with false under w_2.e. Returning true
        // stops the WebView from loading the URL itself.
        Context context = this.controller.U.a();
        Intent intent = new Intent(context, OpenUrlActivity.class);
        intent.putExtra(w_2.d, str);
        intent.putExtra(w_2.e, false);
        context.startActivity(intent);
        return true;
    }
}
