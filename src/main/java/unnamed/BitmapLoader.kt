/*
 * Decodes one bitmap for a request at a given size and adds it to the shared map in cache.bitmaps,
 * as a resumable state machine. g builds a fresh instance through q and runs s with zf3.a. On
 * first entry (label 0), s derives a key from the request id and size and stops if the map already
 * holds that key. Otherwise it stores the key in cacheKey, sets label to 1 and hands a
 * ScaledBitmapLoader to lx1.Y on the decoder's dispatcher. If that call returns the suspended
 * marker, s returns it and is later re-entered with label 1, reading the key back from cacheKey.
 */
package unnamed

import android.graphics.Bitmap
import java.io.File
import java.util.Collections
import java.util.LinkedHashMap

class BitmapLoader(
    @JvmField val cache: BitmapCache,
    @JvmField val request: BitmapRequest,
    @JvmField val size: Int,
    @JvmField val file: File,
    continuation: q00?
) : f43(2, continuation), kz0 {

    /**
     * Keeps the key across a suspension, because the local bitmapKey is gone when s is re-entered
     * with label 1.
     */
    @JvmField
    var cacheKey: String? = null

    /**
     * 0 means not started and 1 means waiting for the decode; s rejects any other value.
     */
    @JvmField
    var label = 0

    override fun g(p1: Any?, p2: Any?): Any? {
        val scope = p1 as z10
        return (q(p2 as q00, scope) as BitmapLoader).s(zf3.a)
    }

    /**
     * The new instance reuses the same cache, request, size and file, so each g call runs on its
     * own label and cacheKey.
     */
    override fun q(completion: q00, value: Any?): q00 {
        return BitmapLoader(cache, request, size, file, completion)
    }

    override fun s(result: Any?): Any? {
        val bitmaps = cache.bitmaps
        val state = this.label
        var bitmap: Bitmap? = null
        val bitmapKey: String?
        val loaded: Any?
        if (state != 0) {
            if (state != 1) {
                Assertions.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            bitmapKey = this.cacheKey
            yf2.B(result)
            loaded = result
        } else {
            yf2.B(result)
            bitmapKey = cache.keyFor(request.id, size)
            if ((bitmaps.value as Map<*, *>).containsKey(bitmapKey)) {
                return zf3.a
            }
            val decoder = cache.decoder
            val rotation = request.rotation.toInt()
            val crop = request.crop
            val quality = PdfFormats.fromSize(size)
            // Both fields are written before lx1.Y, because a suspended call resumes through s and
            // reads them back.
            this.cacheKey = bitmapKey
            this.label = 1
            loaded = lx1.Y(
                decoder.dispatcher,
                ScaledBitmapLoader(file, 700, decoder, rotation, crop, quality, null),
                this
            )
            val coroutineSingletons = a20.COROUTINE_SUSPENDED
            if (loaded === coroutineSingletons) {
                return coroutineSingletons
            }
        }
        // A null result or a null bitmap adds nothing to the map, and s still returns zf3.a.
        val decoded = loaded as BitmapResult?
        if (decoded != null) {
            bitmap = decoded.bitmap
        }
        if (bitmap != null) {
            // Retry until the cache map is swapped without a concurrent change.
            var prev: Any?
            var next: Map<*, *>
            do {
                prev = bitmaps.value
                val current = prev as Map<*, *>
                // A copy is built rather than changing current in place, so the map that bitmaps.h
                // compares against stays untouched; an existing entry with the same key is
                // replaced.
                next = if (current.isEmpty()) {
                    Collections.singletonMap(bitmapKey, bitmap)
                } else {
                    val map = LinkedHashMap<Any?, Any?>(current)
                    map[bitmapKey] = bitmap
                    map
                }
            } while (!bitmaps.h(prev, next))
        }
        return zf3.a
    }
}
