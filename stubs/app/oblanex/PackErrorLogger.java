// Stand-in for the asset delivery library's failure logger.
package app.oblanex;

import android.util.Log;

import tasks.PackErrorHandler;

public final class PackErrorLogger implements PackErrorHandler {
  public static final PackErrorLogger instance = new PackErrorLogger();

  @Override
  public void onFailure(Exception e) {
    Log.e("AssetPackManager", "Could not update pack states", e);
  }
}
