package unnamed

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce

object StreamTiming {
    /** A length of time in milliseconds. */
    @JvmStatic
    fun toDuration(value: Int, unit: TimeUnitKind): Long = unit.unit.toMillis(value.toLong())

    /** Passes a value on only once the stream has been quiet for [timeoutMillis]. */
    @OptIn(FlowPreview::class)
    @JvmStatic
    fun debounce(stream: ValueStream, timeoutMillis: Long): ValueStream = ValueStream(stream.debounce(timeoutMillis))
}
