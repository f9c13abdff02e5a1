/*
 * Callback that takes a string, a request and an item, in that order.
 */
package app.bridge;

public interface ResultHandler {
    void handleResult(String str, com.ironsource.sdk.g.d_2.e_2 request, com.ironsource.sdk.g.c_2 item);
}
