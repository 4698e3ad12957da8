/*
 * Holds a single shared IndexedHandler, created once with argument 8 when the class loads.
 */
package app.oblanex;

import handlers.IndexedHandler;

public final class DefaultCallback {

  public static final IndexedHandler DEFAULT_CALLBACK = new IndexedHandler(8);
}
