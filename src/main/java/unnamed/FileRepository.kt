package unnamed

import java.io.File

/** A document's page files, in the order of its image ids. */
class FileRepository(@JvmField val store: DocumentStore) {
    fun pages(document: DocumentModel): List<File> =
        document.imageIds.map { store.resolveImageFile(StorageType.PERSISTENT, document.id, it as String) }
}
