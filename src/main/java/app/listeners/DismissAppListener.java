/*
 * Load-failure callback that ignores the error and posts 1 to MyApp's integer event stream.
 * ConsentListener posts the same value when it does not show a form.
 */
package app.listeners;

import app.ads.FormError;
import app.ads.FormLoader;

import dev.alrilor.dikort.stwelve.MyApp;

public final class DismissAppListener implements FormLoader.LoadFailureCallback {
	public static final DismissAppListener INSTANCE = new DismissAppListener();

	@Override
	public final void onError(FormError error) {
		MyApp.integerEvents.postValue(1);
	}
}
