// Stand-in for the ad controller SDK's ad item (configuration) data.
package com.ironsource.sdk.g;

public class c_2 {
}
