package unnamed

import kotlinx.coroutines.flow.SharedFlow

/** The read-only side of an EventChannel, which the screen collects. */
class EventFlow(@JvmField val flow: SharedFlow<Any?>)
