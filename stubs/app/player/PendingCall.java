// Stand-in for a Google Mobile Ads SDK internal pending call.
package app.player;

public class PendingCall {
    public Object first;
    public Object second;
}
