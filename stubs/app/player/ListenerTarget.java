// Stand-in for a Google Mobile Ads SDK internal listener target.
package app.player;

import com.google.android.gms.internal.ads.b3_2;

public interface ListenerTarget {
    void accept(b3_2 value);
}
