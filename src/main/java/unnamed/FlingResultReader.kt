/*
 * Runs a FlagCollector for the given flag through ContextRunner in the source's context.
 */
package unnamed

class FlingResultReader(val store: Store, val source: DataSource) {
    val dispatcher = store.dispatcher
    suspend fun awaitResult(flag: Boolean) {
        ContextRunner.runIn(source, FlagCollector(this, flag, null, 0))
    }
}
