package app.dorderex;

import android.content.Context;

/**
 * Holder for tracking per-context information
 */
public class AppContextHolder {
  /**
   * Both fields are read and written only under the AppContextHolder.class lock. The cached answer
   * is valid only for appContext.
   */
  public static Boolean instantAppCache;
  public static Context appContext;
}
