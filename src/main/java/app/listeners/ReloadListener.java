/*
 * Form listener that ignores the error details and sends the "reload" action to the main activity.
 * ConsentListener hands it every failure that happens while showing a form.
 */
package app.listeners;

import app.ads.FormCallbacks;
import app.ads.FormError;

import dev.alrilor.dikort.stwelve.MainActivity;

public final class ReloadListener implements FormCallbacks.FormListener {
	public final MainActivity activity;
	public ReloadListener(MainActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onError(FormError error) {
		activity.sendAction("reload");
	}
}
