/*
 * Session task that completes one pack. It looks up the pack's state through a PackLookupTask run
 * by the session manager. It logs an error when the pack is missing or when n_2.d reports its
 * status, yet it continues either way. Then it deletes the storage file for this pack, session and
 * timestamp if that file exists. It sets the status to 4 only when the lookup found the pack.
 */
package app.oblanex;

import android.util.Log;

import com.google.android.play.core.assetpacks.f_2;

import lookup.PackLookupTask;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class PackCompletionTask implements SessionTask {
  public final PackSessionManager packManager;
  public final String packName;
  public final int sessionId;
  public final long timestamp;

  public PackCompletionTask(PackSessionManager packManager, String packName, int sessionId, long timestamp) {
    this.packManager = packManager;
    this.packName = packName;
    this.sessionId = sessionId;
    this.timestamp = timestamp;
  }

  @Override
  public final Object run() {
    // The lookup takes a list and returns a Map keyed by pack name, so a one-element list is sent
    // and the same name is used to read the result.
    List<String> packNames = Arrays.asList(packName);
    SessionState registeredPack =
        (SessionState) ((Map) packManager.execute(new PackLookupTask(packManager, packNames))).get(packName);
    // This branch only logs and does not return, so cleanup and the status update below still run.
    if (registeredPack == null
        || com.google.android.play.core.assetpacks.n_2.d(registeredPack.pack.status)) {
      PackSessionManager.logger.log(
          Log.ERROR,
          String.format("Could not find pack %s while trying to complete it", packName),
          new Object[0]);
    }
    f_2 storage = packManager.storage;
    // The exists check makes the delete happen only when the file is present; q is called again
    // with the same arguments to get the path to delete.
    if (storage.q(packName, sessionId, timestamp).exists()) {
      f_2.j(storage.q(packName, sessionId, timestamp));
    }

    // This guard is needed because a missing pack falls through from the logging branch above.
    if (registeredPack != null) {
      registeredPack.pack.status = 4;
    }

    return null;
  }
}
