// Stand-in for a Google Mobile Ads SDK internal callback result.
package app.player;

public class CallbackResult {
    public Object payload;
}
