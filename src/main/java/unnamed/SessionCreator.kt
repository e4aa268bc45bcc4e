package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** The documents as the screens load and store them, on dispatcher. */
class SessionCreator(val database: AppDatabase, val dispatcher: CoroutineDispatcher) {
    suspend fun document(id: String): DocumentModel? =
        withContext(dispatcher) { database.selectDocumentModelById(id).executeAsOneOrNull() }

    /** Writes the document as given (UPDATE DocumentModel), its modification time included. */
    suspend fun update(document: DocumentModel) = withContext(dispatcher) { database.updateDocumentModel(document) }
}
