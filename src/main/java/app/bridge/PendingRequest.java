/*
 * Fixed pair of a request and its URL. ControllerPageClient reads both from the controller's m to
 * run the request again after the renderer is lost.
 */
package app.bridge;

public final class PendingRequest {
    public final com.ironsource.sdk.g.d_2.e_2 request;
    public final String url;

    public PendingRequest(com.ironsource.sdk.g.d_2.e_2 request, String url) {
        this.request = request;
        this.url = url;
    }
}
