// Stand-in for one of the ad controller SDK's ad callbacks.
package com.ironsource.sdk.j.a;

public interface d_2 {
}
