/*
 * Documents' rows and stored files together. importImages stores picked or shared images as a new
 * document: each image is copied in order into the document's persistent folder, one
 * DocumentImage row each, and the document's imageIds are set to them; on failure the partial
 * document is removed. remove deletes a document's image rows, its row and its files.
 */
package unnamed

import android.net.Uri
import java.time.LocalDateTime
import java.util.UUID

class DocumentRepository(@JvmField val database: AppDatabase, @JvmField val store: DocumentStore) {

    /** Inserts an empty document: no images, piles, details or organizations, an empty note and title. */
    fun newDocument(isIncomingPdf: Boolean): DocumentModel {
        val now = LocalDateTime.now()
        val document = DocumentModel(UUID.randomUUID().toString(), "", emptyList<String>(), now, now, 0,
            emptyList<String>(), emptyList<String>(), "", emptyList<String>(), isIncomingPdf)
        database.insertDocumentModel(document)
        return document
    }

    /** The images' rows get isDraft as given. */
    fun importImages(uris: List<Uri>, isDraft: Boolean): DocumentModel {
        val document = newDocument(false)
        val imageIds = ArrayList<String>()
        try {
            for (uri in uris) {
                val id = UUID.randomUUID().toString()
                store.copyIn(uri, store.resolveImageFile(StorageType.PERSISTENT, document.id, id))
                database.insertDocumentImage(DocumentImage(id, isDraft, null, 0L, 0L, LocalDateTime.now()))
                imageIds.add(id)
            }
            // Only the image ids change (flags as the first commit passes them).
            val stored = DocumentModel.copy(document, null, imageIds, null, null, null, 2043)
            database.updateDocumentModel(stored)
            return stored
        } catch (e: Exception) {
            imageIds.forEach(database::deleteDocumentImage)
            remove(document.id)
            throw e
        }
    }

    fun find(id: String): DocumentModel? = database.selectDocumentModelById(id).executeAsOneOrNull()

    /** Marks the document's images as no longer draft: the document is kept. */
    fun keep(document: DocumentModel) {
        for (id in document.imageIds) {
            database.selectDocumentImageById(id as String).executeAsOneOrNull()?.let {
                database.updateDocumentImage(it.copy(isDraft = false))
            }
        }
    }

    fun remove(documentId: String) {
        find(documentId)?.imageIds?.forEach { database.deleteDocumentImage(it as String) }
        database.deleteDocumentModel(documentId)
        store.deleteDocument(documentId)
    }
}
