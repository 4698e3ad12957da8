// Stand-in for the consent SDK's form error builder.
package consentimpl;

import app.ads.FormError;

public final class FormErrorBuilder {
  private final int code;
  private final String message;

  public FormErrorBuilder(int code, String message) {
    this.code = code;
    this.message = message;
  }

  public FormError build() {
    return new FormError(code, message);
  }
}
