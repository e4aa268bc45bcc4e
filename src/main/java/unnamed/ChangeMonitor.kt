package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Watches two state sources. The app starts it once: it refreshes at once, and again each time the
 * sources have settled after a change. [refreshes] records each refresh, true when a change forced it.
 */
class ChangeMonitor(@JvmField val firstSource: ChangeSource, @JvmField val secondSource: ChangeSource) {
    @JvmField
    var started = false

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + DispatcherProvider.background.dispatcher)

    @JvmField
    val refreshes = CopyOnWriteArrayList<Boolean>()

    fun refresh(force: Boolean) {
        refreshes.add(force)
    }
}
