// Stand-in for the image pipeline's drawee hierarchy builder.
package hierarchy;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.facebook.drawee.drawable.ScalingUtils.ScaleType;

import java.util.List;

public class HierarchyBuilder {
    public int fadeDuration;
    public float desiredAspectRatio;
    public Drawable placeholderImage;
    public ScaleType placeholderImageScaleType;
    public Drawable retryImage;
    public ScaleType retryImageScaleType;
    public Drawable failureImage;
    public ScaleType failureImageScaleType;
    public Drawable progressBarImage;
    public ScaleType progressBarImageScaleType;
    public ScaleType actualImageScaleType;
    public Drawable background;
    public List<Drawable> overlays;
    public Drawable pressedStateOverlay;
    public CornerRounding roundingParams;

    /**
     * Ignores resources; fields stay zero or null, unlike Fresco's builder, which sets defaults.
     */
    public HierarchyBuilder(Resources resources) {
    }
}
