// Stand-in for a Google Mobile Ads SDK internal periodic signal collector.
package app.player;

public class PeriodicCollector {
    public final Object lock = new Object();
    public boolean running;
    public EventLog eventLog;

    public static void collect(PeriodicCollector collector) {
    }

    public interface EventLog {
        void record(int event, long value, Exception failure);
    }
}
