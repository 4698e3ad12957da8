// Stand-in for the consent SDK's form load listener pair.
package consentsdk;

import app.ads.FormCallbacks;
import app.ads.FormError;
import app.ads.FormLoader;

public final class LoadListener {
  private final FormLoader.LoadSuccessCallback success;
  private final FormLoader.LoadFailureCallback failure;

  public LoadListener(FormLoader.LoadSuccessCallback success, FormLoader.LoadFailureCallback failure) {
    this.success = success;
    this.failure = failure;
  }

  public void onLoaded(FormCallbacks form) {
    success.onFormReady(form);
  }

  public void onError(FormError error) {
    failure.onError(error);
  }
}
