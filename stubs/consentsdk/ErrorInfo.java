// Stand-in for the consent SDK's internal error.
package consentsdk;

import app.ads.FormError;

public final class ErrorInfo {
  private final int code;
  private final String message;

  public ErrorInfo(int code, String message) {
    this.code = code;
    this.message = message;
  }

  public FormError toFormError() {
    return new FormError(code, message);
  }
}
