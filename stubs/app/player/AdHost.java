// Stand-in for a Google Mobile Ads SDK internal ad host.
package app.player;

public class AdHost {
    public AdClient client;
}
