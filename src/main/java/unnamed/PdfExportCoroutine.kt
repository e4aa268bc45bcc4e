/*
 * Builds a PDF from a document's page images and writes it to the store's PDF file for that
 * document. Each page item's persistent image is loaded through ContextRunner on the preferences
 * dispatcher, using the item's rotation, crop and format. The result is then drawn as a page sized
 * to its bitmap. On any exception the partial file is deleted and the exception rethrown, and the
 * PdfDocument is closed either way.
 */
package unnamed

import android.graphics.Color
import android.graphics.pdf.PdfDocument

import java.io.File
import java.io.FileOutputStream

class PdfExportCoroutine(
    private val store: DocumentStore,
    private val documentId: String,
    private val pages: List<PageItem>
) {
    suspend operator fun invoke(): File {
        val document = PdfDocument()
        val outFile = store.pdfFile(documentId)
        try {
            var idx = 0
            for (item in pages) {
                // idx also advances for skipped items, so if only items 0 and 2 load, their pages
                // are numbered 1 and 3.
                val currentIdx = idx++
                val imageFile = store.resolveImageFile(
                    StorageType.PERSISTENT,
                    documentId,
                    item.id
                )
                if (!imageFile.exists()) continue

                val fileStore = store.preferences
                val bitmapResult = ContextRunner.runIn(
                    fileStore.dispatcher,
                    ScaledBitmapLoader(
                        imageFile,
                        0,
                        fileStore,
                        item.rotation.toInt(),
                        item.crop,
                        PdfFormats.fromId(item.formatCode.toInt()),
                        null
                    )
                )
                // Page numbers follow the item's position in the list
                drawPage(document, bitmapResult, currentIdx + 1)
            }
            FileOutputStream(outFile).use { stream ->
                document.writeTo(stream)
            }
            return outFile
        } catch (e: Exception) {
            if (outFile.exists()) outFile.delete()
            throw e
        } finally {
            document.close()
        }
    }

    private fun drawPage(doc: PdfDocument, result: BitmapResult?, pageNum: Int) {
        // A null load result adds no page.
        val loaded = result ?: return
        val bitmap = loaded.bitmap
        val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, pageNum).create()
        val page = doc.startPage(pageInfo)
        val canvas = page.canvas
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        doc.finishPage(page)
        // The bitmap is recycled once its page is finished.
        bitmap.recycle()
    }
}
