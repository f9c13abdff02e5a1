package app.bridge;

import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;

import com.ironsource.sdk.controller.w_2;
import com.ironsource.sdk.utils.Logger;
import com.ironsource.sdk.utils.SDKUtils;

/**
 * Checks touch releases for a hit in the close corner. It returns false, so the view still
 * receives every event.
 */
public final class ControllerTouchListener implements View.OnTouchListener {
    public final w_2 controller;

    public ControllerTouchListener(w_2 controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Action 1 is MotionEvent.ACTION_UP, so only finger lifts are checked.
        if (motionEvent.getAction() == 1) {
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            w_2 controller = this.controller;
            String tag = controller.b_4;
            int i = (int) x;
            int i2 = (int) y;
            StringBuilder stringBuilder = new StringBuilder("X:");
            stringBuilder.append(i);
            stringBuilder.append(" Y:");
            stringBuilder.append(i2);
            Logger.i(tag, stringBuilder.toString());
            int m = com.ironsource.environment.h_2.m();
            int n = com.ironsource.environment.h_2.n();
            tag = controller.b_4;
            StringBuilder stringBuilder2 = new StringBuilder("Width:");
            stringBuilder2.append(m);
            stringBuilder2.append(" Height:");
            stringBuilder2.append(n);
            Logger.i(tag, stringBuilder2.toString());
            int dpToPx = SDKUtils.dpToPx(controller.p);
            int dpToPx2 = SDKUtils.dpToPx(controller.q);
            // Measure the touch from the configured close-button corner.
            if ("top-right".equalsIgnoreCase(controller.r)) {
                i = m - i;
            } else if (!"top-left".equalsIgnoreCase(controller.r)) {
                if ("bottom-right".equalsIgnoreCase(controller.r)) {
                    i = m - i;
                    i2 = n - i2;
                } else if (!"bottom-left".equalsIgnoreCase(controller.r)) {
                    // An unrecognised corner name sets both distances to 0. Every release then
                    // counts as a hit while both limits are non-negative.
                    i = 0;
                    i2 = 0;
                } else {
                    i2 = n - i2;
                }
            }
            // A hit clears n, cancels any running timer in o, and starts a fresh CloseEventTimer.
            if (i <= dpToPx && i2 <= dpToPx2) {
                controller.n = false;
                CountDownTimer timer = controller.o;
                if (timer != null) {
                    timer.cancel();
                }
                controller.o = new CloseEventTimer(this).start();
            }
        }
        return false;
    }
}
