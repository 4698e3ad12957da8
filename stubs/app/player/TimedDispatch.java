// Stand-in for a media player library timed event dispatch.
package app.player;

import db.insert.MultiTypeWrapper;

public class TimedDispatch implements Runnable {
    public TimedDispatch(MultiTypeWrapper dispatcher, Object event, long timeMs) {
    }

    @Override
    public void run() {
    }
}
