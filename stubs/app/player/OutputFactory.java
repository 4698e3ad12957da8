// Stand-in for the media player library's extractor output.
package app.player;

import com.google.android.gms.internal.ads.nu;

public interface OutputFactory {
    nu createOutput(int id, int type);
}
