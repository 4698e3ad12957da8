/*
 * Builds the view's image hierarchy once, in the constructor, by reading the
 * GenericDraweeHierarchy styleable attributes into a HierarchyBuilder and then passing the result
 * to setHierarchy. Most attributes map straight to a builder field. Corner rounding is first
 * gathered into local flags and a radius, then combined after the loop, because the per-corner and
 * start/end flags have to be merged with the layout direction. All rounding attributes write into
 * one lazily created CornerRounding on the builder, so they accumulate whatever their order.
 */
package app.drawee.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.common.internal.Preconditions;
import com.facebook.drawee.drawable.AutoRotateDrawable;
import com.facebook.imagepipeline.systrace.FrescoSystrace;

import java.util.Arrays;
import java.util.Objects;

import hierarchy.AttrReader;
import hierarchy.CornerRounding;
import hierarchy.HierarchyBuilder;
import hierarchy.ImageHierarchy;

/**
 * Simple view that displays an image hierarchy built from the view's XML attributes.
 */
public class GenericDraweeView extends DrawableLoader<ImageHierarchy> {

  public GenericDraweeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    FrescoSystrace.isTracing();
    FrescoSystrace.isTracing();
    Resources resources = context.getResources();
    HierarchyBuilder builder = new HierarchyBuilder(resources);

    // Zero means no auto-rotation and no corner radius. Both stay zero when attrs is null, so a
    // view without XML attributes gets no rounded corners despite the true flags below.
    int progressBarAutoRotateInterval = 0;
    int roundedCornerRadius = 0;
    // all corners are rounded unless the attributes turn them off
    boolean topLeftRounded = true;
    boolean topRightRounded = true;
    boolean bottomRightRounded = true;
    boolean bottomLeftRounded = true;
    if (attrs != null) {
      final TypedArray gdvAttrs =
          context.obtainStyledAttributes(attrs, com.facebook.drawee.R.styleable.GenericDraweeHierarchy);
      // Each corner has a physical flag and a start/end flag. A corner is rounded only if both
      // allow it, so turning off either one squares that corner.
      boolean roundTopLeft = true;
      boolean roundTopRight = true;
      boolean roundBottomLeft = true;
      boolean roundBottomRight = true;
      boolean roundTopStart = true;
      boolean roundTopEnd = true;
      boolean roundBottomStart = true;
      boolean roundBottomEnd = true;
      boolean isRTL;
      try {
        int numAttrs = gdvAttrs.getIndexCount();
        // Only attributes that actually have values are visited, so absent ones leave the
        // builder's own defaults in place.
        for (int i = 0; i < numAttrs; ++i) {
          int attr = gdvAttrs.getIndex(i);
          if (attr == 0) {
            builder.actualImageScaleType = AttrReader.getScaleType(gdvAttrs, attr);
          } else if (attr == 6) {
            builder.placeholderImage = AttrReader.getDrawable(context, gdvAttrs, attr);
          } else if (attr == 8) {
            Drawable drawable = AttrReader.getDrawable(context, gdvAttrs, attr);
            if (drawable == null) {
              builder.pressedStateOverlay = null;
            } else {
              // Wrapping the drawable in a StateListDrawable keyed on the pressed state means the
              // overlay is drawn only while the view is pressed.
              StateListDrawable stateListDrawable = new StateListDrawable();
              stateListDrawable.addState(new int[] {android.R.attr.state_pressed}, drawable);
              builder.pressedStateOverlay = stateListDrawable;
            }
          } else if (attr == 10) {
            builder.progressBarImage = AttrReader.getDrawable(context, gdvAttrs, attr);
          } else if (attr == 2) {
            builder.fadeDuration = gdvAttrs.getInt(attr, 0);
          } else if (attr == 28) {
            builder.desiredAspectRatio = gdvAttrs.getFloat(attr, 0);
          } else if (attr == 7) {
            builder.placeholderImageScaleType = AttrReader.getScaleType(gdvAttrs, attr);
          } else if (attr == 12) {
            builder.retryImage = AttrReader.getDrawable(context, gdvAttrs, attr);
          } else if (attr == 13) {
            builder.retryImageScaleType = AttrReader.getScaleType(gdvAttrs, attr);
          } else if (attr == 3) {
            builder.failureImage = AttrReader.getDrawable(context, gdvAttrs, attr);
          } else if (attr == 4) {
            builder.failureImageScaleType = AttrReader.getScaleType(gdvAttrs, attr);
          } else if (attr == 11) {
            builder.progressBarImageScaleType = AttrReader.getScaleType(gdvAttrs, attr);
          } else if (attr == 9) {
            // Stored locally rather than applied here, because the progress image may be read
            // later in the attribute order.
            progressBarAutoRotateInterval =
                gdvAttrs.getInteger(attr, progressBarAutoRotateInterval);
          } else if (attr == 1) {
            builder.background = AttrReader.getDrawable(context, gdvAttrs, attr);
          } else if (attr == 5) {
            Drawable drawable = AttrReader.getDrawable(context, gdvAttrs, attr);
            if (drawable == null) {
              builder.overlays = null;
            } else {
              // A single overlay drawable becomes a one-element list; a missing drawable clears
              // any overlays.
              builder.overlays = Arrays.asList(drawable);
            }
          } else if (attr == 14) {
            // Every rounding branch creates the CornerRounding lazily, so all of them write into
            // the same instance.
            if (builder.roundingParams == null) {
              builder.roundingParams = new CornerRounding();
            }
            builder.roundingParams.roundAsCircle = (gdvAttrs.getBoolean(attr, false));
          } else if (attr == 24) {
            roundedCornerRadius = gdvAttrs.getDimensionPixelSize(attr, roundedCornerRadius);
          } else if (attr == 20) {
            roundTopLeft = gdvAttrs.getBoolean(attr, roundTopLeft);
          } else if (attr == 21) {
            roundTopRight = gdvAttrs.getBoolean(attr, roundTopRight);
          } else if (attr == 16) {
            roundBottomLeft = gdvAttrs.getBoolean(attr, roundBottomLeft);
          } else if (attr == 17) {
            roundBottomRight = gdvAttrs.getBoolean(attr, roundBottomRight);
          } else if (attr == 22) {
            roundTopStart = gdvAttrs.getBoolean(attr, roundTopStart);
          } else if (attr == 19) {
            roundTopEnd = gdvAttrs.getBoolean(attr, roundTopEnd);
          } else if (attr == 18) {
            roundBottomStart = gdvAttrs.getBoolean(attr, roundBottomStart);
          } else if (attr == 15) {
            roundBottomEnd = gdvAttrs.getBoolean(attr, roundBottomEnd);
          } else if (attr == 23) {
            if (builder.roundingParams == null) {
              builder.roundingParams = new CornerRounding();
            }
            CornerRounding roundingParams = builder.roundingParams;
            roundingParams.overlayColor = gdvAttrs.getColor(attr, 0);
            roundingParams.roundingMethod = 1;
          } else if (attr == 27) {
            if (builder.roundingParams == null) {
              builder.roundingParams = new CornerRounding();
            }
            CornerRounding roundingParams = builder.roundingParams;
            // Read as whole pixels and widened to float. A negative value makes checkArgument
            // throw, which aborts construction.
            float borderWidth = gdvAttrs.getDimensionPixelSize(attr, 0);
            Preconditions.checkArgument(borderWidth >= 0.0F, "the border width cannot be < 0");
            roundingParams.borderWidth = borderWidth;
          } else if (attr == 25) {
            if (builder.roundingParams == null) {
              builder.roundingParams = new CornerRounding();
            }
            builder.roundingParams.borderColor = gdvAttrs.getColor(attr, 0);
          } else if (attr == 26) {
            if (builder.roundingParams == null) {
              builder.roundingParams = new CornerRounding();
            }
            CornerRounding roundingParams = builder.roundingParams;
            float padding = gdvAttrs.getDimensionPixelSize(attr, 0);
            Preconditions.checkArgument(padding >= 0.0F, "the padding cannot be < 0");
            roundingParams.padding = padding;
          }
        }
      } finally {
        // Recycled in finally so the TypedArray is returned even if an attribute read or a
        // precondition throws.
        gdvAttrs.recycle();
        isRTL = context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
      }
      // In RTL, start is the right edge and end is the left, so the start/end flags pair with the
      // opposite physical corners. Example: roundTopStart=false squares the top-right corner in
      // RTL but the top-left corner in LTR.
      if (isRTL) {
        // We invert corners in RTL
        topLeftRounded = roundTopLeft && roundTopEnd;
        topRightRounded = roundTopRight && roundTopStart;
        bottomRightRounded = roundBottomRight && roundBottomStart;
        bottomLeftRounded = roundBottomLeft && roundBottomEnd;
      } else {
        topLeftRounded = roundTopLeft && roundTopStart;
        topRightRounded = roundTopRight && roundTopEnd;
        bottomRightRounded = roundBottomRight && roundBottomEnd;
        bottomLeftRounded = roundBottomLeft && roundBottomStart;
      }
    }

