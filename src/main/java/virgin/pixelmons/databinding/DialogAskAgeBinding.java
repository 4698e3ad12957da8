/*
 * Holds the views of the age question dialog: the confirm button and the age spinner. MainActivity
 * inflates it when no age is stored and puts the root into an AlertDialog. bind looks up both
 * views and throws, naming the first missing ID, if either is absent.
 */
package virgin.pixelmons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import virgin.pixelmons.R;

public final class DialogAskAgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ageOk;

  @NonNull
  public final Spinner ageSpinner;

  private DialogAskAgeBinding(@NonNull LinearLayout rootView, @NonNull Button ageOk,
      @NonNull Spinner ageSpinner) {
    this.rootView = rootView;
    this.ageOk = ageOk;
    this.ageSpinner = ageSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAskAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params come from the dialog that hosts the root.
    return bind(inflater.inflate(R.layout.dialog_ask_age, null, false));
  }

  @NonNull
  public static DialogAskAgeBinding bind(@NonNull View rootView) {
    // The last ID tried is kept so the exception can name it.
    int id;
    missingId: {
      id = R.id.ageOk;
      Button ageOk = ViewBindings.findChildViewById(rootView, id);
      if (ageOk == null) {
        break missingId;
      }
      id = R.id.ageSpinner;
      Spinner ageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ageSpinner == null) {
        break missingId;
      }
      // The root must be a LinearLayout or the cast fails.
      return new DialogAskAgeBinding((LinearLayout) rootView, ageOk, ageSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
