/*
 * Binds the single-mod screen: a LinearLayout root with back, install and manual buttons, texts
 * for name, description, premium tag and progress, a banner frame, and an image carousel made of a
 * ViewPager2 and a TabLayout. inflate creates the tree with no parent, and bind looks up all ten
 * children by id in a fixed order, stopping at the first one absent. The found views are kept as
 * public final fields, so callers read them straight off the binding once bind returns.
 */
package virgin.pixelmons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import virgin.pixelmons.R;

public final class FragmentSingleModBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final TabLayout carouselIndicator;

  @NonNull
  public final Button installBtn;

  @NonNull
  public final TextView modDescription;

  @NonNull
  public final TextView modName;

  @NonNull
  public final TextView premiumTag;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final Button toManualBtn;

  @NonNull
  public final ViewPager2 viewpagerImgCarousel;

  /**
   * Private, so bind is the only way to get an instance, and an instance exists only when all ten
   * lookups succeeded.
   */
  private FragmentSingleModBinding(@NonNull LinearLayout rootView, @NonNull Button backBtn,
      @NonNull FrameLayout bannerFrame, @NonNull TabLayout carouselIndicator,
      @NonNull Button installBtn, @NonNull TextView modDescription, @NonNull TextView modName,
      @NonNull TextView premiumTag, @NonNull TextView progressText, @NonNull Button toManualBtn,
      @NonNull ViewPager2 viewpagerImgCarousel) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bannerFrame = bannerFrame;
    this.carouselIndicator = carouselIndicator;
    this.installBtn = installBtn;
    this.modDescription = modDescription;
    this.modName = modName;
    this.premiumTag = premiumTag;
    this.progressText = progressText;
    this.toManualBtn = toManualBtn;
    this.viewpagerImgCarousel = viewpagerImgCarousel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleModBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and not attached; the caller adds getRoot() to its
    // container.
    return bind(inflater.inflate(R.layout.fragment_single_mod, null, false));
  }

  @NonNull
  public static FragmentSingleModBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives the break and tells
    // which lookup failed.
    int id;
    missingId: {
      // Lookups run in this order; if backBtn and installBtn were both missing, the error names
      // only backBtn, the first one checked.
      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }
      id = R.id.bannerFrame;
      FrameLayout bannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (bannerFrame == null) {
        break missingId;
      }
      id = R.id.carouselIndicator;
      TabLayout carouselIndicator = ViewBindings.findChildViewById(rootView, id);
      if (carouselIndicator == null) {
        break missingId;
      }
      id = R.id.installBtn;
      Button installBtn = ViewBindings.findChildViewById(rootView, id);
      if (installBtn == null) {
        break missingId;
      }
      id = R.id.modDescription;
      TextView modDescription = ViewBindings.findChildViewById(rootView, id);
      if (modDescription == null) {
        break missingId;
      }
      id = R.id.modName;
      TextView modName = ViewBindings.findChildViewById(rootView, id);
      if (modName == null) {
        break missingId;
      }
      id = R.id.premiumTag;
      TextView premiumTag = ViewBindings.findChildViewById(rootView, id);
      if (premiumTag == null) {
        break missingId;
      }
      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }
      id = R.id.toManualBtn;
      Button toManualBtn = ViewBindings.findChildViewById(rootView, id);
      if (toManualBtn == null) {
        break missingId;
      }
      id = R.id.viewpagerImgCarousel;
      ViewPager2 viewpagerImgCarousel = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerImgCarousel == null) {
        break missingId;
      }
      // Reaching here means every lookup found its view; the root is cast to LinearLayout, so a
      // different root type fails with ClassCastException.
      return new FragmentSingleModBinding((LinearLayout) rootView, backBtn, bannerFrame,
          carouselIndicator, installBtn, modDescription, modName, premiumTag, progressText,
          toManualBtn, viewpagerImgCarousel);
    }
    // Only reached through a break, so id names a view absent from the layout, for example a name
    // ending in id/progressText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