    // Wrapping happens after the loop, so the interval applies in whichever order the two
    // attributes were read. An interval of zero or less leaves the image unwrapped.
    if (builder.progressBarImage != null) {
      if (progressBarAutoRotateInterval > 0) {
        builder.progressBarImage =
            new AutoRotateDrawable(builder.progressBarImage, progressBarAutoRotateInterval);
      }
    }
    // Radii are written only for a positive radius, so the corner flags have no effect without
    // one.
    if (roundedCornerRadius > 0) {
      if (builder.roundingParams == null) {
        builder.roundingParams = new CornerRounding();
      }
      CornerRounding roundingParams = builder.roundingParams;
      float topLeft = topLeftRounded ? (float) roundedCornerRadius : 0.0f;
      float topRight = topRightRounded ? (float) roundedCornerRadius : 0.0f;
      float bottomRight = bottomRightRounded ? (float) roundedCornerRadius : 0.0f;
      float bottomLeft = bottomLeftRounded ? (float) roundedCornerRadius : 0.0f;
      // An existing radii array is reused and overwritten in place.
      if (roundingParams.cornersRadii == null) {
        roundingParams.cornersRadii = new float[8];
      }
      // Each corner fills two adjacent slots, in the order top-left, top-right, bottom-right,
      // bottom-left. Example: radius 12 with only the top-right corner turned off gives
      // [12,12,0,0,12,12,12,12].
      float[] r = roundingParams.cornersRadii;
      r[1] = topLeft;
      r[0] = topLeft;
      r[3] = topRight;
      r[2] = topRight;
      r[5] = bottomRight;
      r[4] = bottomRight;
      r[7] = bottomLeft;
      r[6] = bottomLeft;
    }

    FrescoSystrace.isTracing();
    // Applies the aspect ratio read from XML, or whatever value the builder held when none was
    // set.
    setAspectRatio(builder.desiredAspectRatio);
    // overlays must not contain null drawables
    if (builder.overlays != null) {
      for (Drawable overlayDrawable : builder.overlays) {
        Objects.requireNonNull(overlayDrawable);
      }
    }
    // The hierarchy is created only after every wrapping and radius step above, so it sees their
    // final values.
    setHierarchy(new ImageHierarchy(builder));
    FrescoSystrace.isTracing();
  }
}
