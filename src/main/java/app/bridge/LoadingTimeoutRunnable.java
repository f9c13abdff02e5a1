/*
 * When run, reports the three-attempt load failure through S. The timer must be set first, and a
 * null S drops the report.
 */
package app.bridge;

/**
 * Deferred call that reports to the controller's status listener, when set, that the controller
 * page did not load in three attempts.
 */
public final class LoadingTimeoutRunnable implements Runnable {
    public LoadingControllerTimer timer;

    public LoadingTimeoutRunnable() {
    }

    @Override
    public final void run() {
        if (this.timer.controller.S != null) {
            this.timer.controller.S.onLoadError("controller html - failed to load after 3 attempts");
        }
    }
}
