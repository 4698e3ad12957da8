/*
 * Checkbox that can tint its box from theme colors. The constructor wraps the context with a theme
 * overlay and reads a tint and a theme-colors flag from the styleable. The flag only takes effect
 * in onAttachedToWindow, and only when no tint is set by then. The theme tint list is built on
 * first use and cached in tintList.
 */
package ui.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.material.color.MaterialColors;

import com.google.android.material.internal.ThemeEnforcement;

import com.google.android.material.resources.MaterialResources;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import virgin.pixelmons.R;

public class MaterialCheckBox extends AppCompatCheckBox {

  /**
   * Row order must match the boxColor indexes 0 to 3. A negative attribute means that state must
   * be absent.
   */
  public static final int[][] STATES =
      new int[][] {// Enabled, checked.
        new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
        // Enabled, unchecked.
        new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
        // Disabled, checked.
        new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
        // Disabled, unchecked.
        new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked},
      };

  public MaterialCheckBox(Context context, AttributeSet attrs) {
    super(MaterialThemeOverlay.wrap(context, attrs, R.attr.checkboxStyle, R.style.Widget_MaterialComponents_CompoundButton_CheckBox), attrs, R.attr.checkboxStyle);
    // Styled attributes are read from the overlay-wrapped context returned by getContext, so the
    // overlay's theme values apply.
    context = getContext();
    TypedArray attributes =
        ThemeEnforcement.obtainStyledAttributes(
            context,
            attrs,
            R.styleable.MaterialCheckBox,
            R.attr.checkboxStyle,
            R.style.Widget_MaterialComponents_CompoundButton_CheckBox);
    // Indexes 0 and 1 are positions in the MaterialCheckBox styleable array. A tint found at index
    // 0 is applied at once, which makes the attach-time check skip the theme colors.
    if (attributes.hasValue(0)) {
      setButtonTintList(MaterialResources.getColorStateList(context, attributes, 0));
    }
    this.useMaterialThemeColors = attributes.getBoolean(1, false);
    // The TypedArray is recycled only after both values are read, since it must not be used after
    // recycle.
    attributes.recycle();
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    // The list is built once per view and then reused, so theme colors are resolved at the first
    // call only.
    if (this.tintList == null) {
      int[] boxColor = new int[this.STATES.length];
      int fillColor = MaterialColors.getColor(this, R.attr.colorControlActivated);
      int surfaceColor = MaterialColors.getColor(this, R.attr.colorSurface);
      // MaterialColors.layer blends the second color over surfaceColor at the given alpha. A
      // checked box gets the activated color fully opaque, an unchecked one gets onSurface at
      // medium alpha, and both disabled states get the same faint blend.
      int baseColor = MaterialColors.getColor(this, R.attr.colorOnSurface);
      // Enabled, checked.
      boxColor[0] = MaterialColors.layer(surfaceColor, fillColor, MaterialColors.ALPHA_FULL);
      // Enabled, unchecked.
      boxColor[1] = MaterialColors.layer(surfaceColor, baseColor, MaterialColors.ALPHA_MEDIUM);
      // Disabled, checked.
      boxColor[2] = MaterialColors.layer(surfaceColor, baseColor, MaterialColors.ALPHA_DISABLED);
      // Disabled, unchecked.
      boxColor[3] = MaterialColors.layer(surfaceColor, baseColor, MaterialColors.ALPHA_DISABLED);

      this.tintList = new ColorStateList(this.STATES, boxColor);
    }
    return this.tintList;
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Theme colors are applied only if no tint exists yet, so a tint from the attribute or from an
    // earlier setButtonTintList call is kept.
    if (this.useMaterialThemeColors && this.getButtonTintList() == null) {
      setUseMaterialThemeColors(true);
    }
  }

  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    // Passing false removes any button tint, including one set from the attribute.
    if (useMaterialThemeColors) {
      setButtonTintList(getMaterialThemeColorsTintList());
    } else {
      setButtonTintList(null);
    }
  }

  public ColorStateList tintList;
  public boolean useMaterialThemeColors;
}
