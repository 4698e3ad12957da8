/*
 * Applies and undoes a coroutine context's ThreadContextElements as a pair. updateThreadContext
 * returns ZERO when there are none, the single element's saved state when there is one, or a
 * ThreadState holding every element's saved value in fold order. restoreThreadContext takes that
 * return value and reverses it with the same context.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.Symbol

@JvmField
internal val ZERO = Symbol("ZERO")

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === ZERO) return
    if (oldState is ThreadState) {
        // Rewinds the cursor so values are read back in the order they were written.
        oldState.index = 0
        context.fold(oldState) { state, element ->
            if (element is ThreadContextElement<*>) {
                @Suppress("UNCHECKED_CAST")
                (element as ThreadContextElement<Any?>).restoreThreadContext(state.context, state.values[state.index++])
            }
            state
        }
    } else {
        @Suppress("UNCHECKED_CAST")
        val element = context.fold<Any?>(null) { state, element ->
            if (state != null) state
            else if (element is ThreadContextElement<*>) element else null
        } as ThreadContextElement<Any?>
        element.restoreThreadContext(context, oldState)
    }
}

internal fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
    val state = countOrElement
        ?: // initial invocation: count the thread context elements, or find the only one
        context.fold<Any?>(0) { count, element ->
        if (element is ThreadContextElement<*>) {
            // After the first element the accumulator is that element, not an Int, so it counts as
            // 1. Example: three elements fold 0 → element → 2 → 3.
            val inCount = count as? Int ?: 1
            if (inCount == 0) element else inCount + 1
        } else
            count
    }!!

    @Suppress("UNCHECKED_CAST")
    return when {
        state === 0 -> ZERO
        // Each element's previous value is stored at the cursor in fold order, which restore
        // replays.
        state is Int -> context.fold(ThreadState(context, state)) { ts, element ->
            if (element is ThreadContextElement<*>) {
                ts.values[ts.index++] = (element as ThreadContextElement<Any?>).updateThreadContext(ts.context)
            }
            ts
        }
        else -> (state as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
