// Stand-in for the image pipeline's systrace switch, as the drawee fragment names it.
package systrace;

import com.facebook.imagepipeline.systrace.FrescoSystrace;

public final class Trace {
    public static boolean isTracing() {
        return FrescoSystrace.isTracing();
    }
}
