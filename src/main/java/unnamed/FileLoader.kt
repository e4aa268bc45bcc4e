/*
 * Fetches a model's file on the source's dispatcher, saves it under the model's name on the
 * store's dispatcher, then returns the stored result.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.withContext

class FileLoader(
    val source: FileSource,
    val store: CacheStore
) {

    suspend fun load(model: DocumentModel): File {
        val loaded: File = withContext(source.dispatcher) { source.fetch(model) }
        val saved: File = withContext(store.dispatcher) { store.save(model.name, loaded) }
        return store.store(saved)
    }

}
