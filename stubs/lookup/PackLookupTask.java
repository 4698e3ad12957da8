// Stand-in for the asset delivery library's pack lookup task.
package lookup;

import java.util.HashMap;
import java.util.List;

import app.oblanex.PackSessionManager;
import app.oblanex.SessionTask;

public class PackLookupTask implements SessionTask {
    public PackLookupTask(PackSessionManager manager, List<String> packNames) {
    }

    @Override
    public Object run() {
        return new HashMap<String, Object>();
    }
}
