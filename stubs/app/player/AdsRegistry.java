// Stand-in for the Google Mobile Ads SDK's service registry.
package app.player;

public final class AdsRegistry {
    public static AdsRegistry instance;

    public Flags flags;

    public interface Flags {
        Boolean read(AdFlags.Flag flag);
    }
}
