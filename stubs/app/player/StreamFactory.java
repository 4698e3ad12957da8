// Stand-in for the media player library's stream factory.
package app.player;

import com.google.android.gms.internal.ads.c2_2;

public interface StreamFactory {
    c2_2 createStream();
}
