/*
 * Binds the settings layout, whose LinearLayout root holds one SwitchCompat. inflate builds the
 * tree with no parent, and bind finds the switch by id, so its one failure is a missing switch,
 * reported as a NullPointerException with the resource name.
 */
package virgin.pixelmons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import virgin.pixelmons.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat useLastMods;

  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat useLastMods) {
    this.rootView = rootView;
    this.useLastMods = useLastMods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_settings, null, false));
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup finds nothing, break skips the return and falls through to the error, with id
    // still set to the switch's id.
    missingId: {
      id = R.id.useLastMods;
      SwitchCompat useLastMods = ViewBindings.findChildViewById(rootView, id);
      if (useLastMods == null) {
        break missingId;
      }
      return new FragmentSettingsBinding((LinearLayout) rootView, useLastMods);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
