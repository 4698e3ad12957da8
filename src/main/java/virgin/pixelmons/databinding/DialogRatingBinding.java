/*
 * Holds the views of the rating dialog: two buttons, a rating bar and two text views. It has no
 * inflate or bind, so whoever builds it must find every view and pass it to the public
 * constructor.
 */
package virgin.pixelmons.databinding;

import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final AppCompatButton sendBtn;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  public DialogRatingBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton cancelBtn,
      @NonNull RatingBar ratingBar, @NonNull AppCompatButton sendBtn, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.ratingBar = ratingBar;
    this.sendBtn = sendBtn;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
