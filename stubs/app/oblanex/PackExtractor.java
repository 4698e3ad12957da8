// Stand-in for the asset delivery library's pack extractor.
package app.oblanex;

import com.google.android.play.core.assetpacks.f_2;

public class PackExtractor {
    public PackExtractor(f_2 service) {
    }
}
