// Stand-in for a Google Mobile Ads SDK internal activity flag.
package app.player;

public class ActivityFlag {
    public boolean active;
}
