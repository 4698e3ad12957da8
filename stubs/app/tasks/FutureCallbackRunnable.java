// Stand-in for a Google Mobile Ads SDK internal future callback runnable.
package app.tasks;

import app.player.ListenableTask;
import app.player.ResultCallback;

public class FutureCallbackRunnable implements Runnable {
    public FutureCallbackRunnable(ListenableTask task, ResultCallback callback) {
    }

    @Override
    public void run() {
    }
}
