// Stand-in for the ad controller SDK's service that the controller is built with.
package com.ironsource.sdk.service;

public class d_2 {
}
