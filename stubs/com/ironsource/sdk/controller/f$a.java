// Stand-in for the ad controller SDK's controller states.
package com.ironsource.sdk.controller;

public enum f$a {
    NotReady, Ready, Failed;

    public static f$a[] a() {
        return values();
    }
}
