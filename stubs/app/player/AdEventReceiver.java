// Stand-in for a Google Mobile Ads SDK internal event receiver.
package app.player;

import com.google.android.gms.internal.ads.b3_2;

public interface AdEventReceiver {
    void receive(b3_2 value);
}
