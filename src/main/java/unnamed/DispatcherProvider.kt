/*
 * Holds one shared background dispatcher built on Dispatchers.Default.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

object DispatcherProvider {
    @JvmField
    val background = WorkDispatcher(Dispatchers.Default)
}
