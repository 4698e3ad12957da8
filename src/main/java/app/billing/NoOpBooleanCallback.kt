/*
 * A Boolean callback that does nothing, shared as one instance.
 */
package app.billing

class NoOpBooleanCallback : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {}

    companion object {
        val instance: NoOpBooleanCallback = NoOpBooleanCallback()
    }
}
