package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// A flow whose collecting behaviour is chosen by [kind].
class SuspendSwitchDispatch(
    val kind: Int,
    val arg: Any?,
) : Flow<Any?> {
    /**
     * Each branch casts arg to the type its kind expects, so a mismatched pair fails with
     * a cast exception.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                val flow = arg as SuspendingFlow<Any?>
                flow.collect(ChildCollector(collector, 1))
            }
            1 -> collector.emit(arg)
            2 -> {
                val source = arg as FlowOperator<Any?>
                source.collect(ChildCollector(collector, 2))
            }
            3 -> {
                val scopeCollector = ScopeCollector(collector, coroutineContext)
                try {
                    val lambda = arg as suspend (ScopeCollector) -> Unit
                    lambda(scopeCollector)
                } finally {
                    scopeCollector.close()
                }
            }
            else -> {
                // Any kind other than 0–3 lands here, with arg expected to be an array of
                // flows.
                val sources = arg as Array<Flow<Any?>>
                SuspendHelper.merge(collector, ArrayCollector(5, sources), NoopCollector(3, null), sources)
            }
        }
    }
}
