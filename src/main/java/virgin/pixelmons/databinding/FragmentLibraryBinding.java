/*
 * Holds the views of the library screen: the banner frame, the loading bar and text, and the mod
 * list. bind finds each view by ID in a fixed order and returns them together. The first view not
 * found ends the search with a NullPointerException that names its resource.
 */
package virgin.pixelmons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import virgin.pixelmons.R;

public final class FragmentLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final RecyclerView modsList;

  private FragmentLibraryBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bannerFrame,
      @NonNull ProgressBar loadingBar, @NonNull TextView loadingText,
      @NonNull RecyclerView modsList) {
    this.rootView = rootView;
    this.bannerFrame = bannerFrame;
    this.loadingBar = loadingBar;
    this.loadingText = loadingText;
    this.modsList = modsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent; the caller attaches the root.
    return bind(inflater.inflate(R.layout.fragment_library, null, false));
  }

  @NonNull
  public static FragmentLibraryBinding bind(@NonNull View rootView) {
    // The ID being looked up; after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.bannerFrame;
      FrameLayout bannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (bannerFrame == null) {
        break missingId;
      }
      id = R.id.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }
      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }
      id = R.id.modsList;
      RecyclerView modsList = ViewBindings.findChildViewById(rootView, id);
      if (modsList == null) {
        break missingId;
      }
      return new FragmentLibraryBinding((LinearLayout) rootView, bannerFrame, loadingBar,
          loadingText, modsList);
    }
    // getResourceName gives the full name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
