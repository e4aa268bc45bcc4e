package unnamed

import kotlinx.coroutines.flow.Flow

/** A stream of values: a kotlinx flow under the app's name, so Java code can chain its steps. */
open class ValueStream(flow: Flow<Any?>) : Flow<Any?> by flow
