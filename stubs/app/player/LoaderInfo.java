// Stand-in for the Google Mobile Ads SDK's loader version constant.
package app.player;

public final class LoaderInfo {
    public static int version;
}
