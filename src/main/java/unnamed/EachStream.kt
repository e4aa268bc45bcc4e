package unnamed

import kotlinx.coroutines.flow.onEach

/** Runs [action] on each value as it passes. */
class EachStream(source: ValueStream, action: SuspendAction, @JvmField val kind: Byte) :
    ValueStream(source.onEach { action.invoke(it) })
