// Stand-in for the ad controller SDK's activity that opens a URL outside the controller.
package com.ironsource.sdk.controller;

import android.app.Activity;

public class OpenUrlActivity extends Activity {
}
