package app.oblanex;

import java.util.HashMap;
import java.util.Map;

/** Keeps track of progress for tasks involving packs. */
public final class ProgressTracker {
  /**
   * Progress is keyed by pack name; a reset stores 0.0, replacing any earlier value.
   */
  public final Map<String, Double> progress = new HashMap<>();

  /**
   * Synchronized on this tracker, so readers of progress should hold the same lock.
   */
  public final synchronized void resetProgress(String pack) {
    progress.put(pack, 0.0);
  }
}
