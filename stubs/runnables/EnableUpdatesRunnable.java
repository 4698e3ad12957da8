// Stand-in for the asset delivery library's update enabling task.
package runnables;

import app.oblanex.AssetPackManager;

public class EnableUpdatesRunnable implements Runnable {
    public EnableUpdatesRunnable(AssetPackManager manager) {
    }

    @Override
    public void run() {
    }
}
