/*
 * Builds a loadItemsFor block for the key's position and runs it through ViewUtils.runScoped. With
 * a null source nothing is loaded.
 */
package unnamed

class LoadItemsCoroutine(
    private val source: ItemSource?,
    private val loader: ItemLoader
) : suspend (LoadSession, ItemKey) -> Unit {
    override suspend fun invoke(session: LoadSession, itemKey: ItemKey) {
        val position = itemKey.value
        source?.let { target ->
            val block = loadItemsFor(session, loader, position, target)
            ViewUtils.runScoped(block)
        }
    }
}
