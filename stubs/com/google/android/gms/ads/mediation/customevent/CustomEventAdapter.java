// Stand-in for the Google Mobile Ads SDK's custom event adapter.
package com.google.android.gms.ads.mediation.customevent;

public class CustomEventAdapter {
}
