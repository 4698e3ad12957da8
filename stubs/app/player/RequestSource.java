// Stand-in for a Google Mobile Ads SDK internal request source.
package app.player;

import com.google.android.gms.internal.ads.rh;

public interface RequestSource {
    Object load(LoadRequest request, rh options);
}
