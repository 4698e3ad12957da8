/*
 * Holds the views of the file chooser dialog: a list of files and a continue button. Elsewhere,
 * the continue button is given a ChooseFileClickListener. bind looks up both views by ID and
 * throws NullPointerException naming the first one missing.
 */
package virgin.pixelmons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import virgin.pixelmons.R;

public final class DialogChooseFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chooseFileRecycler;

  @NonNull
  public final Button continueBtn;

  private DialogChooseFileBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chooseFileRecycler, @NonNull Button continueBtn) {
    this.rootView = rootView;
    this.chooseFileRecycler = chooseFileRecycler;
    this.continueBtn = continueBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root is meant to be set as a dialog's view.
    return bind(inflater.inflate(R.layout.dialog_choose_file, null, false));
  }

  @NonNull
  public static DialogChooseFileBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that failed.
    int id;
    missingId: {
      id = R.id.chooseFileRecycler;
      RecyclerView chooseFileRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chooseFileRecycler == null) {
        break missingId;
      }
      id = R.id.continueBtn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogChooseFileBinding((LinearLayout) rootView, chooseFileRecycler, continueBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
