/*
 * Decodes an image file downsampled to fit a size limit and rotates it by the requested
 * orientation plus the file's own rotation. It then applies the optional crop's scale and a scale
 * mode, and returns the bitmap with its decode ratio. Running out of memory triggers a retry at
 * half the limit.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import kotlinx.coroutines.withContext

class ScaledBitmapLoader(
    val file: File,
    val maxDimension: Int,
    val imageProcessor: FileStore,
    val orientation: Int,
    val crop: FileMeta?,
    val scaleMode: PdfFormat,
) {
    suspend fun load(): BitmapResult? {
        try {
            val options = BitmapFactory.Options()
            // The first pass reads only the dimensions, without allocating pixels, so outWidth can
            // feed the ratio below.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(file.absolutePath, options)
            val originalWidth = options.outWidth
            // A non-positive limit turns off downsampling.
            options.inSampleSize =
                if (maxDimension > 0) FileStore.calculateInSampleSize(options, maxDimension) else 1
            options.inJustDecodeBounds = false
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            var bitmap = BitmapFactory.decodeFile(file.absolutePath, options)
                ?: return null
            val decodedWidth = bitmap.getWidth()

            val fileRotation = withContext(imageProcessor.dispatcher, {
                imageProcessor.getFileRotation(file)
            })
            // Example: orientation 90 plus a file rotation of 180 gives 270, while a total of 0
            // skips the rotate.
            val totalRotation = orientation + fileRotation
            if (totalRotation != 0) {
                bitmap = FileStore.rotate(imageProcessor, bitmap, totalRotation)
            }

            // The ratio is the decoded width, before rotation, over the original. Example: 4000 px
            // wide with inSampleSize 4 decodes to 1000 px, a ratio of 0.25.
            val scaleRatio = decodedWidth.toFloat() / originalWidth
            AppLog.log(LogLevel.DEBUG, null, "😈 ${file.name}'s scale: ${scaleRatio}")
            crop?.let { bitmap = FileStore.scale(imageProcessor, bitmap, it.scaleFor(scaleRatio)) }
            if (scaleMode != PdfFormat.ORIGINAL) {
                bitmap = FileStore.applyScaleMode(imageProcessor, bitmap, scaleMode)
            }
            return BitmapResult(bitmap, scaleRatio)
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            // Retry at half the size unless the limit is already small.
            return if (maxDimension < 265) {
                null
            } else {
                withContext(imageProcessor.dispatcher, {
                    ScaledBitmapLoader(file = file,
                        maxDimension = maxDimension / 2,
                        imageProcessor,
                        orientation,
                        crop,
                        scaleMode
                    ).load()
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any other exception, including those from rotation or scaling, yields null instead
            // of propagating.
            return null
        }
    }
}
