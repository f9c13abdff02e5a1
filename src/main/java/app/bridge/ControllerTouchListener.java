/*
 * Watches touches on the controller and restarts a CloseEventTimer on each finger lift inside the
 * close area. The area is p by q dp, converted to pixels, and is measured from the corner named in
 * r. Touches are never consumed, because onTouch returns false.
 */
package app.bridge;

import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;

import com.ironsource.sdk.controller.w_2;
import com.ironsource.sdk.utils.Logger;
import com.ironsource.sdk.utils.SDKUtils;

public final class ControllerTouchListener implements View.OnTouchListener {
    public final w_2 controller;

    public ControllerTouchListener(w_2 controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            w_2 controller = this.controller;
            String tag = controller.b_4;
            int distanceX = (int) x;
            int distanceY = (int) y;
            StringBuilder stringBuilder = new StringBuilder("X:");
            stringBuilder.append(distanceX);
            stringBuilder.append(" Y:");
            stringBuilder.append(distanceY);
            Logger.i(tag, stringBuilder.toString());
            // The screen width and height from h_2 are used to mirror the coordinates when the
            // corner is on the right or at the bottom.
            int width = com.ironsource.environment.h_2.m();
            int height = com.ironsource.environment.h_2.n();
            tag = controller.b_4;
            StringBuilder stringBuilder2 = new StringBuilder("Width:");
            stringBuilder2.append(width);
            stringBuilder2.append(" Height:");
            stringBuilder2.append(height);
            Logger.i(tag, stringBuilder2.toString());
            int closeWidth = SDKUtils.dpToPx(controller.p);
            int closeHeight = SDKUtils.dpToPx(controller.q);
            // Measure the touch from the configured close-button corner.
            if ("top-right".equalsIgnoreCase(controller.r)) {
                distanceX = width - distanceX;
            } else if (!"top-left".equalsIgnoreCase(controller.r)) {
                if ("bottom-right".equalsIgnoreCase(controller.r)) {
                    distanceX = width - distanceX;
                    distanceY = height - distanceY;
                } else if (!"bottom-left".equalsIgnoreCase(controller.r)) {
                    distanceX = 0;
                    distanceY = 0;
                } else {
                    distanceY = height - distanceY;
                }
            }
            // Example: width 1080, corner "top-right", a touch at x 1040, y 30, and an area of 50
            // by 50 px. distanceX becomes 40 and distanceY stays 30, so the timer starts. An
            // unrecognised corner sets both distances to 0, which passes whenever both sizes are
            // non-negative.
            if (distanceX <= closeWidth && distanceY <= closeHeight) {
                // n is cleared and any earlier timer is cancelled before a new one starts, so
                // repeated taps restart the two-second window instead of stacking timers.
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
