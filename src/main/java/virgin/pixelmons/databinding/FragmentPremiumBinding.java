/*
 * Holds the premium screen's views: a ScrollView root plus back and free buttons, an image, a
 * disclaimer and three offer texts. It has no inflate or bind, so a caller must find every view
 * itself and pass them all to the public constructor.
 */
package virgin.pixelmons.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentPremiumBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final TextView premDisclaimer;

  @NonNull
  public final Button premFreeBtn;

  @NonNull
  public final ImageView premImg;

  @NonNull
  public final TextView premOffer1;

  @NonNull
  public final TextView premOffer2;

  @NonNull
  public final TextView premOffer3;

  public FragmentPremiumBinding(@NonNull ScrollView rootView, @NonNull Button backBtn,
      @NonNull TextView premDisclaimer, @NonNull Button premFreeBtn, @NonNull ImageView premImg,
      @NonNull TextView premOffer1, @NonNull TextView premOffer2, @NonNull TextView premOffer3) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.premDisclaimer = premDisclaimer;
    this.premFreeBtn = premFreeBtn;
    this.premImg = premImg;
    this.premOffer1 = premOffer1;
    this.premOffer2 = premOffer2;
    this.premOffer3 = premOffer3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
