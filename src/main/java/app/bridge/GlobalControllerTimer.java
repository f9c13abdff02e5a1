/*
 * Counts down 200 seconds, ticking once a second, and logs each tick under the controller's b. If
 * it runs to the end, the controller's e receives "controller html - download timeout". Whoever
 * starts it must cancel it before then to avoid that report.
 */
package app.bridge;

import android.os.CountDownTimer;

import com.ironsource.sdk.controller.g_2;
import com.ironsource.sdk.utils.Logger;

public final class GlobalControllerTimer extends CountDownTimer {
    public final g_2 controller;

    @Override
    public final void onTick(long millisUntilFinished) {
        String b = this.controller.b;
        StringBuilder stringBuilder = new StringBuilder("Global Controller Timer Tick ");
        stringBuilder.append(millisUntilFinished);
        Logger.i(b, stringBuilder.toString());
    }

    public GlobalControllerTimer(g_2 controller) {
        super(200000L, 1000L);
        this.controller = controller;
    }

    @Override
    public final void onFinish() {
        g_2 controller = this.controller;
        String str = controller.b;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Global Controller Timer Finish");
        Logger.i(str, stringBuilder.toString());
        controller.e("controller html - download timeout");
    }
}
