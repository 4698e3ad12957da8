// Stand-in for the Google Mobile Ads SDK's offline ping.
package app.player;

public class OfflinePing {
    public long timestamp;
    public Object queryId;
    public Object url;
    public int eventState;
}
