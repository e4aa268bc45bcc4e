/*
 * Starts one of three collection paths over flow, chosen by variant: 0 runs an ActionRunner, 1
 * collects into a ValueHolder, and any other value combines scroll, click and callback handlers in
 * scope.
 */
package unnamed

class SuspendTripleCollector(
    private val variant: Int,
    private val scope: ScopeHolder,
    private val flow: TripleSource
) {
    suspend operator fun invoke() {
        when (variant) {
            0 -> SuspendHelper.collectAll(ActionRunner(scope, flow, null, 11))
            1 -> FlowHelper.collectAll(scope, ValueHolder(1, null, flow))
            else -> CoroutineHelper.combine(
                scope,
                ScrollListener(flow, 0),
                ClickListener(flow, 0),
                ClickListener(flow, 1),
                CallbackHandler(19, flow)
            )
        }
    }
}
