/*
 * Collects unrelated static helpers in the companion of an abstract class, whose kind field
 * changes hashCode and toString only when it is 6. Some helpers drive animations and report how
 * much of a target was used, with animateFloatPair bounding its result through clampFloat. Others
 * place text selection handles from packed 64-bit offset ranges, and createSelectionHandles builds
 * both handles through offsetForHandle. The rest copy arrays, test geometry, look up database
 * columns (getColumnIndexOrThrow relies on findColumnIndex), move work database files and send
 * pending intents. Most helpers keep no state between calls.
 */
package unnamed

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.text.Spanned
import android.util.Log
import android.view.View
import android.view.ViewParent
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.io.File
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

abstract class TextUtils(@JvmField val kind: Int) {

    /**
     * With kind 6 the hash comes from the toString text, so two kind-6 instances with equal text
     * give equal hashes.
     */
    override fun hashCode(): Int {
        return when (kind) {
            6 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (kind) {
            // The !! throws a NullPointerException when hg2.a(javaClass).c() returns null.
            6 -> hg2.a(javaClass).c()!!
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        suspend fun animateFloat(
            scope: mo2,
            target: Float,
            state: cf,
            decay: t80,
            onDelta: gz0,
        ): ye {
            // block gets remaining and may change remaining.e while tf2.i runs; the value used is
            // the one left afterwards.
            val remaining = dg2()
            val moving = (state.a() as Number).toFloat() != 0f
            val block = iy2(target, remaining, scope, onDelta, 0)
            tf2.i(state, decay, moving, block)
            // For example, a target of 100 with remaining.e left at 30 reports 70 as consumed.
            val consumed = target - remaining.e
            return ye(consumed, state)
        }

        @JvmStatic
        suspend fun animateFloatPair(
            scope: mo2,
            target: Float,
            amount: Float,
            state: cf,
            spec: bf,
            onDelta: gz0,
        ): ye {
            val remaining = dg2()
            val initial = (state.a() as Number).toFloat()
            // moving is true when the state's current value is nonzero, read before tf2.j runs.
            val moving = (state.a() as Number).toFloat() != 0f
            val block = iy2(amount, remaining, scope, onDelta, 1)
            tf2.j(state, target, spec, moving, block)
            // The final state value is bounded by its value before the animation, through
            // clampFloat. With initial 10, a final value of 12 gives 10 and 8 stays 8; an initial
            // value of 0 always gives 0.
            val coerced = clampFloat((state.a() as Number).toFloat(), initial)
            val consumed = target - remaining.e
            return ye(consumed, om3.u(state, 0f, coerced, 29))
        }

        @JvmStatic
        fun currentThreadId(): Long {
            return Thread.currentThread().id
        }

        @JvmStatic
        fun findOwnerFromView(view: View): ek1? {
            // Walks from view up through its parents (via te2.r) and returns the first ek1 found
            // under the hilt_hydrate_tag tag. It returns null once a parent is not a View or the
            // top is reached.
            var current: View? = view
            while (current != null) {
                val owner = current.getTag(R.id.hilt_hydrate_tag) as? ek1
                if (owner != null) return owner
                val parent: ViewParent? = te2.r(current)
                current = parent as? View
            }
            return null
        }

        @JvmStatic
        fun migrateWorkDatabase(context: Context) {
            val oldWorkDbFile = context.getDatabasePath("androidx.work.workdb")
            // Nothing happens unless the old file is in the default database directory.
            if (oldWorkDbFile.exists()) {
                jn1.d().a(cm3.a, "Migrating WorkDatabase to the no-backup directory")
                val oldDbPath = context.getDatabasePath("androidx.work.workdb")
                val newDbPath = context.getNoBackupFilesDir()
                val extras = cm3.b
                // Each suffix in cm3.b is added to both path strings, and the map gets at least 16
                // slots of capacity.
                val capacity = ip1.q0(extras.size)
                val pairs = LinkedHashMap<File, File>(if (capacity < 16) 16 else capacity)
                for (suffix in extras) {
                    pairs[File(oldDbPath.getPath() + suffix)] = File(newDbPath.getPath() + suffix)
                }

                // The main database pair goes in last, after the suffixed pairs; when cm3.b is
                // empty it is the only pair.
                val allFiles: Map<File, File> = if (pairs.isEmpty()) {
                    Collections.singletonMap(oldDbPath, newDbPath)
                } else {
                    val m = LinkedHashMap(pairs)
                    m[oldDbPath] = newDbPath
                    m
                }

                // Sources that do not exist are skipped without logging. An existing target is
                // logged as overwritten before the rename, and a failed rename is logged but does
                // not stop the remaining pairs.
                allFiles.forEach { (from, to) ->
                    if (from.exists()) {
                        if (to.exists()) {
                            jn1.d().g(cm3.a, "Over-writing contents of $to")
                        }
                        val message = if (from.renameTo(to)) {
                            "Migrated ${from}to $to"
                        } else {
                            "Renaming $from to $to failed"
                        }
                        jn1.d().a(cm3.a, message)
                    }
                }
            }
        }

        @JvmStatic
        fun sendPendingIntent(intent: PendingIntent) {
            // From SDK 34, the intent is sent with an ActivityOptions bundle set up by n21.t (SDK
            // 36 and up) or d63.b, and a CanceledException is caught and logged. Below 34, the
            // plain send lets that exception reach the caller.
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 34) {
                try {
                    val options = ActivityOptions.makeBasic()
                    if (sdk >= 36) {
                        n21.t(options)
                    } else {
                        d63.b(options)
                    }
                    intent.send(options.toBundle())
                } catch (e: PendingIntent.CanceledException) {
                    Log.e(
                        "TextClassification",
                        "error sending pendingIntent: $intent error: $e"
                    )
                }
                return
            }
            intent.send()
        }

        @JvmStatic
        fun placeCursorHandle(
            isStartHandle: Boolean,
            direction: ji2,
            manager: j83,
            composer: c01,
            changed: Int,
        ) {
            composer.a0(-1344558920)
            // Each 3-bit group of changed covers one parameter. When a group is 0, the composer
            // compares the value instead: 4 when composer.g reports isStartHandle changed, 2
            // otherwise.
            var flags = if ((changed and 6) == 0) {
                (if (composer.g(isStartHandle)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                flags = flags or if (composer.d(direction.ordinal)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                flags = flags or if (composer.h(manager)) 256 else 128
            }
            // For example, with changed 0 and no comparison reporting a change, flags is 2|16|128
            // = 146, and 146 and 0x93 is 146, so the second argument is false. With isStartHandle
            // changed, flags is 148, and 148 and 0x93 gives 144.
            if (composer.Q(flags and 1, (flags and 0x93) != 146)) {
                val sideBits = flags and 0xe
                val empty = rx.a
                // Remembered values are recreated when the handle side or the manager changes.
                val positionChanged = (sideBits == 4) or composer.f(manager)
                // composer.L reads the next remembered slot. rx.a marks it as empty, and then (or
                // on a change) a new value is built and stored with i0.
                var cachedPosition = composer.L()
                if (positionChanged || cachedPosition === empty) {
                    cachedPosition = g83(manager, isStartHandle)
                    composer.i0(cachedPosition)
                }
                val position = cachedPosition as b73
                val providerChanged = (sideBits == 4) or composer.h(manager)
                var cachedProvider = composer.L()
                if (providerChanged || cachedProvider === empty) {
                    cachedProvider = k83(manager, isStartHandle)
                    composer.i0(cachedProvider)
                }
                val provider = cachedProvider as dz1
                val collapsed = l93.g(manager.n().b)
                // The start handle takes the upper 32 bits of the packed range and the end handle
                // the lower 32, so a range of (3 shl 32) or 7 gives 3 or 7.
                val offset = (if (isStartHandle) manager.n().b shr 32 else manager.n().b and 0xffffffffL).toInt()
                val layoutState = manager.d
                // lineHeight stays 0 when there is no layout state or result, the offset is
                // negative, the text is empty, or the offset is past paragraphs.c for its line.
                var lineHeight = 0f
                if (layoutState != null) {
                    val result = layoutState.d()
                    if (result != null) {
                        val layout = result.a
                        if (offset >= 0) {
                            val input = layout.a
                            val paragraphs = layout.b
                            if (input.a.f.length != 0) {
                                // The line index is capped at both paragraphs.b - 1 and
                                // paragraphs.f - 1.
                                val lineIndex = Math.min(
                                    paragraphs.d(offset),
                                    Math.min(paragraphs.b - 1, paragraphs.f - 1)
                                )
                                if (offset <= paragraphs.c(lineIndex, false)) {
                                    paragraphs.l(lineIndex)
                                    val infos = paragraphs.h
                                    val info = infos.get(sq.A(lineIndex, infos)) as w52
                                    val paragraph = info.a
                                    // info.d is subtracted to turn the global line index into a
                                    // line index inside that paragraph.
                                    val localLine = lineIndex - info.d
                                    lineHeight = paragraph.d.h(localLine)
                                }
                            }
                        }
                    }
                }
                val handlerChanged = composer.h(position)
                var cachedHandler = composer.L()
                if (handlerChanged || cachedHandler === empty) {
                    cachedHandler = y9(8, position)
                    composer.i0(cachedHandler)
                }
                val handler = cachedHandler as PointerInputEventHandler
                ia1.f(
                    provider,
                    isStartHandle,
                    direction,
                    collapsed,
                    0L,
                    lineHeight,
                    i43.a(ur1.a, position, handler),
                    composer,
                    (flags shl 3) and 0x3f0
                )
            } else {
                composer.T()
            }
            val restartScope = composer.s()
            if (restartScope != null) {
                // The stored c6 holds the original arguments and changed, not the computed flags.
                restartScope.d = c6(isStartHandle, direction, manager, changed)
            }
        }

        @JvmStatic
        fun snapAnimation(
            animation: af,
            scope: mo2,
            onDelta: gz0,
            delta: Float,
        ) {
            // When scope.a throws CancellationException, animation.a() is called and 0 is used as
            // the consumed amount, so onDelta still gets a value.
            val consumed = try {
                scope.a(delta)
            } catch (e: CancellationException) {
                animation.a()
                0f
            }
            onDelta.l(consumed)
            // A gap above half a unit also calls animation.a(); for example, delta 10 and consumed
            // 9.2 leave 0.8. After a cancellation this can call animation.a() a second time.
            if (Math.abs(delta - consumed) > 0.5f) {
                animation.a()
            }
        }

        @JvmStatic
        fun updateFontSize(
            hi: hi2,
            f: Float,
            j: Long,
        ) {
            // fontSize stays 0 when nh0.b(f, NaN) holds and becomes 1 when nh0.b(f, 0f) holds.
            // Otherwise it is f times hi.e rounded up, so f 2.5 with hi.e 3 gives 7.5 and then
            // 8.0.
            val unspecified = nh0.b(f, Float.NaN)
            var fontSize = 0.0f
            if (!unspecified) {
                fontSize = if (nh0.b(f, 0f)) 1.0f else Math.ceil((f * hi.e).toDouble()).toFloat()
            }
            hi.f(8.toByte(), hi.p, hi.q)
            val l = hi.g
            if (l != null) {
                // Bit 0x100 of l.a is set together with the new value of k.
                l.a = l.a or 0x100L
                l.k = fontSize
            }
            hi.f(35.toByte(), hi.p, hi.q)
            var bfVar1: bf? = hi.p
            var bfVar2: bf? = hi.q
            val unset: Any = ig3.a
            // ig3.a marks an unset value. It is replaced with the value under key 50 from hi.k (or
            // hi.l below), or with ii2.a when that value or its source is null, but only while bit
            // 1 of hi.o is set; otherwise it becomes null.
            if (bfVar1 === unset) {
                bfVar1 = if ((hi.o and 1) != 0) {
                    val k = hi.k
                    if (k != null) (k.b(50) as bf?) ?: ii2.a else ii2.a
                } else null
            }
            if (bfVar2 === unset) {
                bfVar2 = if ((hi.o and 1) != 0) {
                    val l1 = hi.l
                    if (l1 != null) (l1.b(50) as bf?) ?: ii2.a else ii2.a
                } else null
            }
            // Bit 1 of hi.o stays set only when both resolved values are non-null.
            hi.o = if (bfVar1 != null && bfVar2 != null) {
                hi.o or 1
            } else {
                hi.o and 1.inv()
            }
            hi.g(50, bfVar1, bfVar2)
            val l2 = hi.g
            if (l2 != null) {
                l2.d(j)
            }
        }

        @JvmStatic
        fun assignLayoutHandler(
            ox: ox2,
            list: List<*>,
            handler: jf2,
        ) {
            if (list.isNotEmpty()) {
                val size = list.size
                for (i in 0 until size) {
                    // Each xz0 in list is turned into an index in ox, and its group's first slot
                    // is found.
                    val index = ox.c(list[i] as xz0)
                    val groupIndex = ox.r(index)
                    val groupSlot = ox.P(ox.b, groupIndex)
                    // The slot counts only when it comes before the start of the next index's
                    // group; otherwise rx.a is used, which is not an hf2, so nothing is assigned.
                    val node: Any? = if (groupSlot < ox.g(ox.b, ox.r(index + 1))) {
                        ox.c[ox.h(groupSlot)]
                    } else {
                        rx.a
                    }
                    (node as? hf2)?.a = handler
                }
            }
        }

        @JvmStatic
        fun buildTextRun(
            list: List<*>,
            list2: List<*>,
            list3: List<*>,
        ): ln2? {
            // Both branches build the same ow2 from list's first element and rt.w0(list). list2
            // only needs its first element to be a pw2; otherwise the cast throws
            // ClassCastException.
            var finalAnnotation: ln2? = if (list2.size > 0) {
                list2[0] as pw2
                ow2((rt.E0(list) as sv1).b, rt.E0(list) as sv1, rt.w0(list))
            } else {
                null
            }
            if (finalAnnotation == null) {
                finalAnnotation = ow2((rt.E0(list) as sv1).b, rt.E0(list) as sv1, rt.w0(list))
            }

            // A non-null element in list3 calls Assertions.fail and returns null. Each null
            // element needs finalAnnotation to be an e32, or the !! throws.
            for (i in 0 until list3.size) {
                if (list3[i] != null) {
                    Assertions.fail()
                    return null
                }
                finalAnnotation = (finalAnnotation as? e32)!!
            }
            return finalAnnotation
        }

        @JvmStatic
        fun adjustSelection(
            w: w91,
            layout: os,
            ur: ur2,
        ): ur2 {
            val originalEnd = layout.c
            val originalStart = layout.b
            val isStart = w.b
            val adjusted = if (isStart) originalStart else originalEnd
            val textLayout = layout.e as e93
            val previousOffset = layout.d
            val lineLambda = mf0(layout, adjusted)
            val mode = gj1.NONE
            val currentLine = dq.O(mode, lineLambda)
            val otherOffset = if (isStart) originalEnd else originalStart
            val defaultInfo = dq.O(mode, wr2(layout, adjusted, otherOffset, w, currentLine))

            // Any ur whose c field is not 1 gets the default result.
            if (1L != ur.c) return defaultInfo.value as ur2

            // When the handle has not moved from previousOffset, the incoming ur is returned
            // unchanged.
            if (adjusted == previousOffset) return ur

            val previousLine = textLayout.b.d(previousOffset)
            // Moving to another line than the one at previousOffset also gives the default result.
            if ((currentLine.value as Number).toInt() != previousLine) return defaultInfo.value as ur2

            val anchorOffset = ur.b
            val wordRange = textLayout.i(anchorOffset)
            // previousOffset -1 skips the direction check and goes straight to the word-bound
            // test.
            if (previousOffset != -1) {
                if (adjusted == previousOffset) return layout.b(adjusted)
                val crossed = e30.CROSSED
                val status = if (originalStart < originalEnd) e30.NOT_CROSSED
                else if (originalStart > originalEnd) crossed
                else e30.COLLAPSED
                // For example, with NOT_CROSSED and the start handle, false xor true is true, so
                // moving from 5 to 7 meets adjusted >= previousOffset and returns the plain offset
                // layout.b(7).
                val movedBack = if ((status == crossed) xor isStart) {
                    adjusted >= previousOffset
                } else {
                    adjusted <= previousOffset
                }
                if (movedBack) return layout.b(adjusted)
            }

            // An anchor inside a word (not on its bounds) keeps the plain character offset.
            if (anchorOffset != (wordRange shr 32).toInt() && anchorOffset != (wordRange and 0xffffffffL).toInt()) {
                return layout.b(adjusted)
            }
            return defaultInfo.value as ur2
        }

        @JvmStatic
        fun copyWithOffset(ur: ur2, layout: os, offset: Int): ur2 {
            // Keeps ur.c and recomputes the direction at the offset.
            val direction = (layout.e as e93).a(offset)
            return ur2(direction, offset, ur.c)
        }

        @JvmStatic
        fun createSelectionHandles(w: w91, ds: ds1): vr2 {
            val status = w.b()
            val layout = w.d as os
            // handlesCrossed is true only when the selection status is CROSSED.
            val handlesCrossed = status == e30.CROSSED
            // Both handles share the same crossed flag; only isStart differs between the two
            // calls.
            val startHandle = offsetForHandle(layout, handlesCrossed, true, ds)
            val endHandle = offsetForHandle(layout, handlesCrossed, false, ds)
            return vr2(startHandle, endHandle, handlesCrossed)
        }

        @JvmStatic
        fun offsetForHandle(
            layout: os,
            crossed: Boolean,
            isStart: Boolean,
            ds: ds1,
        ): ur2 {
            val offset = if (isStart) layout.b else layout.c

            // A ds.e value of 19 builds the range from yf2.r and yf2.q on the raw text, packed by
            // zf2.f; any other value uses the layout's own range at the offset.
            val range: Long = when (ds.e) {
                19 -> {
                    val text = (layout.e as e93).a.a.f
                    zf2.f(yf2.r(text, offset), yf2.q(text, offset))
                }
                else -> (layout.e as e93).i(offset)
            }

            // The range packs two offsets. When crossed and isStart differ, the upper 32 bits are
            // used, so (2 shl 32) or 9 gives 2, and otherwise 9.
            val bound = if (crossed xor isStart) {
                range shr 32
            } else {
                range and 0xffffffffL
            }

            return layout.b(bound.toInt())
        }

        @JvmStatic
        fun insertPair(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
            // ki.W gets destination index + 2 and source range index until array.size. For
            // example, [a, b, c, d] with index 2 gives [a, b, key, value, c, d]; index must be
            // within 0..array.size.
            val result = arrayOfNulls<Any?>(array.size + 2)
            ki.Y(array, result, 0, index, 6)
            ki.W(array, result, index + 2, index, array.size)
            result[index] = key
            result[index + 1] = value
            return result
        }

        @JvmStatic
        fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
            // ki.W gets destination index and source range index + 2 until size, so [a, b, c, d]
            // with index 1 gives [a, d]. An array shorter than 2 makes arrayOfNulls throw
            // NegativeArraySizeException.
            val result = arrayOfNulls<Any?>(array.size - 2)
            ki.Y(array, result, 0, index, 6)
            ki.W(array, result, index, index + 2, array.size)
            return result
        }

        @JvmStatic
        fun removeAt(index: Int, array: Array<Any?>): Array<Any?> {
            // Like removePair but drops one element: [a, b, c] with index 1 gives [a, c]. An empty
            // array throws NegativeArraySizeException.
            val result = arrayOfNulls<Any?>(array.size - 1)
            ki.Y(array, result, 0, index, 6)
            ki.W(array, result, index, index + 1, array.size)
            return result
        }

        // Returns the value unless it has passed the limit in the limit's direction.
        @JvmStatic
        fun clampFloat(value: Float, limit: Float): Float {
            // A limit of 0 always returns 0. With limit -3, a value of -5 gives -3 and -1 stays
            // -1.
            if (limit == 0.0f) {
                return 0.0f
            }
            if (if (limit > 0.0f) value > limit else value < limit) {
                return limit
            }
            return value
        }

        @JvmStatic
        fun axisValue(offset: Long, orientation: p22): Float {
            val ordinal = orientation.ordinal
            // Ordinal 0 reads xy1.e and ordinal 1 reads xy1.d; any other ordinal reaches
            // Assertions.unreachable and then returns 0.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    return xy1.d(offset)
                }
                Assertions.unreachable()
                return 0.0f
            }
            return xy1.e(offset)
        }

        @JvmStatic
        fun bitSlice(bits: Int, shift: Int): Int {
            // Gives a 5-bit value from 0 to 31; for example, bits 108 with shift 2 gives 27.
            return (bits shr shift) and 0x1f
        }

        @JvmStatic
        fun addOffset(position: Long, delta: Long): Long {
            val x = xy1.d(position)
            // delta packs the x amount as float bits in its upper 32 bits and the y amount in the
            // lower 32; each is added to the matching part of position and repacked with dr.j.
            val newX = java.lang.Float.intBitsToFloat((delta shr 32).toInt()) + x
            val y = xy1.e(position)
            return dr.j(newX, java.lang.Float.intBitsToFloat((delta and 0xffffffffL).toInt()) + y)
        }

        @JvmStatic
        fun pathContainsPoint(
            x: Float,
            y: Float,
            path: bb,
        ): Boolean {
            val halfSide = 0.005f
            // The point becomes a square 0.01 wide, which is intersected with path through e(path,
            // pointPath, 1). A non-empty intersection counts as a hit.
            val bounds = xf2(
                x - halfSide, y - halfSide,
                x + halfSide, y + halfSide
            )
            val pointPath = db.a()
            bb.b(pointPath, bounds)
            val intersection = db.a()
            intersection.e(path, pointPath, 1)
            val isEmpty = intersection.a.isEmpty()
            // f is called on both temporary paths after the emptiness check and before returning.
            intersection.f()
            pointPath.f()
            return !isEmpty
        }

        @JvmStatic
        fun getColumnIndexOrThrow(
            statement: cl2,
            name: String,
        ): Int {
            val index = findColumnIndex(statement, name)
            if (index >= 0) {
                return index
            }
            // The exception lists every column name in order, for example "[id, `title`]".
            val availableColumns = Array(statement.getColumnCount()) { i ->
                statement.getColumnName(i)
            }
            throw IllegalArgumentException(
                "Column '$name' does not exist. Available columns: " +
                    availableColumns.joinToString(prefix = "[", postfix = "]") { it }
            )
        }

        @JvmStatic
        fun findColumnIndex(
            statement: cl2,
            name: String,
        ): Int {
            val columnCount = statement.getColumnCount()
            // Exact names are checked first and the first matching index wins when names repeat.
            // Only then is the name wrapped in backticks, and -1 means neither form was found.
            val exactMatch = (0 until columnCount).firstOrNull { i ->
                statement.getColumnName(i) == name
            }
            if (exactMatch != null) return exactMatch

            val quotedName = "`$name`"
            return (0 until statement.getColumnCount()).firstOrNull { index ->
                statement.getColumnName(index) == quotedName
            } ?: -1
        }

        @JvmStatic
        fun hasSpan(
            spanned: Spanned,
            c: Class<*>,
        ): Boolean {
            // Returns true if any span of type `c` exists in this CharSequence.
            return spanned.nextSpanTransition(-1, spanned.length, c) != spanned.length
        }

        @JvmStatic
        fun isInsideEllipse(
            x: Float,
            y: Float,
            radii: Long,
            centerX: Float,
            centerY: Float,
        ): Boolean {
            val centeredX = x - centerX
            val centeredY = y - centerY
            // radii packs the x radius as float bits in its upper 32 bits and the y radius in the
            // lower 32. Points on the boundary count as inside; for example, radii 2 and 1 with
            // offset (1, 0.5) give 0.25 + 0.25 = 0.5. A zero radius on either axis always gives
            // false.
            val radiusX = java.lang.Float.intBitsToFloat((radii shr 32).toInt())
            val radiusY = java.lang.Float.intBitsToFloat((radii and 0xffffffffL).toInt())
            val ellipseEqn = (centeredY * centeredY) / (radiusY * radiusY) +
                (centeredX * centeredX) / (radiusX * radiusX)
            return ellipseEqn <= 1.0f
        }

        // Applies defaults for the parameters whose bits are set in the mask.
        @JvmStatic
        fun launchWithDefaults(
            bh: bh2,
            modifier: xr1,
            flag: Boolean,
            source: pt1?,
            gz: gz0,
            callback: vy0?,
            mask: Int,
        ): xr1 {
            // Mask bit 1 forces flag to true, bit 2 drops source, and bit 8 substitutes ly.t. The
            // `!!` throws when callback is null and bit 8 is clear.
            val effectiveFlag = if ((mask and 1) != 0) true else flag
            val effectiveSource = if ((mask and 2) != 0) null else source
            val effectiveCallback = if ((mask and 8) != 0) ly.t else callback
            // dr.o wraps modifier in an ah2 built from the adjusted values, and gz and bh are
            // passed through unchanged.
            return dr.o(modifier, ah2(bh, effectiveFlag, effectiveSource, gz, effectiveCallback!!))
        }
    }
}
