package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A piece of app state that the ChangeMonitor watches; [state] holds its current value. */
class ChangeSource {
    @JvmField
    val state = StateStream(MutableStateFlow(null))
}
