/*
 * Thread factory with one shared instance that gives every thread it creates the name
 * UpdateListenerExecutor and sets nothing else on it.
 */
package app.oblanex;

import java.util.concurrent.ThreadFactory;

public final class UpdateListenerThreadFactory implements ThreadFactory {
  public static final ThreadFactory UPDATE_FACTORY = new UpdateListenerThreadFactory();

  @Override
  public final Thread newThread(Runnable runnable) {
    Thread thread = new Thread(runnable, "UpdateListenerExecutor");
    return thread;
  }
}
