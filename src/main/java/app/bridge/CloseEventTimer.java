/*
 * Counts down two seconds in 500 ms ticks after ControllerTouchListener sees a finger lift in the
 * close corner, and logs each tick under the controller's b_4. When it finishes, it clears the
 * controller's n if n is set. Otherwise it passes "forceClose" to e, so n turning true within the
 * window prevents that call.
 */
package app.bridge;

import android.os.CountDownTimer;

import com.ironsource.sdk.controller.w_2;
import com.ironsource.sdk.utils.Logger;

public final class CloseEventTimer extends CountDownTimer {
    public final ControllerTouchListener touchListener;

    @Override
    public final void onTick(long millisUntilFinished) {
        Logger.i(this.touchListener.controller.b_4, "Close Event Timer Tick " + millisUntilFinished);
    }

    public CloseEventTimer(ControllerTouchListener controllerTouchListener) {
        super(2000L, 500L);
        this.touchListener = controllerTouchListener;
    }

    @Override
    public final void onFinish() {
        Logger.i(this.touchListener.controller.b_4, "Close Event Timer Finish");
        w_2 controller = this.touchListener.controller;
        // ControllerTouchListener sets n to false just before it starts this timer, so n can only
        // be true here if it was set during the two seconds.
        if (controller.n) {
            controller.n = false;
        } else {
            controller.e("forceClose");
        }
    }
}
