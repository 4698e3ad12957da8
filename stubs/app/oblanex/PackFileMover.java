// Stand-in for the asset delivery library's pack file mover.
package app.oblanex;

import com.google.android.play.core.assetpacks.f_2;

public class PackFileMover {
    public PackFileMover(f_2 service) {
    }
}
