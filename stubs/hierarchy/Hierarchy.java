// Stand-in for the image pipeline's drawee hierarchy.
package hierarchy;

import android.graphics.drawable.Drawable;

public interface Hierarchy {
    Drawable getTopDrawable();
}
