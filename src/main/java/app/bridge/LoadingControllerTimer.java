/*
 * Counts down 50 seconds, ticking once a second, and carries a retry count that is fixed when it
 * is built. When the time runs out, it either calls the controller's a with the next count or
 * queues a LoadingTimeoutRunnable holding this timer through k.
 */
package app.bridge;

import android.os.CountDownTimer;

import com.ironsource.sdk.controller.w_2;
import com.ironsource.sdk.utils.Logger;

public final class LoadingControllerTimer extends CountDownTimer {
    public final w_2 controller;
    public final int retryCount;

    @Override
    public final void onTick(long millisUntilFinished) {
        String tag = this.controller.b_4;
        StringBuilder stringBuilder = new StringBuilder("Loading Controller Timer Tick ");
        stringBuilder.append(millisUntilFinished);
        Logger.i(tag, stringBuilder.toString());
    }

    public LoadingControllerTimer(w_2 controller, int retryCount) {
        super(50000L, 1000L);
        this.controller = controller;
        this.retryCount = retryCount;
    }

    @Override
    public final void onFinish() {
        w_2 controller = this.controller;
        String tag = controller.b_4;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Loading Controller Timer Finish");
        Logger.i(tag, stringBuilder.toString());
        int i = this.retryCount;
        // Gives up after the third attempt, otherwise retries loading.
        if (i == 3) {
            LoadingTimeoutRunnable timeoutRunnable = new LoadingTimeoutRunnable();
            timeoutRunnable.timer = this;
            controller.k(timeoutRunnable);
        } else {
            // Example: a timer built with count 1 calls a(2) when it expires. Only a count equal
            // to 3 ends the chain.
            controller.a(i + 1);
        }
    }
}
