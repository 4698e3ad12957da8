// Stand-in for the consent SDK's injected form component.
package inject;

import consentsdk.ConsentModule;
import consentsdk.Form;
import consentsdk.FormData;
import consentsdk.LazyProvider;

public final class FormComponent {
  public final LazyProvider formProvider;

  public FormComponent(ConsentModule module, FormData data, Object unused) {
    this.formProvider = () -> new Form(module.application, data);
  }
}
