/*
 * The documents' stored files: each document has a folder named after its id, under the app's
 * files (PERSISTENT) or cache (CACHE), holding its page images by image id; an incoming PDF is the
 * file <id>.pdf in its persistent folder. Shared content is copied in through the ContentResolver.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException

class DocumentStore(val context: Context) {

    fun documentDir(type: StorageType, documentId: String): File =
        File(File(if (type == StorageType.PERSISTENT) context.filesDir else context.cacheDir, "documents"), documentId)

    fun resolveImageFile(type: StorageType, documentId: String, imageName: String): File =
        File(documentDir(type, documentId), imageName)

    fun pdfFile(documentId: String): File = File(documentDir(StorageType.PERSISTENT, documentId), "$documentId.pdf")

    /** The document's files of that storage, sorted by name. */
    fun listFiles(type: StorageType, documentId: String): List<File> =
        documentDir(type, documentId).listFiles()?.sortedBy { it.name } ?: emptyList()

    /** Copies what uri holds into target, making its folder; throws when uri cannot be read. */
    fun copyIn(uri: Uri, target: File): File {
        target.parentFile!!.mkdirs()
        val input = context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
        input.use { source -> target.outputStream().use { source.copyTo(it) } }
        return target
    }

    /** Removes both of the document's folders and everything in them. */
    fun deleteDocument(documentId: String) {
        documentDir(StorageType.PERSISTENT, documentId).deleteRecursively()
        documentDir(StorageType.CACHE, documentId).deleteRecursively()
    }
}
