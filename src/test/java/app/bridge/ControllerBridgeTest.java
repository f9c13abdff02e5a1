/*
 * Robolectric tests for the controller WebView and the runnables around it. Each test builds its
 * own Activity, g_2 manager and w_2 controller. The tests drive them with synthetic touches,
 * WebView client callbacks and runnable fields set by reflection, and advance the paused main
 * looper to fire timers. Results are read from the last URL the controller's shadow loaded and
 * from the manager's state and failReason.
 */
package app.bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;

import com.ironsource.sdk.controller.OpenUrlActivity;
import com.ironsource.sdk.controller.f$a;
import com.ironsource.sdk.controller.g_2;
import com.ironsource.sdk.controller.w_2;

import java.io.FileWriter;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ControllerBridgeTest {
    /**
     * JUnit makes a new instance per test method, so no test sees another test's activity, manager
     * or controller.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final g_2 manager = new g_2();
    final w_2 controller = (w_2) g_2.a(manager, activity, null, null, null);

    String sent() {
        return shadowOf(controller).getLastLoadedUrl();
    }

    void release(float x, float y) {
        // Only an up event is sent, with no down event before it, at the given coordinates.
        controller.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    void idle(long ms) {
        // Advances the main looper's clock by ms and runs every task that falls due.
        idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    @Test
    public void cornerReleaseSendsForceCloseUnlessNWasSet() {
        controller.r = "top-left";
        controller.p = controller.q = 40;
        release(500, 500);
        assertNull(controller.o);
        // After a release at (10,10) with n then set true, 2000 ms pass with nothing sent, and n
        // is back to false.
        release(10, 10);
        controller.n = true;
        idle(2000);
        assertNull(sent());
        assertFalse(controller.n);
        // With n false, the same release sends forceClose exactly 2000 ms later: nothing at 1900,
        // then the call after 100 more.
        release(10, 10);
        idle(1900);
        assertNull(sent());
        idle(100);
        assertEquals("javascript:forceClose()", sent());
    }

    @Test
    public void loadingRetriesTwiceThenReportsAndGlobalTimerTimesOut() {
        // The idle spans add up. State is NotReady at 101 s, the message LoadingTimeoutRunnable
        // reports is there at 151 s, and the download timeout replaces it by 201 s.
        new GlobalControllerTimer(manager).start();
        controller.h();
        idle(101_000);
        assertEquals(f$a.NotReady, manager.state);
        idle(50_000);
        assertEquals("controller html - failed to load after 3 attempts", manager.failReason);
        idle(50_000);
        assertEquals("controller html - download timeout", manager.failReason);
    }

    @Test
    public void pageClientClaimsFinishesServesMraidAndReportsLoss() throws Exception {
        ControllerPageClient client = (ControllerPageClient) shadowOf(controller).getWebViewClient();
        // The client claims the controller:ready URL; an https URL is left to the WebView.
        assertTrue(client.shouldOverrideUrlLoading(controller, "controller:ready"));
        assertFalse(client.shouldOverrideUrlLoading(controller, "https://x/"));
        // Only a finished adUnit.html page triggers javascript:pageFinished(); other pages load
        // nothing.
        client.onPageFinished(controller, "https://x/other.html");
        assertNull(sent());
        client.onPageFinished(controller, "file:///x/adUnit.html");
        assertEquals("javascript:pageFinished()", sent());
        // mraid.js is served from the file under controller.E once that file exists; before that
        // the request is not intercepted.
        assertNull(client.shouldInterceptRequest(controller, "https://x/mraid.js"));
        try (FileWriter writer = new FileWriter(controller.E + "/mraid.js")) {
            writer.write("var mraid;");
        }
        assertEquals("var mraid;", new String(client.shouldInterceptRequest(controller, "https://x/mraid.js").getData().readAllBytes()));

        // Load errors count only for mobileController.html and are reported with description and
        // code in one message.
        client.onReceivedError(controller, -2, "offline", "https://x/other.html");
        assertNull(manager.failReason);
        client.onReceivedError(controller, -2, "offline", "file:///x/mobileController.html");
        assertEquals("controller html - web-view receivedError on loading - offline (errorCode: -2)", manager.failReason);
        boolean[] closed = {false};
        controller.V = () -> closed[0] = true;
        controller.m = new PendingRequest(new com.ironsource.sdk.g.d_2.e_2(), "https://x/command");
        // Returning true tells the WebView the crash was handled. The test then expects the crash
        // message and V to have run. m's URL loads only after idle(0), so the replay is posted
        // rather than run inline.
        assertTrue(client.onRenderProcessGone(controller, new RenderProcessGoneDetail() {
            public boolean didCrash() {
                return true;
            }

            public int rendererPriorityAtExit() {
                return 0;
            }
        }));
        assertEquals("Render process was observed to crash", manager.failReason);
        assertTrue(closed[0]);
        idle(0);
        assertEquals("https://x/command", sent());
    }

    @Test
    public void chromeClientSwapsCustomViewAndPopupUrlsOpenActivity() {
        ControllerChromeClient client = (ControllerChromeClient) shadowOf(controller).getWebChromeClient();
        int[] hidden = {0, 0};
        View first = new View(activity);
        // A second custom view, sent while one is showing, is refused at once through its own
        // callback. The first stays in u, and the controller is hidden.
        client.onShowCustomView(first, () -> hidden[0]++);
        client.onShowCustomView(new View(activity), () -> hidden[1]++);
        assertEquals(first, controller.t);
        assertEquals(1, controller.u.getChildCount());
        assertEquals(View.GONE, controller.getVisibility());
        assertArrayEquals(new int[] {0, 1}, hidden);
        // Hiding removes the view, calls the first callback and makes the controller visible
        // again.
        client.onHideCustomView();
        assertNull(controller.t);
        assertEquals(0, controller.u.getChildCount());
        assertEquals(View.VISIBLE, controller.getVisibility());
        assertArrayEquals(new int[] {1, 1}, hidden);

        WebView.WebViewTransport transport = controller.new WebViewTransport();
        // The message targets the main looper. The popup's client claims every URL and opens
        // OpenUrlActivity with the URL under key w_2.d.
        client.onCreateWindow(controller, false, false, Message.obtain(new Handler(Looper.getMainLooper()), 0, transport));
        WebView popup = transport.getWebView();
        assertTrue(shadowOf(popup).getWebViewClient().shouldOverrideUrlLoading(popup, "https://x/offer"));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(OpenUrlActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://x/offer", opened.getStringExtra(w_2.d));
    }

    @Test
    public void initBuildsControllerRunsQueueOrReportsStackTrace() {
        ControllerInitRunnable init = new ControllerInitRunnable();
        init.controller = manager;
        // With no context set, run fails, and failReason carries a stack trace naming
        // ControllerInitRunnable.run.
        init.run();
        assertTrue(manager.failReason, manager.failReason.contains("at app.bridge.ControllerInitRunnable.run"));
        StringCallbackRunnable queued = new StringCallbackRunnable();
        queued.controller = manager;
        queued.name = "queued";
        manager.e.add(queued);
        init.context = activity;
        // Once a context is set, run leaves a WebView in manager.a, runs the queued callback on it
        // and empties e.
        init.run();
        assertEquals("javascript:queued()", shadowOf((WebView) manager.a).getLastLoadedUrl());
        assertTrue(manager.e.isEmpty());
    }

    String forward(Class<? extends Runnable> type, String field, Object value) throws Exception {
        // Reflection needs a public no-argument constructor and public fields. controller is set
        // to the manager, so each type's controller field must accept it.
        Runnable runnable = type.getConstructor().newInstance();
        type.getField("controller").set(runnable, manager);
        type.getField(field).set(runnable, value);
        runnable.run();
        return sent();
    }

    @Test
    public void forwardingRunnablesReachTheController() throws Exception {
        // forward returns sent(), which reads this controller, so manager.a must point at it
        // first.
        manager.a = controller;
        assertEquals("javascript:a()", forward(ConfigListenerRunnable.class, "name", "a"));
        assertEquals("javascript:b()", forward(ExtendedCallbackRunnable.class, "name", "b"));
        assertEquals("javascript:c()", forward(ParamsCallbackRunnable.class, "name", "c"));
        assertEquals("javascript:d()", forward(ParamsListenerRunnable.class, "command", "d"));
        assertEquals("javascript:e()", forward(TwoStringListenerRunnable.class, "name", "e"));
        assertEquals("javascript:f()", forward(StringCallbackRunnable.class, "name", "f"));
        assertEquals("javascript:{\"g\":1}()", forward(JsonCallbackRunnable.class, "json", new JSONObject(Map.of("g", 1))));
        assertEquals("javascript:{\"h\":1}()", forward(JsonListenerRunnable.class, "json", new JSONObject(Map.of("h", 1))));
        assertEquals("javascript:{i=1}()", forward(MapCallbackRunnable.class, "params", Map.of("i", 1)));
        assertEquals("javascript:{j=1}()", forward(MapExtCallbackRunnable.class, "params", Map.of("j", 1)));
        assertEquals("javascript:{k=1}()", forward(MapListenerRunnable.class, "params", Map.of("k", 1)));
        // Sets controller to the same manager a second time, then expects destroy to have been
        // called on the WebView.
        forward(ControllerDestroyRunnable.class, "controller", manager);
        assertTrue(shadowOf(controller).wasDestroyCalled());
    }
}
