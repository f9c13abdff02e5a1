/*
 * WebViewClient for the controller page. It lets the controller claim URLs, signals when a page
 * has finished loading, serves mraid.js from a local folder, and reports load errors and renderer
 * loss to the listener in S. When a request is pending in m as the renderer goes away, that
 * request is queued again through k.
 */
package app.bridge;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.sdk.controller.w_2;
import com.ironsource.sdk.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;

import util.StringBuilders;

public final class ControllerPageClient extends WebViewClient {
    public final w_2 controller;

    public ControllerPageClient(w_2 controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        w_2 controller = this.controller;
        Logger.i("shouldOverrideUrlLoading", str);
        try {
            // When f accepts the URL, i is called and the WebView does not load it. An exception
            // from either call is printed, and the URL then goes to the default handling.
            if (controller.f(str)) {
                controller.i();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.shouldOverrideUrlLoading(webView, str);
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        Logger.i("onPageStarted", str);
        super.onPageStarted(webView, str, bitmap);
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        Logger.i("onPageFinished", str);
        // Only URLs containing "adUnit" or "index.html" make the controller pass the
        // "pageFinished" value built by m to b.
        if (str.contains("adUnit") || str.contains("index.html")) {
            this.controller.b(w_2.m("pageFinished"));
        }
        super.onPageFinished(webView, str);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
        Logger.i("shouldInterceptRequest", str);
        boolean isMraid = false;
        try {
            isMraid = new URL(str).getFile().contains("mraid.js");
        } catch (MalformedURLException e) {
        }
        if (isMraid) {
            // The file is always looked up directly under the folder in E, for example E +
            // "/mraid.js", whatever folder the request named.
            String path = StringBuilders.appendToString(new StringBuilder(this.controller.E), File.separator, "mraid.js");
            File file = new File(path);
            try {
                // The file at E/mraid.js is served as it is. A missing file falls through to the
                // default loading.
                return new WebResourceResponse("text/javascript", "UTF-8", new FileInputStream(file));
            } catch (FileNotFoundException e) {
            }
        }
        return super.shouldInterceptRequest(webView, str);
    }

    @Override
    public final void onReceivedError(WebView webView, int i, String str, String str2) {
        Logger.i("onReceivedError", str2 + " " + str);
        // An error is reported only for the controller HTML and only when S is set. The text
        // carries the description and the code, for example ending in "(errorCode: -6)".
        if (str2.contains("mobileController.html") && this.controller.S != null) {
            ControllerStatusListener statusListener = this.controller.S;
            StringBuilder stringBuilder = new StringBuilder("controller html - web-view receivedError on loading - ");
            stringBuilder.append(str);
            stringBuilder.append(" (errorCode: ");
            stringBuilder.append(i);
            stringBuilder.append(")");
            statusListener.onLoadError(stringBuilder.toString());
        }
        super.onReceivedError(webView, i, str, str2);
    }

    @Override
    @TargetApi(26)
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        w_2 controller = this.controller;
        String str;
        StringBuilder stringBuilder = new StringBuilder("Chromium process crashed - detail.didCrash(): ");
        stringBuilder.append(renderProcessGoneDetail.didCrash());
        Log.e(controller.b_4, stringBuilder.toString());
        // didCrash separates a crash from a kill by the system. The matching text goes to S if S
        // is set.
        if (renderProcessGoneDetail.didCrash()) {
            str = "Render process was observed to crash";
        } else {
            str = "Render process was killed by the system";
        }
        if (controller.S != null) {
            controller.S.onProcessGone(str);
        }
        // Acts only when m holds a pending request. V, if set, is asked to close before any retry.
        if (controller.m != null) {
            if (controller.V != null) {
                controller.V.onCloseRequested();
            }
            PendingRequest pendingRequest = controller.m;
            com.ironsource.sdk.g.d_2.e_2 request = pendingRequest.request;
            String str2 = pendingRequest.url;
            // Re-run the command that was pending when the renderer went away.
            if (controller.h(request.toString())) {
                // The retry runs through k as a PendingCommandRunnable that carries the same
                // request and URL.
                PendingCommandRunnable pendingCommand = new PendingCommandRunnable();
                pendingCommand.controller = controller;
                pendingCommand.request = request;
                pendingCommand.url = str2;
                controller.k(pendingCommand);
            }
        }
        // Returning true tells the WebView the loss was handled, so the app process is not killed
        // along with the renderer.
        return true;
    }
}
