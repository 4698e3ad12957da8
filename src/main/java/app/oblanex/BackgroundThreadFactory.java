/*
 * Thread factory with one shared instance that gives every thread it creates the name
 * AssetPackBackgroundExecutor and sets nothing else on it.
 */
package app.oblanex;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory {
  public static final ThreadFactory BACKGROUND_FACTORY = new BackgroundThreadFactory();

  @Override
  public final Thread newThread(Runnable runnable) {
    Thread thread = new Thread(runnable, "AssetPackBackgroundExecutor");
    return thread;
  }
}
