/*
 * Represents a form error, built from a numeric code and a non-null message.
 */
package app.ads;

import androidx.annotation.RecentlyNonNull;

public class FormError {
  public FormError(int errorCode, @RecentlyNonNull String message) {
  }
}
