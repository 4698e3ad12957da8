/*
 * Holds a single shared IndexedFunction, created once with argument 12 when the class loads.
 */
package app.oblanex;

import functions.IndexedFunction;

public final class ExecutorConstants {

  public static final IndexedFunction SCHEDULER = new IndexedFunction(12);

}
