// Stand-in for the consent SDK's form source: the current form data and a form builder provider.
package consentsdk;

import java.util.concurrent.atomic.AtomicReference;

public final class FormSource {
  public final AtomicReference<FormData> formData;
  public final LazyProvider builderProvider;

  public FormSource(AtomicReference<FormData> formData, LazyProvider builderProvider) {
    this.formData = formData;
    this.builderProvider = builderProvider;
  }
}
