// Stand-in for a Google Mobile Ads SDK internal loader with a timeout.
package app.player;

import java.util.concurrent.Executor;

public class TimedLoader {
    public Object source;
    public Object scheduler;
    public Executor executor;
}
