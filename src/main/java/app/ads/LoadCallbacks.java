/*
 * Declares three nested interfaces, none of which has any methods.
 */
package app.ads;

public interface LoadCallbacks {
  interface Loader {}

  interface Provider {}

  interface FailureListener {}
}
