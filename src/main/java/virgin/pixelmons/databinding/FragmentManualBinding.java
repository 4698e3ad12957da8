/*
 * Binds the manual screen's layout, a LinearLayout root holding a banner FrameLayout and a
 * RecyclerView. Both children are looked up by id once in bind and then kept as final fields.
 * inflate builds the view tree with no parent and hands it to bind, which throws a
 * NullPointerException naming the first id it cannot find.
 */
package virgin.pixelmons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import virgin.pixelmons.R;

public final class FragmentManualBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final RecyclerView manualHelpRecycler;

  private FragmentManualBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bannerFrame,
      @NonNull RecyclerView manualHelpRecycler) {
    this.rootView = rootView;
    this.bannerFrame = bannerFrame;
    this.manualHelpRecycler = manualHelpRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManualBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and is left
    // unattached, so the caller must add getRoot() where it belongs.
    return bind(inflater.inflate(R.layout.fragment_manual, null, false));
  }

  @NonNull
  public static FragmentManualBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the missing view's
    // id, so the error after the block can name it.
    missingId: {
      id = R.id.bannerFrame;
      FrameLayout bannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (bannerFrame == null) {
        break missingId;
      }
      id = R.id.manualHelpRecycler;
      RecyclerView manualHelpRecycler = ViewBindings.findChildViewById(rootView, id);
      if (manualHelpRecycler == null) {
        break missingId;
      }
      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentManualBinding((LinearLayout) rootView, bannerFrame, manualHelpRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
