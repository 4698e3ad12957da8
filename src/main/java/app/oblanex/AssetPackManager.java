/*
 * Holds the pack service, a lazily fetched status service, the shared session state and a lazily
 * fetched executor. Its one operation switches updates on or off. It writes the flag into the
 * session state under that object's monitor. It starts an EnableUpdatesRunnable on the executor
 * only when updates are turned on while the session state's e field was null.
 */
package app.oblanex;

import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.assetpacks.f_2;

import common.PackActions;
import internal.Lazy;
import internal.Logger;
import runnables.EnableUpdatesRunnable;

import java.util.concurrent.Executor;

public final class AssetPackManager {
  public static final Logger TAG = new Logger("AssetPackManager");
  public final Lazy<PackStatusService> listenerRegistryMultiplexerProvider;
  public final com.google.android.play.core.assetpacks.e_2 sessionState;
  public final f_2 packService;
  public final Lazy<Executor> executorService;

  public AssetPackManager(
      f_2 packService,
      Lazy<PackStatusService> listenerRegistryMultiplexerProvider,
      com.google.android.play.core.assetpacks.e_2 sessionState,
      PackActions actions,
      PackSessionManager manager,
      ProgressTracker downloader,
      ErrorReporter errorReporter,
      Lazy<Executor> executorService) {
    new Handler(Looper.getMainLooper());
    this.packService = packService;
    this.listenerRegistryMultiplexerProvider = listenerRegistryMultiplexerProvider;
    this.sessionState = sessionState;
    this.executorService = executorService;
  }

  /**
   * Enables or disables updates. When updates get enabled while the session state had no value
   * set, the update runnable is started on the executor.
   *
   * @param enabled should updates be enabled.
   */
  public final synchronized void setUpdatesEnabled(boolean enabled) {
    // Snapshot of whether e was already set, taken before this call writes anything, so the later
    // check reflects the state before this call.
    boolean updatesEnabled;
    synchronized (sessionState) {
      updatesEnabled = sessionState.e != null;
    }
    synchronized (sessionState) {
      // The flag is written and b() is called under the same lock, so other code that synchronizes
      // on sessionState does not see f changed before b() has run.
      sessionState.f = enabled;
      sessionState.b();
    }
    // Only the case enabled=true with no earlier e starts the runnable; enabled=true with e
    // already set, or any call with enabled=false, submits nothing.
    if (enabled && !updatesEnabled) {
      executorService.get().execute(new EnableUpdatesRunnable(this));
    }
  }
}
