/*
 * Wraps a carousel page whose whole layout is a single SimpleDraweeView. The layout has no child
 * views to look up, so bind only checks the root and casts it.
 */
package virgin.pixelmons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import virgin.pixelmons.R;

public final class CarouselItemBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  private CarouselItemBinding(@NonNull SimpleDraweeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params. It
    // is then added by hand only when asked.
    View root = inflater.inflate(R.layout.carousel_item, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a SimpleDraweeView.
    return new CarouselItemBinding((SimpleDraweeView) rootView);
  }
}
