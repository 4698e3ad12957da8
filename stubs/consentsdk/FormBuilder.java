// Stand-in for the consent SDK's form component builder.
package consentsdk;

public final class FormBuilder {
  public final ConsentModule module;
  public FormData data;

  public FormBuilder(ConsentModule module) {
    this.module = module;
  }
}
