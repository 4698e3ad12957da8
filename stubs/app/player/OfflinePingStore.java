// Stand-in for the Google Mobile Ads SDK's offline ping store.
package app.player;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class OfflinePingStore {
    public Context context;

    public static void flushPings(SQLiteDatabase database, PingSender sender) {
    }
}
