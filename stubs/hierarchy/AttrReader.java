// Stand-in for the image pipeline's hierarchy attribute reader.
package hierarchy;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import com.facebook.drawee.drawable.ScalingUtils.ScaleType;

public final class AttrReader {
    public static Drawable getDrawable(Context context, TypedArray attrs, int index) {
        int resourceId = attrs.getResourceId(index, 0);
        return resourceId == 0 ? null : context.getDrawable(resourceId);
    }

    /**
     * Always null; Fresco returns the ScaleType an attribute names.
     */
    public static ScaleType getScaleType(TypedArray attrs, int index) {
        return null;
    }
}
