// Stand-in for the Google Mobile Ads SDK's flag registry.
package app.player;

public final class FlagRegistry {
    public static FlagRegistry INSTANCE;

    public AdFlags.Reader reader;
}
