package unnamed

/** The step run on each value of a stream; kind 9 refreshes the ChangeMonitor in [target]. */
class SuspendAction(@JvmField val kind: Byte, @JvmField val completion: Any?, @JvmField val target: Any?) {
    suspend fun invoke(value: Any?) {
        (target as ChangeMonitor).refresh(true)
    }
}
