/*
 * Holds four untyped slots (primary, lookup, cache, extra) whose roles are set by whichever
 * constructor built the instance; each method casts the slots to the types it needs. The roles
 * are: a fragment registry, a view-model store, a task dispatcher, a glyph index built from a font
 * metadata table, a per-dimension vector animation spec, a Handler-based timeout scheduler, a
 * pointer-change dispatcher, a nested-fling forwarder, and a drag controller for a resizable focus
 * box. A method called on an instance whose constructor did not fill the slots it reads fails with
 * a cast or null error. Points and sizes are packed into a Long: the raw bits of the x float go in
 * the high 32 bits and the y float in the low 32 bits.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.util.Log
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Each constructor decides what the four Any? fields mean, so the same field names carry different
 * types in different instances.
 */
class FragmentStore() : VectorAnimationSpec {

    /**
     * Wraps the owner in a Wrapper and delegates to the one-argument constructor that accepts that
     * type.
     */
    constructor(owner: ScrollOwner) : this(Wrapper(owner, 21))

    /**
     * Stores the typeface in extra and the metadata table in primary, creates a GlyphIndex in
     * cache, then fills lookup with two UTF-16 slots per metadata item.
     */
    constructor(typeface: Typeface, metadataList: MetadataTable) : this() {
        extra = typeface
        primary = metadataList
        cache = GlyphIndex(1024)
        // Length of the vector stored in field 6 of the metadata table
        val listOffset = metadataList.fieldOffset(6)
        val listSize: Int = if (listOffset != 0) {
            val start = listOffset + metadataList.position
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(start) + start
            (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else 0
        // Two chars per item, because one code point can need a surrogate pair; for example, 3
        // items give a 6-char array.
        lookup = CharArray(listSize shl 1)
        // Reads the same vector length again to use as the loop bound.
        val itemOffset = metadataList.fieldOffset(6)
        val itemCount: Int = if (itemOffset != 0) {
            val start = itemOffset + metadataList.position
            val vectorStart = (metadataList.buffer as ByteBuffer).getInt(start) + start
            (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else 0
        var index = 0
        while (index < itemCount) {
            // Each MetadataItem is a view over entry `index` of this store's metadata.
            val item = MetadataItem(this, index)
            val idTable = item.table()
            val idOffset = idTable.fieldOffset(4)
            Character.toChars(
                if (idOffset != 0) (idTable.buffer as ByteBuffer).getInt(idOffset + idTable.position) else 0,
                (lookup as CharArray),
                (index shl 1)
            )
            val lengthTable = item.table()
            val lengthOffset = lengthTable.fieldOffset(16)
            // Length of the item's field-16 vector, read with the same self-relative offset
            // scheme; an absent field counts as 0.
            val codepointsLength: Int = if (lengthOffset != 0) {
                val start = lengthOffset + lengthTable.position
                val vectorStart = (lengthTable.buffer as ByteBuffer).getInt(start) + start
                (lengthTable.buffer as ByteBuffer).getInt(vectorStart)
            } else 0
            // An empty or missing vector aborts construction: after Checks.invalidArgument, the
            // explicit throw ensures the constructor never continues.
            if (codepointsLength <= 0) {
                Checks.invalidArgument(
                    "invalid metadata codepoint length"
                )
                throw NullPointerException()
            }
            val glyphIndex: GlyphIndex = (cache as GlyphIndex)
            val endTable = item.table()
            val endOffset = endTable.fieldOffset(16)
            val codepointsEnd: Int = if (endOffset != 0) {
                val start = endOffset + endTable.position
                val vectorStart = (endTable.buffer as ByteBuffer).getInt(start) + start
                (endTable.buffer as ByteBuffer).getInt(vectorStart)
            } else 0
            // Registers the item in the glyph index with the range 0 to length-1; for example, a
            // 2-element vector gives put(item, 0, 1).
            glyphIndex.put(item, 0, codepointsEnd - 1)
            ++index
        }
    }

    /**
     * Metadata table, added-fragment list, ModelStore, AnimationSpecList, HandlerHolder,
     * Coordinates or CoroutineScopeHolder, depending on the constructor or the code that set it.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Code-point char array, active-fragment map keyed by `who`, ModelFactory, Dispatcher, the
     * reused value vector, or the MeasureState flag, depending on use.
     */
    @JvmField
    var lookup: Any? = null
    /**
     * GlyphIndex, saved-state Bundle map, ModelExtras, HandlerRegistry, the reused velocity
     * vector, a lock monitor, ScopeProvider or DragState, depending on use.
     */
    @JvmField
    var cache: Any? = null
    /**
     * Typeface, view-model Lock, HandlerRegistry, RetainedFragments, the timeout map,
     * PointerFilter or the reused end-velocity vector, depending on use.
     */
    @JvmField
    var extra: Any? = null

    /**
     * Kind 4 sets only cache to a CacheLoader. Any other kind builds the fragment registry: an
     * added list in primary, the active map in lookup and the saved-state map in cache. extra
     * stays null here, so it must hold a RetainedFragments before a retained fragment is removed.
     */
    constructor(kind: Byte) : this() {
        when (kind.toInt()) {
            4 -> cache = CacheLoader(this, 12)
            else -> {
                primary = ArrayList<Any>()
                lookup  = HashMap<Any, Any>()
                cache   = HashMap<Any, Any>()
            }
        }
    }
    /**
     * extra gets a dedicated Lock that getOrCreateViewModel uses as its monitor, so lookups and
     * creations for this store are serialized.
     */
    constructor(store: ModelStore, factory: ModelFactory, extras: ModelExtras) : this() {
        primary = store
        lookup = factory
        cache = extras
        extra = Lock(14)
    }


    /**
     * Only the per-dimension specs are stored; the output vectors in lookup, cache and extra are
     * created on first use.
     */
    constructor(animations: AnimationSpecList) : this () { primary = animations }

    /**
     * Skips keys whose value was nulled by removeFromActiveSet; order follows HashMap iteration
     * and is not defined.
     */
    fun getActiveFragmentStates() : ArrayList<FragmentEntry> {
        return ArrayList<FragmentEntry>().apply {
            for (state in (lookup as HashMap<String, FragmentEntry?>).values) this.add(state ?: continue)
        }
    }

    /**
     * Unlike getActiveFragmentStates, keeps a null element for each nulled slot, so the list size
     * equals the map size.
     */
    fun getActiveFragmentsList() : ArrayList<FragmentItem?> {
        return ArrayList<FragmentItem?>().apply {
            for (state in (lookup as HashMap<String, FragmentEntry?>).values) this.add(state?.fragment)
        }
    }

    /**
     * Keyed by fragment.who. If a non-null entry already exists for that key, the call does
     * nothing, even when it is a different manager; a key holding null counts as free.
     */
    fun addToActiveSet(fragmentStateManager : FragmentEntry) {
        val fragment = fragmentStateManager.fragment
        if ((lookup as HashMap<String, FragmentEntry>)[fragment.who] != null) return
        (lookup as HashMap<String, FragmentEntry>)[fragment.who] = fragmentStateManager
        if (FragmentHost.isLoggable(2)) Log.v("FragmentManager", "Added fragment to active set $fragment")
    }

    /**
     * Retained fragments are first dropped from the RetainedFragments set in extra. The map slot
     * is then nulled, not removed, and only when it still holds this exact manager, so a newer
     * manager under the same `who` is left alone.
     */
    fun removeFromActiveSet(fragmentStateManager : FragmentEntry) {
        (lookup as HashMap<String, FragmentEntry?>).also {
            val fragment = fragmentStateManager.fragment
            if (fragment.retained) {
                (extra as RetainedFragments).remove(fragment)
            }
            // put returns the previous non-null manager here, so the log line is written whenever
            // the slot is actually cleared and verbose logging is on.
            if (it[fragment.who] == fragmentStateManager && it.put(fragment.who, null) != null && FragmentHost.isLoggable(2)) Log.v("FragmentManager", "Removed fragment from active set $fragment")
        }
    }

    /**
     * A fragment already in the list goes to Checks.alreadyAdded and its `added` flag is not
     * touched. Otherwise it is appended under the list's monitor and then marked added.
     */
    fun addFragment(fragment: FragmentItem) {
        if ((primary as ArrayList<FragmentItem>).contains(fragment)) Checks.alreadyAdded(fragment, "Fragment already added: ")
        else {
            synchronized(primary as ArrayList<FragmentItem>) {
                (primary as ArrayList<FragmentItem>).add(fragment)
            }
            fragment.added = true
        }
    }

    /**
     * An empty list returns the shared immutable empty list. Otherwise the method returns a copy
     * taken under the list's monitor, so callers can iterate it while fragments are added.
     */
    fun getAddedFragments() : List<FragmentItem> {
        if ((primary as ArrayList<FragmentItem>).isEmpty()) return Collections.emptyList()
        synchronized(primary as ArrayList<FragmentItem>) {
            return ArrayList(primary as ArrayList<FragmentItem>)
        }
    }

    /**
     * Returns the model stored under `key` if it already matches modelClass. Otherwise it creates
     * one through the factory and stores it, replacing whatever was under that key. Everything
     * runs under the Lock in extra.
     */
    fun getOrCreateViewModel(modelClass: ModelClass, key: String): Model {
        synchronized(extra as Lock) {
            var vm = (primary as ModelStore).map[key] as Model?
            if (modelClass.isInstance(vm)) {
                (lookup as ModelFactory).let { factory ->
                    if (factory is FactoryWithExtras) {
                        // When reusing an instance, a factory carrying extras with a non-null
                        // lifecycle has the model attached to its registry and lifecycle again.
                        factory.lifecycle?.let { ModelAttacher.attach(vm!!, factory.registry, it) }
                    }
                }
            } else {
                // The creation extras are a mutable copy of the stored extras plus the requested
                // key, so the factory can see which key it is creating for.
                val mutableExtras = MutableModelExtras((cache as ModelExtras))
                mutableExtras.map.put(ModelKeys.key, key)
                // Tries the richest creation method first. AbstractMethodError, raised when the
                // factory's implementation lacks that method, falls back to createWithExtras and
                // then to create(type).
                vm = (lookup as ModelFactory).run { try { createFor(modelClass, mutableExtras)
                } catch (e: AbstractMethodError) {
                    try { createWithExtras(modelClass.type, mutableExtras)
                    } catch (e: AbstractMethodError) { create(modelClass.type) }
                } }
                ((primary as ModelStore).map.put(key, vm) as Model?)?.clear()
            }
            // Throws NullPointerException if the factory returned null.
            return vm!!
        }
    }

    /**
     * Tasks the registry in extra rejects are silently dropped; accepted ones are dispatched with
     * priority -1.
     */
    fun enqueue(task: Task) {
        if ((extra as HandlerRegistry).accepts(task)) {
            (lookup as Dispatcher).dispatch(this, task, -1)
        }
    }

    fun enqueueWithPriority(task: Task2, priority: Int) {
        // Only priorities 0 and 1 are dispatched. Any other value goes to Checks.unsupported and
        // is never dispatched, even if the registry would accept it.
        if (priority != 1 && priority != 0) Checks.unsupported(Strings.concat("Unsupported priority value: ", priority))
        else if ((extra as HandlerRegistry).accepts(task)) (lookup as Dispatcher).dispatch(this, task, priority)
    }

    fun startDispatch(task: Task, callback: Callback?){
        (lookup as Dispatcher).also {
            // Runs only while the dispatcher's priority is 0. Setting it to -1 below makes later
            // calls return early until something resets it.
            if (it.priority != 0) return

            val handler = it.handlerFor(-1)
            it.current = handler
            it.priority = -1
            it.task = task
            // The callback is wrapped with priority -1, stored as the handler's last event and
            // delivered to it, then emitted to event listeners. If handlerFor returned null, only
            // the emit happens.
            if (callback != null) {
                handler?.lastEvent = Wrapped(callback, -1)
                handler?.onEvent(callback)
                it.events.emit(null, Wrapped(callback, -1))
            }
        }
    }

    /**
     * Registration checks the registry in the store's cache slot, while enqueue checks the one in
     * extra.
     */
    companion object {
        @JvmStatic
        fun registerHandler(store: FragmentStore, handler: DispatchHandler) {
            if ((store.cache as HandlerRegistry).accepts(handler)) {
                val dispatcher = (store.lookup as Dispatcher)
                // A handler can belong to one dispatcher only. An owned handler goes to
                // Errors.failWith, and the insertion and refresh below are skipped.
                if (handler.owner != null) Errors.failWith("Handler '", handler, "' is already registered with a dispatcher")
                else {
                    // addFirst puts the newest handler at the front of the dispatcher's list
                    // before refresh recomputes its state.
                    dispatcher.handlers.addFirst(handler)
                    handler.owner = store
                    dispatcher.refresh()
                }
            }
        }
    }


    /**
     * Depth-first search: each active fragment is checked by `who`, and on a miss its child
     * manager's store is searched recursively. The first match in map iteration order wins, and
     * nulled slots are skipped.
     */
    fun findFragmentDeep(who: String): FragmentItem? {
        (lookup as HashMap<String, FragmentEntry?>).values.forEach { entry ->
            if (entry != null) {
                var found: FragmentItem? = entry.fragment
                // A match keeps entry.fragment as the result. Otherwise the result is whatever the
                // child tree returns, possibly null, so the search goes on to the next entry.
                if (who != entry.fragment.who) found = entry.fragment.childManager.store.findFragmentDeep(who)
                if (found != null) return found
            }
        }
        return null
    }

    fun findFragment(who: String): FragmentItem? {
        // Searches this level only; returns null both for an unknown `who` and for a slot nulled
        // by removeFromActiveSet.
        return (lookup as HashMap<String, FragmentEntry?>)[who]?.fragment
    }

    /**
     * Each dimension i is handled by spec i. The output vector is created once, from
     * initialVelocity, and reused, so every call returns the same instance and overwrites the
     * previous result.
     */
    override fun computeEndVelocity(initial: VectorValue, target: VectorValue, initialVelocity: VectorValue): VectorValue {
        if (extra == null) { extra = initialVelocity.newVector() }
        // The loop bound comes from the cached vector, so the input vectors must have at least
        // that many dimensions.
        val size: Int = (extra as VectorValue).size()
        var i = 0
        while (i < size) {
            (extra as VectorValue)
                .put(
                    (primary as AnimationSpecList)[i].endVelocity(initial.get(i), target.get(i), initialVelocity.get(i)),
                    i
                )
            i++
        }
        return extra as VectorValue
    }

    /**
     * Returns the longest per-dimension duration, starting from 0, so an empty vector gives 0. For
     * example, dimensions taking 100, 300 and 200 ns return 300.
     */
    override fun computeMaxDuration(initial: VectorValue, target: VectorValue, initialVelocity: VectorValue): Long {
        var maxDuration = 0L
        val size: Int = initial.size()
        var i = 0
        while (i < size) {
            maxDuration = (primary as AnimationSpecList)[i].durationNanos(initial.get(i), target.get(i), initialVelocity.get(i)).coerceAtLeast(maxDuration)
            i++
        }
        return maxDuration
    }

    override fun computeValueVector(
        playTimeNanos: Long,
        initial: VectorValue,
        target: VectorValue,
        initialVelocity: VectorValue
    ): VectorValue {
        // The value vector is created once from `initial` and reused, so the returned vector
        // changes on the next call.
        if (lookup == null) { lookup = initial.newVector() }
        val size: Int = (lookup as VectorValue).size()
        var i = 0
        while (i < size) {
            (lookup as VectorValue)
                .put(
                    (primary as AnimationSpecList)[i].valueAt(playTimeNanos, initial.get(i), target.get(i), initialVelocity.get(i)),
                    i
                )
            i++
        }
        return lookup as VectorValue
    }

    override fun computeVelocity(
        playTimeNanos: Long,
        initial: VectorValue,
        target: VectorValue,
        initialVelocity: VectorValue
    ): VectorValue {
        // The velocity vector is created once from initialVelocity and reused; cache must not hold
        // another type when this first runs.
        if (cache == null) { cache = initialVelocity.newVector() }
        val size: Int = (cache as VectorValue).size()
        var i = 0
        while (i < size) {
            (cache as VectorValue)
                .put(
                    (primary as AnimationSpecList)[i].velocityAt(
                        playTimeNanos,
                        initial.get(i), target.get(i), initialVelocity.get(i)
                    ),
                    i
                )
            i++
        }
        return cache as VectorValue
    }

    /**
     * The task is removed from the map under the cache monitor, then taken off the Handler outside
     * the lock. An action with no scheduled task is a no-op. cache!! throws if no monitor was set.
     */
    fun cancelTimeout(action: Action) {
        val task : Runnable?
        synchronized(cache!!) {
            task = (extra as LinkedHashMap<Action, Runnable>).remove(action)
        }
        task?.let{
            ((primary as HandlerHolder).handler as Handler).removeCallbacks(task)
        }
    }

    fun scheduleTimeout(action: Action) {
        // The task is recorded under the action before posting, so cancelTimeout can find it. A
        // second schedule for the same action replaces the map entry and takes the earlier task
        // off the Handler.
        val task = TimeoutTask(this, action, 8)
        val earlier: Runnable?
        synchronized(cache!!) {
            earlier = (extra as LinkedHashMap<Action, Runnable>).put(action, task)
        }
        earlier?.let { ((primary as HandlerHolder).handler as Handler).removeCallbacks(it) }
        ((primary as HandlerHolder).handler as Handler).postDelayed(task, 5400000L)
    }

    /**
     * If any change is already consumed, dispatching is reset and nothing is delivered. Otherwise
     * the changes are sent to the filter relative to the root position of the local origin.
     */
    fun updateLayout(change: LayoutChange, consume: Boolean) {
        val filter = (extra as PointerFilter)
        val changes = change.changes
        val size = changes.size
        for (index in 0 until size) {
            if ((changes[index] as ChangeItem).isConsumed()) {
                resetDispatching(change)
                return
            }
        }
        val coordinates = primary as Coordinates?
        if (coordinates != null) {
            // 0L packs the point (0f, 0f), so toRoot gives the root-space position of the
            // coordinates' origin.
            UiHelpers.dispatchChanges(change, coordinates.toRoot(0L), ChangeDispatch(this, filter, 9), false)
            // The flag is read after dispatch, so the filter's handling can switch the state
            // during this call. Only in the Dispatching state are the changes consumed when
            // requested and the event marked handled.
            if (lookup == MeasureState.Dispatching) {
                if (consume) {
                    val size1 = changes.size
                    for (index in 0 until size1) (changes[index] as ChangeItem).consume()
                }
                change.event?.handled = true
            }
            return
        }
        // Reached only when primary holds no coordinates.
        Checks.illegalState("layoutCoordinates not set")
    }

    /**
     * In the Dispatching state, the changes are sent once more with the trailing flag true through
     * a ChangeCallback. The state then always becomes NotDispatching, except when coordinates are
     * missing, which returns early and leaves the state unchanged.
     */
    fun resetDispatching(change: LayoutChange) {
        if (lookup == MeasureState.Dispatching) {
            val coordinates = primary as Coordinates?
            if (coordinates == null) {
                Checks.illegalState("layoutCoordinates not set")
                return
            }
            val position = coordinates.toRoot(0L)
            UiHelpers.dispatchChanges(change, position, ChangeCallback((extra as PointerFilter), 3), true)
        }
        lookup = MeasureState.NotDispatching
    }

    /**
     * Forwards onPostFling(consumed, available) to the parent scope when one exists, otherwise to
     * the holder in lookup. Either way, a missing receiver or result gives 0.
     */
    suspend fun postFling(consumed: Long, available: Long): VelocityResult {
        return VelocityResult(
            when {
                (primary as CoroutineScopeHolder?)?.parent() == null -> (lookup as CoroutineScopeHolder?)?.onPostFling(consumed, available)?.value ?: 0L
                else -> (primary as CoroutineScopeHolder?)?.parent()?.onPostFling(consumed, available)?.value ?: 0L
            }
        )
    }

    /**
     * Forwards onPreFling(available) only to the parent scope; without a parent the result is 0.
     */
    suspend fun preFling(available: Long): VelocityResult {
        return VelocityResult(
            when {
                (primary as CoroutineScopeHolder?)?.parent() != null -> ((primary as CoroutineScopeHolder).parent())!!.onPreFling(available).value
                else -> 0L
            }
        )
    }

    fun getNestedCoroutineScope() : NestedScope? {
        // A null current scope means no dispatcher is attached. Checks.illegalState reports that,
        // and null is returned if it does not throw.
        val scope = (cache as ScopeProvider).current() as NestedScope?
        return when (scope) {
            null -> {
                Checks.illegalState("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
                null
            }
            else -> scope
        }
    }

    /**
     * A null bundle removes the key. In both branches the previous bundle for the key, or null, is
     * returned, because HashMap.remove and put return the old value.
     */
    fun putSavedState(key : String, bundle : Bundle?) : Bundle? {
        return (cache as HashMap<String, Bundle>).let{
            when(bundle) {
                null -> it.remove(key)
                else -> it.put(key, bundle)
            }
        }
    }

    /**
     * Drives the focus box from drag events. A start picks a target (a handle, the whole box or
     * nothing) and an anchor point, a move resizes or moves the box from anchor plus delta, an end
     * clears the drag flags, and a cancel is handed to dragState. State updates use
     * compare-and-set retry loops so concurrent writers are not lost.
     */
    fun onDrag(event: DragAction) {
        val dragState = cache as DragState
        val trigger = dragState.trigger
        val stateCell = dragState.stateFlow
        val controller = dragState.controller
        val isStart = event is DragStart
        val bottomLeft = Corner.BottomLeft
        val topRight = Corner.TopRight
        val bottomRight = Corner.BottomRight
        val moveTarget = MoveTarget.INSTANCE
        val noTarget = NoTarget.INSTANCE
        if (isStart) {
            val position = (event as DragStart).position
            val isTouch = dragState.mode is Touch
            val topLeft = Corner.TopLeft
            val handles: Iterable<*>
            // Touch mode also offers the four edge handles. The corners come first in both lists,
            // and the first hit wins, so a corner takes priority where it overlaps an edge.
            if (isTouch) {
                val rects = (controller.state.getValue() as FocusState).handles
                handles = Lists.of(arrayOf(
                    Tuple(rects.topLeft, topLeft),
                    Tuple(rects.topRight, topRight),
                    Tuple(rects.bottomLeft, bottomLeft),
                    Tuple(rects.bottomRight, bottomRight),
                    Tuple(rects.top, Corner.Top),
                    Tuple(rects.bottom, Corner.Bottom),
                    Tuple(rects.right, Corner.Right),
                    Tuple(rects.left, Corner.Left),
                ))
            } else {
                val rects = (controller.state.getValue() as FocusState).handles
                handles = Lists.of(arrayOf(
                    Tuple(rects.topLeft, topLeft),
                    Tuple(rects.topRight, topRight),
                    Tuple(rects.bottomLeft, bottomLeft),
                    Tuple(rects.bottomRight, bottomRight),
                ))
            }
            // find the first handle whose padded area contains the touch position
            val iterator = handles.iterator()
            var hitCorner: Corner? = null
            while (true) {
                if (!iterator.hasNext()) {
                    hitCorner = null
                    break
                }
                val tuple = iterator.next() as Tuple
                val handleRect = tuple.first as Bounds
                hitCorner = tuple.second as Corner
                // The hit area grows by 20 dp on each side, converted to pixels with the system
                // density; at density 2.0 that is 40 px.
                val padding = Resources.getSystem().displayMetrics.density * 20.0f
                val left = handleRect.left
                val top = handleRect.top
                // Packs the padded top-left as the offset and the padded width and height as the
                // size. For example, handle (100,100,120,120) at density 2 gives offset (60,60)
                // and size (100,100).
                val offset = ((left - padding).toRawBits().toLong() shl 32) or ((top - padding).toRawBits().toLong() and 0xffffffffL)
                val width = handleRect.right - handleRect.left
                val doublePadding = 2.0f * padding
                val height = handleRect.bottom - top + doublePadding
                val hitArea = UiHelpers.rectOf(
                    offset,
                    ((width + doublePadding).toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                )
                // hitCorner already holds this tuple's corner. A miss on either axis continues the
                // loop, and running out of handles resets it to null.
                val x = Float.fromBits((position shr 32).toInt())
                if (!(x >= hitArea.left) || !(x <= hitArea.right)) {
                    continue
                }
                val y = Float.fromBits((position and 0xffffffffL).toInt())
                if (y >= hitArea.top && y <= hitArea.bottom) {
                    break
                }
            }
            val focusBounds = (controller.state.getValue() as FocusState).bounds
            val bottom = focusBounds.bottom
            val right = focusBounds.right
            val top = focusBounds.top
            val left = focusBounds.left
            val target: DragTarget
            // Without a handle hit, a start inside the focus bounds moves the whole box; a start
            // anywhere else selects no target.
            if (hitCorner != null) {
                // hit handle on corner
                target = CornerTarget(hitCorner)
            } else {
                val x = Float.fromBits((position shr 32).toInt())
                if (x >= left && x <= right) {
                    val y = Float.fromBits((position and 0xffffffffL).toInt())
                    target = if (y >= top && y <= bottom) moveTarget else noTarget
                } else {
                    target = noTarget
                }
            }
            dragState.target = target
            // packed (x, y) of the point the drag starts from
            val anchor: Long
            // The anchor is the point that later deltas are added to. A corner anchors at its own
            // corner of the box; ordinals 4 to 7 set only one axis and leave the other half as
            // zero bits, which read as 0.0f.
            if (target == noTarget) {
                anchor = 0L
            } else if (target != moveTarget) {
                if (target !is CornerTarget) {
                    Checks.noWhenBranch()
                    return
                }
                anchor = when (target.corner.ordinal) {
                    0 -> (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                    1 -> (right.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                    2 -> (left.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL)
                    3 -> (right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL)
                    4 -> left.toRawBits().toLong() shl 32
                    5 -> top.toRawBits().toLong() and 0xffffffffL
                    6 -> right.toRawBits().toLong() shl 32
                    7 -> bottom.toRawBits().toLong() and 0xffffffffL
                    else -> {
                        Checks.noWhenBranch()
                        return
                    }
                }
            } else {
                // A move anchors at the box's top-left, so anchor plus delta gives the new
                // top-left.
                anchor = (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
            }
            dragState.anchor = anchor
            // Retries until the state cell still holds the value read. The first flag becomes true
            // when a target was hit; with the ON_TOUCH trigger the next flag follows it, and other
            // triggers keep state.focused.
            do {
                val current = stateCell.getValue()
                val state = current as FocusState
            } while (!stateCell.compareAndSet(
                    current,
                    FocusState.copy(
                        state, null, null, null, null, null, 0L, dragState.target != noTarget,
                        if (trigger == Trigger.ON_TOUCH) dragState.target != noTarget else state.focused, 0.0f, 639
                    )
                )
            )
            return
        }
        if (event is DragEnd) {
            // Ending a drag clears the first flag, and clears the second unless the trigger is
            // ALWAYS; the target is reset afterwards so later moves are ignored.
            do {
                val current = stateCell.getValue()
                val state = current as FocusState
            } while (!stateCell.compareAndSet(
                    current,
                    FocusState.copy(
                        state, null, null, null, null, null, 0L, false,
                        if (trigger != Trigger.ALWAYS) false else state.focused, 0.0f, 639
                    )
                )
            )
            dragState.target = noTarget
            return
        }
        if (event is DragMove) {
            // The delta is added to the stored anchor, and the anchor is then replaced by the
            // result, so each delta is relative to the previous event.
            val delta = event.delta
            val target = dragState.target
            if (target is CornerTarget) {
                val corner = target.corner
                val anchor = dragState.anchor
                val anchorX = Float.fromBits((anchor shr 32).toInt())
                val draggedX = Float.fromBits((delta shr 32).toInt()) + anchorX
                val anchorY = Float.fromBits((anchor and 0xffffffffL).toInt())
                val draggedY = Float.fromBits((delta and 0xffffffffL).toInt()) + anchorY
                val dragged = (draggedX.toRawBits().toLong() shl 32) or (draggedY.toRawBits().toLong() and 0xffffffffL)
                val cell = controller.state
                val limits = (cell.getValue() as FocusState).limits
                var bounds = (cell.getValue() as FocusState).bounds
                val aspectRatio = (cell.getValue() as FocusState).aspectRatio
                val limitLeft = limits.left
                val limitRight = limits.right
                val limitTop = limits.top
                val limitBottom = limits.bottom
                val boundsLeft = bounds.left
                val boundsTop = bounds.top
                val boundsRight = bounds.right
                val boundsBottom = bounds.bottom
                // 250 is the smallest allowed span in each axis; with a locked aspect ratio the
                // longer axis is scaled up from it.
                var spanX = 250.0f
                run resize@{
                    // A positive aspect ratio keeps the box proportional while the opposite corner
                    // stays fixed. Edge handles (ordinals above 3) leave the bounds unchanged
                    // here.
                    if (aspectRatio > 0.0f) {
                        // corner opposite to the dragged one stays fixed
                        val fixedPoint: Long = when (corner.ordinal) {
                            0 -> (boundsBottom.toRawBits().toLong() and 0xffffffffL) or (boundsRight.toRawBits().toLong() shl 32)
                            1 -> (boundsBottom.toRawBits().toLong() and 0xffffffffL) or (boundsLeft.toRawBits().toLong() shl 32)
                            2 -> (boundsRight.toRawBits().toLong() shl 32) or (boundsTop.toRawBits().toLong() and 0xffffffffL)
                            3 -> (boundsLeft.toRawBits().toLong() shl 32) or (boundsTop.toRawBits().toLong() and 0xffffffffL)
                            else -> return@resize
                        }
                        var spanY: Float
                        // Minimum spans keep the ratio: ratio 2 gives 500×250, and ratio 0.5 gives
                        // 250×500.
                        if (aspectRatio >= 1.0f) {
                            spanX = 250.0f * aspectRatio
                            spanY = 250.0f
                        } else {
                            spanY = 250.0f / aspectRatio
                        }
                        var newX: Float
                        // Keeps the dragged x at least the minimum span away from the fixed x on
                        // its own side. For example, with fixed x 800 and span 500, a left corner
                        // dragged to 400 is clamped to 300.
                        when (corner.ordinal) {
                            0, 2 -> {
                                newX = Float.fromBits((dragged shr 32).toInt())
                                val limit = Float.fromBits((fixedPoint shr 32).toInt()) - spanX
                                if (newX > limit) {
                                    newX = limit
                                }
                            }
                            1, 3 -> {
                                newX = Float.fromBits((dragged shr 32).toInt())
                                val limit = Float.fromBits((fixedPoint shr 32).toInt()) + spanX
                                if (newX < limit) {
                                    newX = limit
                                }
                            }
                            else -> newX = Float.fromBits((dragged shr 32).toInt())
                        }
                        var newY: Float
                        when (corner.ordinal) {
                            0, 1 -> {
                                newY = Float.fromBits((dragged and 0xffffffffL).toInt())
                                val limit = Float.fromBits((fixedPoint and 0xffffffffL).toInt()) - spanY
                                if (newY > limit) {
                                    newY = limit
                                }
                            }
                            2, 3 -> {
                                newY = Float.fromBits((dragged and 0xffffffffL).toInt())
                                val limit = Float.fromBits((fixedPoint and 0xffffffffL).toInt()) + spanY
                                if (newY < limit) {
                                    newY = limit
                                }
                            }
                            else -> newY = Float.fromBits((dragged and 0xffffffffL).toInt())
                        }
                        // The spans become the distance from the fixed point, but never less than
                        // the minimum.
                        val fixedXBits = (fixedPoint shr 32).toInt()
                        val width = abs(newX - Float.fromBits(fixedXBits))
                        val fixedYBits = (fixedPoint and 0xffffffffL).toInt()
                        val height = abs(newY - Float.fromBits(fixedYBits))
                        if (!(width < spanX)) {
                            spanX = width
                        }
                        // Compares the width-driven box with the height-driven box and keeps the
                        // smaller. With ratio 2, a 600×250 drag gives 600/300 versus 500/250, so
                        // 500×250 is used.
                        var scaledY = spanX / aspectRatio
                        if (!(height < spanY)) {
                            spanY = height
                        }
                        val scaledX = spanY * aspectRatio
                        if (!(spanX < scaledX)) {
                            spanX = scaledX
                            scaledY = spanY
                        }
                        // The box grows right from the fixed point only for the right-hand
                        // corners, and down only for the bottom corners; otherwise it grows toward
                        // negative coordinates.
                        val signX = if (corner != topRight && corner != bottomRight) -1.0f else 1.0f
                        val signY = if (corner != bottomLeft && corner != bottomRight) -1.0f else 1.0f
                        // keep the resized box inside the limits, preserving the aspect ratio
                        var startX = Float.fromBits(fixedXBits)
                        val endX: Float
                        if (signX < 0.0f) {
                            startX -= spanX
                            endX = Float.fromBits(fixedXBits)
                        } else {
                            endX = Float.fromBits(fixedXBits) + spanX
                        }
                        // If the box crosses a horizontal limit, the width shrinks to the distance
                        // between the fixed x and that limit, and the height is rescaled. For
                        // example, fixed x 800, growing left, limitLeft 400 and ratio 2 give
                        // 400×200.
                        if (startX < limitLeft || endX > limitRight) {
                            spanX = if (signX < 0.0f) {
                                Float.fromBits(fixedXBits) - limitLeft
                            } else {
                                limitRight - Float.fromBits(fixedXBits)
                            }
                            scaledY = spanX / aspectRatio
                        }
                        var startY = Float.fromBits(fixedYBits)
                        val endY: Float
                        if (signY < 0.0f) {
                            startY -= scaledY
                            endY = Float.fromBits(fixedYBits)
                        } else {
                            endY = Float.fromBits(fixedYBits) + scaledY
                        }
                        // The vertical check uses the height after any horizontal shrink; if it
                        // still overflows, the height is cut to the limit and the width rescaled
                        // to match.
                        if (startY < limitTop || endY > limitBottom) {
                            scaledY = if (signY < 0.0f) {
                                Float.fromBits(fixedYBits) - limitTop
                            } else {
                                limitBottom - Float.fromBits(fixedYBits)
                            }
                            spanX = scaledY * aspectRatio
                        }
                        // Rebuilds the box from the fixed point, spanX and scaledY, extending in
                        // the direction given by each sign.
                        val originX = Float.fromBits(fixedXBits)
                        val newLeft = if (signX < 0.0f) originX - spanX else originX
                        val originY = Float.fromBits(fixedYBits)
                        val newTop = if (signY < 0.0f) originY - scaledY else originY
                        val newRight = if (signX < 0.0f) Float.fromBits(fixedXBits) else Float.fromBits(fixedXBits) + spanX
                        val bottomOrigin = Float.fromBits(fixedYBits)
                        val newBottom = if (!(signY < 0.0f)) bottomOrigin + scaledY else bottomOrigin
                        bounds = Bounds(newLeft, newTop, newRight, newBottom)
                    } else {
                        // Free resize: only the sides the handle touches move. Each side is
                        // clamped between its limit and the opposite side minus or plus 250, and
                        // min/max keep the range valid when the limit lies inside the box. For
                        // example, right 800 and limitLeft 100 clamp a new left to [100, 550].
                        bounds = when (corner.ordinal) {
                            0 -> {
                                val x = Float.fromBits((dragged shr 32).toInt())
                                val maxLeft = boundsRight - 250.0f
                                val clampedX = MathUtils.clamp(x, min(limitLeft, maxLeft), max(limitLeft, maxLeft))
                                val y = Float.fromBits((dragged and 0xffffffffL).toInt())
                                val maxTop = boundsBottom - 250.0f
                                val clampedY = MathUtils.clamp(y, min(limitTop, maxTop), max(limitTop, maxTop))
                                Bounds(clampedX, clampedY, boundsRight, boundsBottom)
                            }
                            1 -> {
                                val x = Float.fromBits((dragged shr 32).toInt())
                                val minRight = boundsLeft + 250.0f
                                val clampedX = MathUtils.clamp(x, min(minRight, limitRight), max(minRight, limitRight))
                                val y = Float.fromBits((dragged and 0xffffffffL).toInt())
                                val maxTop = boundsBottom - 250.0f
                                val clampedY = MathUtils.clamp(y, min(limitTop, maxTop), max(limitTop, maxTop))
                                Bounds(boundsLeft, clampedY, clampedX, boundsBottom)
                            }
                            2 -> {
                                val x = Float.fromBits((dragged shr 32).toInt())
                                val maxLeft = boundsRight - 250.0f
                                val clampedX = MathUtils.clamp(x, min(limitLeft, maxLeft), max(limitLeft, maxLeft))
                                val y = Float.fromBits((dragged and 0xffffffffL).toInt())
                                val minBottom = boundsTop + 250.0f
                                val clampedY = MathUtils.clamp(y, min(minBottom, limitBottom), max(minBottom, limitBottom))
                                Bounds(clampedX, boundsTop, boundsRight, clampedY)
                            }
                            3 -> {
                                val x = Float.fromBits((dragged shr 32).toInt())
                                val minRight = boundsLeft + 250.0f
                                val clampedX = MathUtils.clamp(x, min(minRight, limitRight), max(minRight, limitRight))
                                val y = Float.fromBits((dragged and 0xffffffffL).toInt())
                                val minBottom = boundsTop + 250.0f
                                val clampedY = MathUtils.clamp(y, min(minBottom, limitBottom), max(minBottom, limitBottom))
                                Bounds(boundsLeft, boundsTop, clampedX, clampedY)
                            }
                            4 -> {
                                val x = Float.fromBits((dragged shr 32).toInt())
                                val maxLeft = boundsRight - 250.0f
                                val clampedX = MathUtils.clamp(x, min(limitLeft, maxLeft), max(limitLeft, maxLeft))
                                Bounds(clampedX, boundsTop, boundsRight, boundsBottom)
                            }
                            5 -> {
                                val y = Float.fromBits((dragged and 0xffffffffL).toInt())
                                val maxTop = boundsBottom - 250.0f
                                val clampedY = MathUtils.clamp(y, min(limitTop, maxTop), max(limitTop, maxTop))
                                Bounds(boundsLeft, clampedY, boundsRight, boundsBottom)
                            }
                            6 -> {
                                val x = Float.fromBits((dragged shr 32).toInt())
                                val minRight = boundsLeft + 250.0f
                                val clampedX = MathUtils.clamp(x, min(minRight, limitRight), max(minRight, limitRight))
                                Bounds(boundsLeft, boundsTop, clampedX, boundsBottom)
                            }
                            7 -> {
                                val y = Float.fromBits((dragged and 0xffffffffL).toInt())
                                val minBottom = boundsTop + 250.0f
                                val clampedY = MathUtils.clamp(y, min(minBottom, limitBottom), max(minBottom, limitBottom))
                                Bounds(boundsLeft, boundsTop, boundsRight, clampedY)
                            }
                            else -> {
                                Checks.noWhenBranch()
                                return
                            }
                        }
                    }
                }
                // Stores the new bounds plus a copy inflated by 8 dp, and records the dragged
                // point as the next anchor; writing the anchor on each retry stores the same
                // value.
                do {
                    val current = stateCell.getValue()
                    val state = current as FocusState
                    dragState.anchor = dragged
                } while (!stateCell.compareAndSet(
                        current,
                        FocusState.copy(
                            state, null, null, bounds, null,
                            BoundsUtils.inflate(bounds, Resources.getSystem().displayMetrics.density * 8.0f),
                            0L, false, false, 0.0f, 983
                        )
                    )
                )
                return
            }
            // Translates the box without changing its size, clamping the left edge to [limitLeft,
            // limitRight - width]. For example, limits 0 to 1000, width 300 and a requested left
            // of 800 give 700; the top edge is clamped the same way.
            if (target == moveTarget) {
                val focusBounds = (controller.state.getValue() as FocusState).bounds
                val boundsRight = focusBounds.right
                val limits = (controller.state.getValue() as FocusState).limits
                val anchor = dragState.anchor
                val anchorX = Float.fromBits((anchor shr 32).toInt())
                val draggedX = Float.fromBits((delta shr 32).toInt()) + anchorX
                val anchorY = Float.fromBits((anchor and 0xffffffffL).toInt())
                val draggedY = Float.fromBits((delta and 0xffffffffL).toInt()) + anchorY
                val dragged = (draggedX.toRawBits().toLong() shl 32) or (draggedY.toRawBits().toLong() and 0xffffffffL)
                val x = Float.fromBits((dragged shr 32).toInt())
                val limitLeft = limits.left
                val limitRight = limits.right
                val boundsLeft = focusBounds.left
                val maxLeft = limitRight - (boundsRight - boundsLeft)
                val newLeft = MathUtils.clamp(x, min(limitLeft, maxLeft), max(limitLeft, maxLeft))
                val y = Float.fromBits((dragged and 0xffffffffL).toInt())
                val limitTop = limits.top
                val limitBottom = limits.bottom
                val height = focusBounds.bottom - focusBounds.top
                val maxTop = limitBottom - height
                val newTop = MathUtils.clamp(y, min(limitTop, maxTop), max(limitTop, maxTop))
                val moved = Bounds(newLeft, newTop, boundsRight - boundsLeft + newLeft, height + newTop)
                do {
                    val current = stateCell.getValue()
                    val state = current as FocusState
                    dragState.anchor = dragged
                } while (!stateCell.compareAndSet(
                        current,
                        FocusState.copy(
                            state, null, null, moved, null,
                            BoundsUtils.inflate(moved, Resources.getSystem().displayMetrics.density * 8.0f),
                            0L, false, false, 0.0f, 983
                        )
                    )
                )
                return
            }
            // Moves with no target are ignored; any other target type goes to Checks.noWhenBranch.
            if (target != noTarget) {
                Checks.noWhenBranch()
                return
            }
        } else if (event is DragCancel) {
            // Cancellation is handed to dragState with the event's value, the current content and
            // the listener; the target and flags are not changed here.
            dragState.cancel(event.value, (controller.state.getValue() as FocusState).content, dragState.listener)
        }
    }

}
