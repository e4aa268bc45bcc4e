package unnamed

import app.cash.sqldelight.Query
import app.cash.sqldelight.coroutines.mapToList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

/**
 * Runs each query that source emits on context and emits its result; kind 0 emits all its rows
 * as a list.
 */
@Suppress("UNCHECKED_CAST")
class FlowOperator<T>(
    val source: Flow<Query<*>>,
    val context: CoroutineContext,
    val kind: Int,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        (source as Flow<Query<Any>>).mapToList(context).collect { collector.emit(it as T) }
    }
}
