/*
 * Dispatches a StoreAction carrying enabled to host.store, with a last argument of 1 when variant
 * is 0 and 2 otherwise.
 */
package unnamed

class EnabledStateCoroutine(private val host: EnabledStateHost, private val enabled: Boolean, private val variant: Int) {
    suspend operator fun invoke(): Any? {
        return when (variant) {
            0 -> host.store.dispatch(StoreAction(enabled, null, 1))
            else -> host.store.dispatch(StoreAction(enabled, null, 2))
        }
    }
}
