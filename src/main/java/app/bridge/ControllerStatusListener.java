/*
 * Two callbacks, each given a readable reason for the failure.
 */
package app.bridge;

/**
 * Hears that the controller page failed to load or that its renderer is gone.
 */
public interface ControllerStatusListener {
    void onLoadError(String reason);

    void onProcessGone(String reason);
}
