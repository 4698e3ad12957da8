/*
 * Unchecked exception that can carry an integer error code; the constructors that take no code set
 * errorCode to -1, so -1 means that no code was supplied.
 */
package app.oblanex;

public final class AssetPackException extends RuntimeException {
  public final int errorCode;

  public AssetPackException(String message, int errorCode) {
    super(message);
    this.errorCode = errorCode;
  }

  public AssetPackException(String message) {
    super(message);
    this.errorCode = -1;
  }

  public AssetPackException(String message, Exception cause) {
    super(message, cause);
    this.errorCode = -1;
  }

  public AssetPackException(String message, Exception cause, int errorCode) {
    super(message, cause);
    this.errorCode = errorCode;
  }
}
