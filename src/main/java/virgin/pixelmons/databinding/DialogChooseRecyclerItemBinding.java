/*
 * Holds the views of one row in the file chooser list: an index in a card and a title. inflate can
 * add the row to a parent. bind checks the three views in a fixed order and throws
 * NullPointerException naming the first missing ID.
 */
package virgin.pixelmons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import virgin.pixelmons.R;

public final class DialogChooseRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView index;

  @NonNull
  public final CardView indexCard;

  @NonNull
  public final TextView title;

  private DialogChooseRecyclerItemBinding(@NonNull LinearLayout rootView, @NonNull TextView index,
      @NonNull CardView indexCard, @NonNull TextView title) {
    this.rootView = rootView;
    this.index = index;
    this.indexCard = indexCard;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the row the parent's layout params. A
    // RecyclerView adds rows itself, so attachToParent stays false there.
    View root = inflater.inflate(R.layout.dialog_choose_recycler_item, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseRecyclerItemBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup for the error message after a break.
    int id;
    missingId: {
      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }
      id = R.id.indexCard;
      CardView indexCard = ViewBindings.findChildViewById(rootView, id);
      if (indexCard == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The cast requires a LinearLayout root.
      return new DialogChooseRecyclerItemBinding((LinearLayout) rootView, index, indexCard, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
