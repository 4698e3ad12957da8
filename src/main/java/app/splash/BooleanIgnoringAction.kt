/*
 * Shared no-op callback that takes a Boolean result and discards it.
 */
package app.splash

import kotlin.jvm.internal.Lambda

object BooleanIgnoringAction : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        // Ignore result.
    }
}
