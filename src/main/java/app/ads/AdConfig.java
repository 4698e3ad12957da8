/*
 * Holds one final enabled flag, copied from a builder's mutable field.
 */
package app.ads;

public class AdConfig {
  public final boolean enabled;

  public AdConfig(Builder builder) {
    this.enabled = builder.enabled;
  }

  public static final class Builder {
    public boolean enabled;
  }
}
