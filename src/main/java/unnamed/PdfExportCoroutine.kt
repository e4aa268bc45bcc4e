package unnamed

import android.graphics.Color
import android.graphics.pdf.PdfDocument

import java.io.File
import java.io.FileOutputStream

class PdfExportCoroutine(
    private val exporter: DocumentStore,
    private val name: String,
    private val bitmaps: List<PageItem>
) {
    suspend operator fun invoke(): File {
        val document = PdfDocument()
        val outFile = exporter.pdfFile(name)
        try {
            var idx = 0
            for (item in bitmaps) {
                // The index advances before the existence check, so a skipped item still uses up
                // its page number, e.g. pages 1 and 3.
                val currentIdx = idx++
                val imageFile = exporter.resolveImageFile(
                    StorageType.PERSISTENT,
                    name,
                    item.imageName
                )
                // A missing image is skipped rather than failing the whole export.
                if (!imageFile.exists()) continue

                val fileStore = exporter.preferences
                val bitmapResult = ContextRunner.runIn(
                    fileStore.store,
                    LoadScaledBitmapQuery(
                        imageFile,
                        0,
                        fileStore,
                        item.maxDimension.toInt(),
                        item.meta,
                        PdfFormats.fromId(item.formatCode.toInt()),
                        null
                    )
                )
                // Page numbers follow the item's position in the list
                drawPage(document, bitmapResult, currentIdx + 1)
            }
            // Written only after every page is finished; a write failure reaches the catch below.
            FileOutputStream(outFile).use { stream ->
                document.writeTo(stream)
            }
            return outFile
        } catch (e: Exception) {
            // Removes a partially written file before rethrowing, so no half-written PDF is left
            // at outFile.
            if (outFile.exists()) outFile.delete()
            throw e
        } finally {
            // Runs on success and failure alike, so the document is closed either way.
            document.close()
        }
    }

    private fun drawPage(doc: PdfDocument, result: BitmapResult?, pageNum: Int) {
        // A null result adds no page, but its page number is still consumed.
        val bValue = result ?: return
        val bitmap = bValue.bitmap
        val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, pageNum).create()
        val page = doc.startPage(pageInfo)
        val canvas = page.canvas
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        doc.finishPage(page)
        // Recycled right after drawing, so the bitmap must not be used after this call.
        bitmap.recycle()
    }
}
