// Stand-in for the ad controller SDK's loader that the controller is built with.
package com.ironsource.sdk.controller;

public class c_2 {
}
