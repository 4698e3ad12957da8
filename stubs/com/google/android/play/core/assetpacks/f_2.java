// Stand-in for the asset delivery library's pack storage (shrunk name).
package com.google.android.play.core.assetpacks;

import java.io.File;
import java.io.IOException;
import java.util.List;

public abstract class f_2 {
    public static Log c;
    public Version b;

    public abstract List<File> p();

    public abstract a_2 f(String packName) throws IOException;

    public abstract Long m(String packName);

    public abstract File q(String packName, int sessionId, long timestamp);

    public static void c(File dir) {
    }

    public static long e(File dir) {
        return 0;
    }

    public static void j(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                j(child);
            }
        }
        file.delete();
    }

    public interface Log {
        void a(int level, String message, Object[] args);
    }

    public interface Version {
        long a();
    }
}
