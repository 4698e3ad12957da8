// Stand-in for the media player library's platform version constant.
package app.player;

public final class PlatformInfo {
    public static final int version = PlatformUtil.SDK_LEVEL;
}
