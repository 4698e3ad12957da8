// Stand-in for the consent SDK's form load timeout.
package internal;

import consentsdk.ErrorInfo;
import consentsdk.Form;
import consentsdk.LoadListener;

public final class FormTimeoutTask implements Runnable {
  private final Form form;

  public FormTimeoutTask(Form form) {
    this.form = form;
  }

  /** A form still loading fails with a timeout; a loaded one is left alone. */
  @Override
  public void run() {
    LoadListener listener = form.loadListener.getAndSet(null);
    if (listener != null) {
      listener.onError(new ErrorInfo(2, "Web view timed out.").toFormError());
    }
  }
}
