/*
 * Holds one library list row: a LinearLayout root with a SimpleDraweeView image, an open button
 * and a title. It has only a public constructor and getRoot, so whoever builds a row must find the
 * three views and pass them in.
 */
package virgin.pixelmons.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class LibraryRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final AppCompatButton openBtn;

  @NonNull
  public final TextView title;

  public LibraryRecyclerItemBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView image,
      @NonNull AppCompatButton openBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.openBtn = openBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
