/*
 * Click handler with two modes chosen by the constructor. Given a MainActivity (kind 0), it clears
 * consentShowing, hides the overlay and hides the soft keyboard. Given an AlertDialog (kind 1), it
 * dismisses that dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import dev.alrilor.dikort.stwelve.MainActivity;

public final class DialogDismissListener implements View.OnClickListener {
	public final int kind;
	public final Object target;
	public DialogDismissListener(MainActivity target) {
		this.kind = 0;
		this.target = target;
	}
	public DialogDismissListener(AlertDialog target) {
		this.kind = 1;
		this.target = target;
	}
	@Override
	public final void onClick(View view) {
		switch(kind) {
			case 0:
				final MainActivity activity = (MainActivity)target;
				activity.consentShowing = false;
				activity.binding.overlay.setVisibility(View.GONE);
				((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
				return;
			default:
				((AlertDialog)target).dismiss();
		}
	}
}
