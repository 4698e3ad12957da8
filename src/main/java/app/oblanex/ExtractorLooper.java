/*
 * Gathers the pieces used to process packs: the session manager that runs tasks, a lazily fetched
 * status service, the registry, extractor, file mover, cleaner, installer and a session store. It
 * also keeps a running flag. In the code here, the only behaviour is error handling, which queues
 * two SessionFailureTask runs for the failed session through the session manager.
 */
package app.oblanex;

import android.util.Log;

import com.google.android.play.core.assetpacks.l_2;

import internal.Lazy;
import internal.Logger;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ExtractorLooper {

  public static final Logger TAG = new Logger("ExtractorLooper");

  public final PackSessionManager taskQueue;
  public final Lazy<PackStatusService> statusProvider;

  public final PackRegistry packRegistry;
  public final PackExtractor extractor;
  public final PackFileMover fileMover;
  public final PackCleaner cleaner;
  public final PackInstaller installer;
  public final l_2 sessionStore;
  /**
   * Starts false; as an AtomicBoolean it can be tested and changed from several threads without
   * extra locking.
   */
  public final AtomicBoolean running = new AtomicBoolean(false);

  public ExtractorLooper(
      PackSessionManager taskQueue,
      Lazy<PackStatusService> statusProvider,
      PackRegistry packRegistry,

      PackExtractor extractor,
      PackFileMover fileMover,
      PackCleaner cleaner,
      PackInstaller installer,
      l_2 sessionStore) {
    this.taskQueue = taskQueue;
    this.statusProvider = statusProvider;
    this.packRegistry = packRegistry;
    this.extractor = extractor;
    this.fileMover = fileMover;
    this.cleaner = cleaner;
    this.installer = installer;
    this.sessionStore = sessionStore;
  }

  /** Runs both failure tasks for the session; an AssetPackException while doing so is only logged. */
  public final void internalHandleError(int sessionId, Exception exception) {
    try {
      // The task with mode 0 runs before the one with mode 1. Both share one try block, so if the
      // first throws AssetPackException the second is never queued.
      taskQueue.execute(
          new SessionFailureTask(
              taskQueue,
              sessionId,
              0));
      taskQueue.execute(
          new SessionFailureTask(
              taskQueue,
              sessionId,
              1));
    } catch (AssetPackException e) {
      // The log line uses the message of the original exception passed in, not that of the
      // AssetPackException caught here.
      TAG.log(Log.ERROR, "Error during error handling: %s", new Object[]{exception.getMessage()});
    }
  }
}
