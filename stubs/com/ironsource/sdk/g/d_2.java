// Stand-in for the ad controller SDK's request types.
package com.ironsource.sdk.g;

public class d_2 {
    /** A request the controller runs. */
    public static class e_2 {
    }
}
