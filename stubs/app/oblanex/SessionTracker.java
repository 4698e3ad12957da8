// Stand-in for the asset delivery library's download session tracker.
package app.oblanex;

import android.os.Bundle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import internal.Logger;

public class SessionTracker {
    public static final Logger logger = new Logger("SessionTracker");
    public final Map<Integer, PackSession> sessions = new HashMap<>();
    public Supplier<Client> clientProvider;
    public PackListener packListener;

    public static String packNameOf(Bundle bundle) {
        return bundle.getString("pack_name");
    }

    public PackSession getSession(int sessionId) {
        return sessions.get(sessionId);
    }

    public synchronized Object execute(SessionTask task) {
        return task.run();
    }

    public interface Client {
        void notifyPack(int sessionId, String packName);

        void notifySession(int sessionId);

        void notifyPacks(List<String> packNames);
    }

    public interface PackListener {
        void onPackFinished(String packName);
    }
}
