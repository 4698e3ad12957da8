/*
 * Declares a nested listener that is handed a FormError through onError.
 */
package app.ads;

public interface FormCallbacks {
  interface FormListener {
    void onError(FormError error);
  }
}
