/*
 * Holds the views of the main activity layout. bind looks up each required view under the root and
 * returns them together, or throws naming the first missing ID. MainActivity uses the bottom
 * navigation, the consent overlay and the progress overlay, and DownloadTask hides the progress
 * overlay.
 */
package virgin.pixelmons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import virgin.pixelmons.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final FrameLayout progressOverlay;

  @NonNull
  public final TextView progressText;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNav, @NonNull FrameLayout overlay,
      @NonNull FrameLayout progressOverlay, @NonNull TextView progressText) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.overlay = overlay;
    this.progressOverlay = progressOverlay;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so the caller must attach the root.
    return bind(inflater.inflate(R.layout.activity_main, null, false));
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the ID last looked up, so the exception below names the view that was not found.
    int id;
    missingId: {
      id = R.id.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }
      id = R.id.overlay;
      FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }
      id = R.id.progressOverlay;
      FrameLayout progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }
      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNav, overlay,
          progressOverlay, progressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
