/*
 * Holds a single shared IndexedCallback, created once with argument 2 when the class loads.
 */
package app.oblanex;

import callbacks.IndexedCallback;

public final class DefaultScheduler {

  public static final IndexedCallback DEFAULT_SCHEDULER = new IndexedCallback(2);
}
