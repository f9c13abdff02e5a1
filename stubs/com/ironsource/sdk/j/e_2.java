// Stand-in for the ad controller SDK's listener of controller events.
package com.ironsource.sdk.j;

public interface e_2 {
}
