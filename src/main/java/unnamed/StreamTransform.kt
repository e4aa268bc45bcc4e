package unnamed

import kotlinx.coroutines.flow.drop

/**
 * A step on a stream chosen by kind; kind 1 skips the value the stream starts with, so only later
 * changes pass.
 */
class StreamTransform(source: ValueStream, @JvmField val kind: Byte) : ValueStream(source.drop(1))
