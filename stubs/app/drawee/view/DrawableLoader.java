// Stand-in for the image pipeline's drawee view base.
package app.drawee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class DrawableLoader<DH> extends ImageView {
    public float aspectRatio;
    public DH hierarchy;

    public DrawableLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the ratio; Fresco's DraweeView also requests a new layout when it changes.
     */
    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setHierarchy(DH hierarchy) {
        this.hierarchy = hierarchy;
    }
}
