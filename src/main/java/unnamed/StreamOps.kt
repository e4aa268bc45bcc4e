package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged

object StreamOps {
    /** Drops each value that equals the one before it. */
    @JvmStatic
    fun distinctValues(stream: ValueStream): ValueStream = ValueStream(stream.distinctUntilChanged())
}
