/*
 * Saved per-element thread context values, plus a cursor used while saving and restoring.
 */
package coroutines.context

import kotlin.coroutines.CoroutineContext

internal class ThreadState(
    @JvmField val context: CoroutineContext,
    size: Int
) {
    @JvmField
    var index = 0
    @JvmField
    var values = arrayOfNulls<Any>(size)
}
