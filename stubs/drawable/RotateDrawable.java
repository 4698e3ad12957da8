// Stand-in for the image pipeline's auto-rotating drawable, as the drawee fragment names it.
package drawable;

import android.graphics.drawable.Drawable;

import com.facebook.drawee.drawable.AutoRotateDrawable;

public class RotateDrawable extends AutoRotateDrawable {
    public RotateDrawable(Drawable drawable, int interval) {
        super(drawable, interval);
    }
}
