// Stand-in for a Google Mobile Ads SDK internal map call.
package app.player;

public class MapCall {
    public Object handler;
    public Object payload;
}
