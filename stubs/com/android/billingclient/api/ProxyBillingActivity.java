// Stand-in for Play Billing's ProxyBillingActivity; the stand-in never hands out a buy intent to start it with.
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {}
