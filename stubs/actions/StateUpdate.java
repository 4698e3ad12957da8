// Stand-in for the asset delivery library's state update task.
package actions;

import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.e_2;

public class StateUpdate implements Runnable {
    public StateUpdate(e_2 registry, AssetPackState state) {
    }

    @Override
    public void run() {
    }
}
