// Stand-in for a Google Mobile Ads SDK internal event forwarder.
package app.player;

import com.google.android.gms.internal.ads.hh;

public class EventForwarder {
    public hh.Listener delegate;
}
