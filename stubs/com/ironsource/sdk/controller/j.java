// Stand-in for the ad controller SDK's parameters that the controller is built with.
package com.ironsource.sdk.controller;

public class j {
}
