/*
 * Bundles several unrelated jobs in one class. Its four untyped fields, config, state, cache and
 * chars, mean different things depending on the constructor or the code that filled them, so each
 * method casts them to the types its job needs, and a cast to the wrong type throws. Building from
 * a Typeface and font metadata indexes each item's codepoints, while track and cancel keep a
 * token-to-runnable map in step with Handler callbacks. The fling, sync and completeAfterSync
 * methods are explicit suspend state machines: each stores a label in its continuation frame
 * before a call that may suspend, returns COROUTINE_SUSPENDED, and resumes at that label.
 * dispatchToView and cancelDispatch pass pointer events to an interop filter while tracking a
 * gesture state, onGesture turns crop gestures into compare-and-set updates of a state flow, and
 * the VectorizedAnimationSpec overrides evaluate one animation per vector dimension into vectors
 * created lazily and reused across calls.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Typeface
import android.os.Handler
import java.nio.ByteBuffer
import kotlin.math.max

class EmojiMetadataHolder : VectorizedAnimationSpec {
    /**
     * Main collaborator of the current role, as the methods cast it: font metadata,
     * HandlerScheduler, layout coordinates, ScopeProvider, ModelStore, AnimationVectorHolder,
     * SuspendLockImpl or FontMetadataBufferFactory.
     */
    var config: Any? = null
    /**
     * Depending on role: the Typeface, the token-to-runnable LinkedHashMap, the InteropFilter, the
     * StateHolderAccessor, the StateHolder used as a lock, or the lazily built end-velocity
     * vector.
     */
    var state: Any? = null
    /**
     * Depending on role: the CodepointIndex, the lock object for track and cancel, the fallback
     * scroll node, the pending list for sync, the base Extras, the CropController, or the lazily
     * built velocity vector.
     */
    var cache: Any? = null
    /**
     * Depending on role: the codepoint CharArray, the ScrollConnectionNode, the GestureState, the
     * ModelFactory, the DeferredResult, or the lazily built value vector.
     */
    var chars: Any? = null

    constructor(typeface: Typeface, fontMetadata: FontMetadataBuffer) {
        this.state = typeface
        this.config = fontMetadata
        this.cache = CodepointIndex(1024)
        // Length of the metadata list vector
        val listOffset = fontMetadata.vtableOffset(6)
        // vtableOffset returns 0 when the field is absent, which yields an empty list. Otherwise
        // the field holds a relative int offset to the vector, and the first int at the vector is
        // its element count.
        val listLength = if (listOffset != 0) {
            val fieldPosition = listOffset + fontMetadata.bufferPosition
            val vectorPosition = (fontMetadata.byteBuffer as ByteBuffer).getInt(fieldPosition) + fieldPosition
            (fontMetadata.byteBuffer as ByteBuffer).getInt(vectorPosition)
        } else {
            0
        }
        // Two chars per item, because Character.toChars writes a supplementary codepoint as a
        // surrogate pair; a BMP codepoint fills only the first slot of its pair. Example: 3 items
        // give a 6-char array, and item 2 writes from index 4.
        this.chars = CharArray(listLength * 2)
        // Reads the same vector field again as the loop bound, so the loop visits exactly the
        // items the array was sized for.
        val countOffset = fontMetadata.vtableOffset(6)
        val itemCount = if (countOffset != 0) {
            val fieldPosition = countOffset + fontMetadata.bufferPosition
            val vectorPosition = (fontMetadata.byteBuffer as ByteBuffer).getInt(fieldPosition) + fieldPosition
            (fontMetadata.byteBuffer as ByteBuffer).getInt(vectorPosition)
        } else {
            0
        }
        for (i in 0 until itemCount) {
            // The reader is bound to this holder and item index, and metadataItem is fetched anew
            // for each field read below.
            val reader = CodepointReader(this, i)
            val item = reader.metadataItem()
            val idOffset = item.vtableOffset(4)
            // An absent id field (offset 0) writes codepoint 0 into the item's slot.
            Character.toChars(
                if (idOffset != 0) (item.byteBuffer as ByteBuffer).getInt(idOffset + item.bufferPosition) else 0,
                this.chars as CharArray,
                i * 2
            )
            val lengthItem = reader.metadataItem()
            // Field slot 16 is a vector whose stored count is the number of codepoints in this
            // item's sequence.
            val lengthOffset = lengthItem.vtableOffset(16)
            val len = if (lengthOffset != 0) {
                val fieldPosition = lengthOffset + lengthItem.bufferPosition
                val vectorPosition = fieldPosition + (lengthItem.byteBuffer as ByteBuffer).getInt(fieldPosition)
                (lengthItem.byteBuffer as ByteBuffer).getInt(vectorPosition)
            } else {
                0
            }
            // An item with no codepoints is rejected before anything is added to the index, so the
            // index is never given an empty sequence.
            if (!(len > 0)) {
                Assertions.illegalArgument("invalid metadata codepoint length")
                throw NullPointerException()
            } else {
                val index = this.cache as CodepointIndex
                val countItem = reader.metadataItem()
                val codepointsOffset = countItem.vtableOffset(16)
                val count = if (codepointsOffset != 0) {
                    val fieldPosition = codepointsOffset + countItem.bufferPosition
                    val vectorPosition = fieldPosition + (countItem.byteBuffer as ByteBuffer).getInt(fieldPosition)
                    (countItem.byteBuffer as ByteBuffer).getInt(vectorPosition)
                } else {
                    0
                }
                // Passes the inclusive range 0..count-1 of the item's codepoints. count is the
                // same vector length just checked to be positive, so the end index is at least 0.
                index.addMetadata(reader, 0, count - 1)
            }
        }
    }

    /**
     * Removes the token's pending timeout under the cache lock, then unschedules it from the
     * Handler outside the lock. A token that was never tracked, or whose entry is already gone,
     * changes nothing.
     */
    fun cancel(token: TrackedToken) {
        val lock = this.cache!!
        val runnable = synchronized(lock) {
            (this.state as LinkedHashMap<*, *>).remove(token) as Runnable?
        }
        if (runnable != null) {
            ((this.config as HandlerScheduler).handler as Handler).removeCallbacks(runnable)
        }
    }

    /**
     * Label 0 is the first call, label 1 resumes after the fallback node's onPostFling, and label
     * 2 resumes after the parent's. Both resume paths unwrap the LongResult the callee produced as
     * frame.result.
     */
    fun dispatchPostFling(consumed: Long, available: Long, continuation: BaseContinuation): Any? {
        val frame: ScrollFlingContinuation
        // A frame passed back on resume carries the sign bit in its label. Clearing that bit and
        // reusing the frame keeps the label saved before suspension, while any other continuation
        // gets a fresh frame starting at label 0.
        if (continuation is ScrollFlingContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label -= Int.MIN_VALUE
        } else {
            frame = ScrollFlingContinuation(this, continuation)
        }
        var result = frame.result
        val label = frame.label
        var velocity: Long
        if (label == 0) {
            ResultUtils.throwOnFailure(result)
            val node = this.chars as ScrollConnectionNode?
            val parent = node?.parentConnection()
            // Velocity stays 0 when there is neither a parent nor a fallback connection.
            velocity = 0L
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            // With no parent connection the fling goes to the fallback node in cache; with a
            // parent it goes to the parent. Only one of the two is asked.
            if (parent == null) {
                val fallback = this.cache as ScrollConnectionNode?
                if (fallback != null) {
                    // The label is written before the call so that a suspending callee resumes
                    // this method in the matching branch.
                    frame.label = 1
                    result = fallback.onPostFling(consumed, available, frame)
                    // Returning the marker hands control back; the callee later resumes this frame
                    // with the velocity as its result.
                    if (result == suspended) {
                        return suspended
                    }
                    velocity = (result as LongResult).value
                }
            } else {
                val currentNode = this.chars as ScrollConnectionNode?
                val currentParent = currentNode?.parentConnection()
                if (currentParent != null) {
                    frame.label = 2
                    result = currentParent.onPostFling(consumed, available, frame)
                    if (result == suspended) {
                        return suspended
                    }
                    velocity = (result as LongResult).value
                }
            }
        } else if (label != 1) {
            // Any label other than 0, 1 or 2 means the frame was resumed without a first call.
            if (label != 2) {
                Assertions.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(result)
            velocity = (result as LongResult).value
        } else {
            ResultUtils.throwOnFailure(result)
            velocity = (result as LongResult).value
        }
        // Boxing in LongResult lets the untyped return carry the velocity alongside the suspension
        // marker.
        return LongResult(velocity)
    }

    /**
     * Asks only the parent connection. Label 0 makes the call and label 1 resumes with its answer;
     * a missing parent yields velocity 0 without suspending.
     */
    fun dispatchPreFling(available: Long, continuation: BaseContinuation): Any? {
        val frame: FlingVelocityContinuation
        if (continuation is FlingVelocityContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label -= Int.MIN_VALUE
        } else {
            frame = FlingVelocityContinuation(this, continuation)
        }
        val result = frame.result
        var velocity: Long = 0
        when (frame.label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val node = this.chars as ScrollConnectionNode?
                val parent = node?.parentConnection()
                if (parent != null) {
                    frame.label = 1
                    val flingResult = parent.onPreFling(available, frame)
                    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                    if (flingResult == suspended) {
                        return suspended
                    }
                    velocity = (flingResult as LongResult).value
                }
            }
            else -> when (frame.label) {
                1 -> {
                    ResultUtils.throwOnFailure(result)
                    velocity = (result as LongResult).value
                }
                else -> {
                    Assertions.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
        }
        return LongResult(velocity)
    }

    /**
     * Forwards a pointer event to the interop filter as a motion event. If any change was already
     * consumed, it cancels a dispatch in progress instead.
     */
    fun dispatchToView(event: PointerEventData, consume: Boolean) {
        val filter = this.state as InteropFilter
        val changes = event.changes
        val size = changes.size
        // One consumed change is enough to abort. The check runs before any conversion, so the
        // filter never receives an event that was already handled elsewhere.
        for (i in 0 until size) {
            if ((changes[i] as PointerChange).isConsumed()) {
                this.cancelDispatch(event)
                return
            }
        }
        val coordinates = this.config as LayoutCoords?
        if (coordinates != null) {
            // localToRoot(0L) is the root-space position of this node's local origin and serves as
            // the motion event offset. The final false marks a normal dispatch, whereas
            // cancelDispatch passes true.
            MotionEventAdapter.toMotionEventScope(event, coordinates.localToRoot(0L), Callback(8, this, filter), false)
            // The gesture state is read after the conversion, since the callback may have switched
            // it to Dispatching. Only then are all changes consumed (when asked) and movement
            // consumption suppressed.
            if ((this.chars as GestureState?) == GestureState.Dispatching) {
                if (consume) {
                    val size2 = changes.size
                    for (i in 0 until size2) {
                        (changes[i] as PointerChange).consume()
                    }
                }
                val internalEvent = event.internalEvent
                if (internalEvent != null) {
                    internalEvent.suppressMovementConsumption = true
                }
            }
        } else {
            // Without coordinates nothing is dispatched and the gesture state is left unchanged.
            Assertions.illegalState("layoutCoordinates not set")
        }
    }

    /**
     * Gets a SyncResult in one of two ways: it runs a SyncBlock on the controller's executor when
     * pending items exist (label 2), or it fetches from the controller (label 1). It then emits
     * the result on controller.output and returns Unit.
     */
    fun sync(continuation: BaseContinuation): Any? {
        val controller = this.state as StateHolderAccessor
        val syncContinuation: SyncContinuation
        if (continuation is SyncContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            syncContinuation = continuation
            syncContinuation.label -= Int.MIN_VALUE
        } else {
            syncContinuation = SyncContinuation(this, continuation)
        }
        val result = syncContinuation.result
        val syncResult = when (syncContinuation.label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val pending = this.cache as List<*>?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                // A null list and an empty list both take the fetch path.
                if (pending != null && !pending.isEmpty()) {
                    val executor = controller.executor()
                    val block = SyncBlock(controller, this, null)
                    syncContinuation.label = 2
                    val executed = executor.execute(block, syncContinuation)
                    if (executed == suspended) {
                        return suspended
                    }
                    executed as SyncResult
                } else {
                    syncContinuation.label = 1
                    val fetched = StateHolderAccessor.fetch(controller, false, syncContinuation)
                    if (fetched == suspended) {
                        return suspended
                    }
                    fetched as SyncResult
                }
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                result as SyncResult
            }
            2 -> {
                ResultUtils.throwOnFailure(result)
                result as SyncResult
            }
            else -> {
                Assertions.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Every completed path reaches this emit, including resumes at label 1 or 2, so each
        // finished sync emits its result once.
        controller.output.emit(syncResult)
        return UnitResult.INSTANCE
    }

    /**
     * Returns the scope from the provider. A null scope triggers the illegal-state check, and null
     * is returned only if that check returns.
     */
    fun nestedScope(): NestedScope? {
        val scope = (this.config as ScopeProvider).invoke() as NestedScope?
        if (scope != null) {
            return scope
        }
        Assertions.illegalState("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        return null
    }

    /**
     * Gets or creates the model stored under key, all inside a lock on the StateHolder in state,
     * so two callers on this holder cannot both create a model for the same key at once.
     */
    fun getViewModel(modelClass: KClassRef, key: String): StoredModel {
        var viewModel: StoredModel?
        synchronized(this.state as StateHolder) {
            val store = this.config as ModelStore
            viewModel = store.map[key] as StoredModel?
            if (modelClass.isInstance(viewModel)) {
                val factory = this.chars as ModelFactory
                if (factory is SavedStateModelFactory) {
                    val lifecycle = factory.lifecycle
                    if (lifecycle != null) {
                        val registry = factory.registry
                        StateHandleAttacher.attachIfNeeded(viewModel!!, registry!!, lifecycle)
                    }
                }
            } else {
                // A copy of the base extras receives the key under VIEW_MODEL_KEY, so the factory
                // sees which key it is creating for while the shared extras stay unchanged.
                val extras = MutableExtras(this.cache as Extras)
                val viewModelKey = ModelKeys.VIEW_MODEL_KEY
                extras.map.put(viewModelKey, key)
                val factory = this.chars as ModelFactory
                // Falls back from the KClass method to the Class-with-extras method, then to the
                // plain Class method, each time the factory throws AbstractMethodError for the
                // newer method.
                val created = try {
                    factory.createFromKClass(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        val jClass = modelClass.jClass
                        factory.createWithExtras(jClass, extras)
                    } catch (e2: AbstractMethodError) {
                        val jClass = modelClass.jClass
                        factory.createPlain(jClass)
                    }
                }
                viewModel = created
                val updatedStore = this.config as ModelStore
                // A model of another class stored under the same key is replaced and then cleared.
                val previous = updatedStore.map.put(key, created) as StoredModel?
                previous?.clear()
            }
        }
        return viewModel!!
    }

    /**
     * Positions, deltas and origins are Long values packing two floats, with x in the high 32 bits
     * and y in the low 32. A press picks a target and origin, a release clears them, a drag
     * resizes or moves the crop, and a transform goes to applyGesture.
     */
    fun onGesture(gesture: CropGesture) {
        val controller = this.cache as CropController
        val isPress = gesture is PressGesture
        val bottomLeft = HandlePosition.BottomLeft
        val topRight = HandlePosition.TopRight
        val bottomRight = HandlePosition.BottomRight
        val moveTarget = MoveTarget.INSTANCE
        val noTarget = NoTarget.INSTANCE
        if (isPress) {
            val position = (gesture as PressGesture).position
            val freeform = controller.mode is FreeAspectMode
            val holder = controller.holder
            val topLeft = HandlePosition.TopLeft
            val handles: Iterable<*>
            // In freeform mode the four edge handles are hit-tested as well; in any other mode
            // only the four corners are.
            if (freeform) {
                val rects = (holder.uiState.value as CropUiState).handleRects
                val pairs = arrayOf(
                    ValuePair(rects.topLeft, topLeft),
                    ValuePair(rects.topRight, topRight),
                    ValuePair(rects.bottomLeft, bottomLeft),
                    ValuePair(rects.bottomRight, bottomRight),
                    ValuePair(rects.top, HandlePosition.Top),
                    ValuePair(rects.bottom, HandlePosition.Bottom),
                    ValuePair(rects.right, HandlePosition.Right),
                    ValuePair(rects.left, HandlePosition.Left)
                )
                handles = ArrayUtils.asList(pairs)
            } else {
                val rects = (holder.uiState.value as CropUiState).handleRects
                val pairs = arrayOf(
                    ValuePair(rects.topLeft, topLeft),
                    ValuePair(rects.topRight, topRight),
                    ValuePair(rects.bottomLeft, bottomLeft),
                    ValuePair(rects.bottomRight, bottomRight)
                )
                handles = ArrayUtils.asList(pairs)
            }
            // Yields the first handle whose enlarged rect contains the press. Corners come first
            // in both lists, so a corner wins wherever it overlaps an edge handle. If the iterator
            // runs out, hitHandle is null.
            val iterator = handles.iterator()
            var hitHandle: HandlePosition? = null
            while (true) {
                if (!iterator.hasNext()) {
                    hitHandle = null
                    break
                }
                val pair = iterator.next() as ValuePair
                val handleRect = pair.first as CropRect
                hitHandle = pair.second as HandlePosition
                // Handle bounds grown by a 20dp touch area on every side
                val touchSize = Resources.getSystem().displayMetrics.density * 20.0f
                val left = handleRect.left
                val top = handleRect.top
                // The touch rect is built from a packed offset (left - t, top - t) and a packed
                // size (width + 2t, height + 2t). Example: density 2 gives t = 40, so a handle at
                // (100,100)-(120,120) becomes (60,60)-(160,160).
                val leftBits = (left - touchSize).toRawBits().toLong()
                val topBits = (top - touchSize).toRawBits()
                val width = handleRect.right - handleRect.left
                val padding = touchSize * 2.0f
                val height = handleRect.bottom - top + padding
                val touchRect = RectUtils.fromOffsetAndSize(
                    (topBits.toLong() and 0xffffffffL) or (leftBits shl 32),
                    ((width + padding).toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                )
                // Both the x and y tests are inclusive at the rect's edges.
                val xBits = (position shr 32).toInt()
                if (Float.fromBits(xBits) >= touchRect.left && Float.fromBits(xBits) <= touchRect.right) {
                    val yBits = (position and 0xffffffffL).toInt()
                    if (Float.fromBits(yBits) >= touchRect.top && Float.fromBits(yBits) <= touchRect.bottom) {
                        break
                    }
                }
            }
            val crop = (holder.uiState.value as CropUiState).cropRect
            val target: DragTarget
            // Without a handle hit, a press inside the crop rect (edges included) moves the whole
            // rect, and a press outside it selects nothing.
            if (hitHandle != null) {
                target = HandleTarget(hitHandle)
            } else {
                val xBits = (position shr 32).toInt()
                if (Float.fromBits(xBits) >= crop.left && Float.fromBits(xBits) <= crop.right) {
                    val yBits = (position and 0xffffffffL).toInt()
                    target = if (Float.fromBits(yBits) >= crop.top && Float.fromBits(yBits) <= crop.bottom) {
                        moveTarget
                    } else {
                        noTarget
                    }
                } else {
                    target = noTarget
                }
            }
            controller.target = target
            val origin: Long
            // The origin is the point later drag deltas are added to: 0 for no target, the crop's
            // top-left for a move, or the point the chosen handle controls.
            if (target == noTarget) {
                origin = 0L
            } else if (target == moveTarget) {
                origin = (crop.left.toRawBits().toLong() shl 32) or (crop.top.toRawBits().toLong() and 0xffffffffL)
            } else if (target is HandleTarget) {
                val left = crop.left
                val right = crop.right
                val top = crop.top
                val bottom = crop.bottom
                val x: Float
                val y: Float
                // Ordinals 0 to 3 give a corner. Ordinals 4 to 7 set only one coordinate and leave
                // the other 0, which matches the drag code: it reads only x for ordinals 4 and 6
                // and only y for 5 and 7.
                when (target.position.ordinal) {
                    0 -> {
                        x = left
                        y = top
                    }
                    1 -> {
                        x = right
                        y = top
                    }
                    2 -> {
                        x = left
                        y = bottom
                    }
                    3 -> {
                        x = right
                        y = bottom
                    }
                    4 -> {
                        x = left
                        y = 0.0f
                    }
                    5 -> {
                        x = 0.0f
                        y = top
                    }
                    6 -> {
                        x = right
                        y = 0.0f
                    }
                    7 -> {
                        x = 0.0f
                        y = bottom
                    }
                    else -> {
                        Assertions.noWhenBranchMatched()
                        return
                    }
                }
                origin = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
            } else {
                Assertions.noWhenBranchMatched()
                return
            }
            controller.dragOrigin = origin
            // Retries compareAndSet until no other writer changed the state between the read and
            // the write. The first flag records whether a target was hit. In ON_TOUCH visibility
            // the handles show exactly while a target is held; other modes keep
            // previous.handlesVisible.
            val flow = controller.uiState
            do {
                val current = flow.value
                val previous = current as CropUiState
            } while (!flow.compareAndSet(
                    current,
                    CropUiState.copyState(
                        previous, null, null, null, null, null, 0L,
                        !CheckUtils.areEqual(controller.target, noTarget),
                        if (controller.visibility == HandleVisibility.ON_TOUCH) !CheckUtils.areEqual(controller.target, noTarget) else previous.handlesVisible,
                        0.0f, 639
                    )
                )
            )
            return
        }
        // Release clears the hit flag and hides the handles unless visibility is ALWAYS. It then
        // drops the target, so further drags fall into the no-target case and do nothing.
        if (gesture is ReleaseGesture) {
            val flow = controller.uiState
            do {
                val current = flow.value
                val previous = current as CropUiState
            } while (!flow.compareAndSet(
                    current,
                    CropUiState.copyState(
                        previous, null, null, null, null, null, 0L, false,
                        if (controller.visibility != HandleVisibility.ALWAYS) false else previous.handlesVisible,
                        0.0f, 639
                    )
                )
            )
            controller.target = noTarget
            return
        }
        if (gesture is DragGesture) {
            // dragAmount is added to the stored dragOrigin and the sum is stored back, so each
            // drag event is treated as the change since the previous one. The origin follows the
            // unclamped finger position.
            val dragAmount = gesture.dragAmount
            val flow = controller.uiState
            val holder = controller.holder
            val target = controller.target
            if (target is HandleTarget) {
                val handle = target.position
                val origin = controller.dragOrigin
                val originX = Float.fromBits((origin shr 32).toInt())
                val newX = Float.fromBits((dragAmount shr 32).toInt()) + originX
                val originY = Float.fromBits((origin and 0xffffffffL).toInt())
                val newY = Float.fromBits((dragAmount and 0xffffffffL).toInt()) + originY
                val dragPosition = (newX.toRawBits().toLong() shl 32) or (newY.toRawBits().toLong() and 0xffffffffL)
                val holderState = holder.uiState
                val bounds = (holderState.value as CropUiState).bounds
                var crop = (holderState.value as CropUiState).cropRect
                val aspectRatio = (holderState.value as CropUiState).aspectRatio
                val boundsLeft = bounds.left
                val boundsRight = bounds.right
                val boundsTop = bounds.top
                val boundsBottom = bounds.bottom
                val cropLeft = crop.left
                val cropTop = crop.top
                val cropRight = crop.right
                val cropBottom = crop.bottom
                // With a positive aspect ratio only the corner ordinals 0 to 3 resize, keeping the
                // ratio; for ordinals 4 to 7 the crop keeps its current value. A ratio of 0 or
                // less resizes each edge freely.
                if (aspectRatio > 0.0f) {
                    val ordinal = handle.ordinal
                    if (ordinal in 0..3) {
                        // The corner opposite the dragged one stays fixed
                        val anchor = when (ordinal) {
                            0 -> (cropRight.toRawBits().toLong() shl 32) or (cropBottom.toRawBits().toLong() and 0xffffffffL)
                            1 -> (cropLeft.toRawBits().toLong() shl 32) or (cropBottom.toRawBits().toLong() and 0xffffffffL)
                            2 -> (cropRight.toRawBits().toLong() shl 32) or (cropTop.toRawBits().toLong() and 0xffffffffL)
                            else -> (cropLeft.toRawBits().toLong() shl 32) or (cropTop.toRawBits().toLong() and 0xffffffffL)
                        }
                        // The minimum size is 250 on the shorter side, and the ratio sets the
                        // other side: ratio 2 gives 500 × 250, and ratio 0.5 gives 250 × 500.
                        var width = 250.0f
                        var minHeight: Float
                        if (aspectRatio >= 1.0f) {
                            width = 250.0f * aspectRatio
                            minHeight = 250.0f
                        } else {
                            minHeight = 250.0f / aspectRatio
                        }
                        val anchorXBits = (anchor shr 32).toInt()
                        val anchorYBits = (anchor and 0xffffffffL).toInt()
                        var targetX = Float.fromBits((dragPosition shr 32).toInt())
                        // Ordinals 0 and 2 extend left of the anchor, so x is capped at the anchor
                        // minus the minimum width; ordinals 1 and 3 extend right, so x is floored
                        // at the anchor plus it. y works the same way for the top corners (0, 1)
                        // and the bottom ones (2, 3).
                        if (ordinal == 0 || ordinal == 2) {
                            val limit = Float.fromBits(anchorXBits) - width
                            if (targetX > limit) {
                                targetX = limit
                            }
                        } else {
                            val limit = Float.fromBits(anchorXBits) + width
                            if (targetX < limit) {
                                targetX = limit
                            }
                        }
                        var targetY = Float.fromBits((dragPosition and 0xffffffffL).toInt())
                        if (ordinal == 0 || ordinal == 1) {
                            val limit = Float.fromBits(anchorYBits) - minHeight
                            if (targetY > limit) {
                                targetY = limit
                            }
                        } else {
                            val limit = Float.fromBits(anchorYBits) + minHeight
                            if (targetY < limit) {
                                targetY = limit
                            }
                        }
                        // The distances from the anchor, each at least its minimum, give one
                        // candidate width and one candidate height, and the smaller rectangle that
                        // fits the ratio wins. Example: with ratio 2, anchor (600, 400) and a drag
                        // to (0, 300), y is clamped to 150, giving distances 600 and 250. Width
                        // 600 implies height 300, but height 250 implies width 500, so the crop
                        // becomes (100, 150, 600, 400).
                        val distanceX = Math.abs(targetX - Float.fromBits(anchorXBits))
                        val distanceY = Math.abs(targetY - Float.fromBits(anchorYBits))
                        if (!(distanceX < width)) {
                            width = distanceX
                        }
                        var height = width / aspectRatio
                        if (!(distanceY < minHeight)) {
                            minHeight = distanceY
                        }
                        val widthForHeight = minHeight * aspectRatio
                        val previousWidth = width
                        if (!(previousWidth < widthForHeight)) {
                            width = widthForHeight
                        }
                        if (!(previousWidth < widthForHeight)) {
                            height = minHeight
                        }
                        // Handles on the left side grow leftward from the anchor and those on the
                        // top side grow upward; the others grow right or down.
                        val horizontalSign = if (handle != topRight && handle != bottomRight) -1.0f else 1.0f
                        var verticalSign = 1.0f
                        if (handle != bottomLeft && handle != bottomRight) {
                            verticalSign = -1.0f
                        }
                        val anchorX = Float.fromBits(anchorXBits)
                        val anchorY = Float.fromBits(anchorYBits)
                        val newLeft = if (horizontalSign < 0.0f) anchorX - width else anchorX
                        val newRight = if (horizontalSign < 0.0f) anchorX else anchorX + width
                        // If the rect would cross the bounds horizontally, width shrinks to the
                        // room beside the anchor and height follows the ratio. The vertical check
                        // then runs on that height and can shrink both sides again; shrinking for
                        // one axis only ever reduces the other.
                        if (newLeft < boundsLeft || newRight > boundsRight) {
                            width = if (horizontalSign < 0.0f) anchorX - boundsLeft else boundsRight - anchorX
                            height = width / aspectRatio
                        }
                        val newTop = if (verticalSign < 0.0f) anchorY - height else anchorY
                        val newBottom = if (verticalSign < 0.0f) anchorY else anchorY + height
                        if (newTop < boundsTop || newBottom > boundsBottom) {
                            height = if (verticalSign < 0.0f) anchorY - boundsTop else boundsBottom - anchorY
                            width = height * aspectRatio
                        }
                        crop = CropRect(
                            if (horizontalSign < 0.0f) anchorX - width else anchorX,
                            if (verticalSign < 0.0f) anchorY - height else anchorY,
                            if (horizontalSign < 0.0f) anchorX else anchorX + width,
                            if (verticalSign < 0.0f) anchorY else anchorY + height
                        )
                    }
                } else {
                    // Without a ratio each handle moves only its own edges. Each edge is clamped
                    // between the bounds and a point 250 from the opposite edge, and min and max
                    // put the lower limit first even when the crop lies within 250 of the bounds.
                    // Example: bounds left 0 and crop right 600 give a range of 0 to 350, so a
                    // drag to x 500 sets left to 350.
                    when (handle.ordinal) {
                        0 -> {
                            val x = Float.fromBits((dragPosition shr 32).toInt())
                            val maxLeft = cropRight - 250.0f
                            val left = RangeUtils.coerceIn(x, Math.min(boundsLeft, maxLeft), Math.max(boundsLeft, maxLeft))
                            val y = Float.fromBits((dragPosition and 0xffffffffL).toInt())
                            val maxTop = cropBottom - 250.0f
                            val top = RangeUtils.coerceIn(y, Math.min(boundsTop, maxTop), Math.max(boundsTop, maxTop))
                            crop = CropRect(left, top, cropRight, cropBottom)
                        }
                        1 -> {
                            val x = Float.fromBits((dragPosition shr 32).toInt())
                            val minRight = cropLeft + 250.0f
                            val right = RangeUtils.coerceIn(x, Math.min(minRight, boundsRight), Math.max(minRight, boundsRight))
                            val y = Float.fromBits((dragPosition and 0xffffffffL).toInt())
                            val maxTop = cropBottom - 250.0f
                            val top = RangeUtils.coerceIn(y, Math.min(boundsTop, maxTop), Math.max(boundsTop, maxTop))
                            crop = CropRect(cropLeft, top, right, cropBottom)
                        }
                        2 -> {
                            val x = Float.fromBits((dragPosition shr 32).toInt())
                            val maxLeft = cropRight - 250.0f
                            val left = RangeUtils.coerceIn(x, Math.min(boundsLeft, maxLeft), Math.max(boundsLeft, maxLeft))
                            val y = Float.fromBits((dragPosition and 0xffffffffL).toInt())
                            val minBottom = cropTop + 250.0f
                            val bottom = RangeUtils.coerceIn(y, Math.min(minBottom, boundsBottom), Math.max(minBottom, boundsBottom))
                            crop = CropRect(left, cropTop, cropRight, bottom)
                        }
                        3 -> {
                            val x = Float.fromBits((dragPosition shr 32).toInt())
                            val minRight = cropLeft + 250.0f
                            val right = RangeUtils.coerceIn(x, Math.min(minRight, boundsRight), Math.max(minRight, boundsRight))
                            val y = Float.fromBits((dragPosition and 0xffffffffL).toInt())
                            val minBottom = cropTop + 250.0f
                            val bottom = RangeUtils.coerceIn(y, Math.min(minBottom, boundsBottom), Math.max(minBottom, boundsBottom))
                            crop = CropRect(cropLeft, cropTop, right, bottom)
                        }
                        4 -> {
                            val x = Float.fromBits((dragPosition shr 32).toInt())
                            val maxLeft = cropRight - 250.0f
                            val left = RangeUtils.coerceIn(x, Math.min(boundsLeft, maxLeft), Math.max(boundsLeft, maxLeft))
                            crop = CropRect(left, cropTop, cropRight, cropBottom)
                        }
                        5 -> {
                            val y = Float.fromBits((dragPosition and 0xffffffffL).toInt())
                            val maxTop = cropBottom - 250.0f
                            val top = RangeUtils.coerceIn(y, Math.min(boundsTop, maxTop), Math.max(boundsTop, maxTop))
                            crop = CropRect(cropLeft, top, cropRight, cropBottom)
                        }
                        6 -> {
                            val x = Float.fromBits((dragPosition shr 32).toInt())
                            val minRight = cropLeft + 250.0f
                            val right = RangeUtils.coerceIn(x, Math.min(minRight, boundsRight), Math.max(minRight, boundsRight))
                            crop = CropRect(cropLeft, cropTop, right, cropBottom)
                        }
                        7 -> {
                            val y = Float.fromBits((dragPosition and 0xffffffffL).toInt())
                            val minBottom = cropTop + 250.0f
                            val bottom = RangeUtils.coerceIn(y, Math.min(minBottom, boundsBottom), Math.max(minBottom, boundsBottom))
                            crop = CropRect(cropLeft, cropTop, cropRight, bottom)
                        }
                        else -> {
                            Assertions.noWhenBranchMatched()
                            return
                        }
                    }
                }
                // Publishes the new crop together with the crop expanded by 8dp, and records the
                // unclamped dragPosition as the next origin; each retry writes the same origin
                // again.
                do {
                    val current = flow.value
                    val previous = current as CropUiState
                    controller.dragOrigin = dragPosition
                    val updated = CropUiState.copyState(
                        previous, null, null, crop, null,
                        RectOps.expand(crop, Resources.getSystem().displayMetrics.density * 8.0f), 0L, false, false, 0.0f,
                        983
                    )
                } while (!flow.compareAndSet(current, updated))
            } else if (CheckUtils.areEqual(target, moveTarget)) {
                // A move keeps the rect's size and clamps its top-left so the whole rect stays
                // within bounds. Example: bounds 0 to 1000 wide and crop width 400 give maxLeft
                // 600, so a drag to x 700 yields left 600 and right 1000.
                val crop = (holder.uiState.value as CropUiState).cropRect
                val bounds = (holder.uiState.value as CropUiState).bounds
                val origin = controller.dragOrigin
                val originX = Float.fromBits((origin shr 32).toInt())
                val x = Float.fromBits((dragAmount shr 32).toInt()) + originX
                val originY = Float.fromBits((origin and 0xffffffffL).toInt())
                val y = Float.fromBits((dragAmount and 0xffffffffL).toInt()) + originY
                val xBits = x.toRawBits().toLong()
                val newPosition = (y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
                val targetX = Float.fromBits((newPosition shr 32).toInt())
                val boundsLeft = bounds.left
                val boundsRight = bounds.right
                val cropRight = crop.right
                val cropLeft = crop.left
                val maxLeft = boundsRight - (cropRight - cropLeft)
                val left = RangeUtils.coerceIn(targetX, Math.min(boundsLeft, maxLeft), Math.max(boundsLeft, maxLeft))
                val targetY = Float.fromBits((newPosition and 0xffffffffL).toInt())
                val boundsTop = bounds.top
                val boundsBottom = bounds.bottom
                val cropHeight = crop.bottom - crop.top
                val maxTop = boundsBottom - cropHeight
                val top = RangeUtils.coerceIn(targetY, Math.min(boundsTop, maxTop), Math.max(boundsTop, maxTop))
                // Right and bottom are the new left and top plus the unchanged width and height.
                val moved = CropRect(left, top, crop.right - cropLeft + left, cropHeight + top)
                do {
                    val current = flow.value
                    val previous = current as CropUiState
                    controller.dragOrigin = newPosition
                } while (!flow.compareAndSet(
                        current,
                        CropUiState.copyState(
                            previous, null, null, moved, null,
                            RectOps.expand(moved, Resources.getSystem().displayMetrics.density * 8.0f), 0L, false, false, 0.0f, 983
                        )
                    )
                )
            } else if (!CheckUtils.areEqual(target, noTarget)) {
                Assertions.noWhenBranchMatched()
                return
            }
        } else if (gesture is TransformGesture) {
            // Transform gestures skip the target logic and pass the current source and gesture
            // settings straight to applyGesture.
            controller.applyGesture(
                gesture.value,
                (controller.holder.uiState.value as CropUiState).source,
                controller.gestureSettings
            )
        }
    }

    /**
     * Evaluates each dimension's animation into one vector, created lazily in cache with
     * initialVelocity's shape. Every call overwrites and returns that same instance, so a caller
     * that keeps a result must copy it before the next call.
     */
    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        if (this.cache == null) this.cache = initialVelocity.newVector()
        val velocityVector = this.cache as AnimationVector?
        if (velocityVector != null) {
            val size = velocityVector.size
            // The loop runs over the cached vector's size; dimension i uses animationAt(i) with
            // the i-th component of each input vector.
            for (i in 0 until size) {
                if (this.cache == null) {
                    CheckUtils.throwUninitialized("velocityVector")
                    throw null!!
                }
                (this.cache as AnimationVector).set(
                    i,
                    (this.config as AnimationVectorHolder).animationAt(i)
                        .velocityFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
                )
            }
            if (this.cache != null) {
                return this.cache as AnimationVector
            }
            CheckUtils.throwUninitialized("velocityVector")
            throw null!!
        }
        CheckUtils.throwUninitialized("velocityVector")
        throw null!!
    }

    /**
     * Animation role: config supplies one animation per dimension, while state, cache and chars
     * start null and later hold the lazily built result vectors.
     */
    constructor(animations: AnimationVectorHolder) {
        this.config = animations
    }

    /**
     * Only config is set; the factory it holds receives this instance.
     */
    constructor() {
        this.config = FontMetadataBufferFactory(11, this)
    }

    /**
     * All four fields stay null, and the Int argument is not stored.
     */
    constructor(i: Int)

    /**
     * Wraps a single FloatAnimation in an AnimationVectorHolder, then continues as the animation
     * constructor.
     */
    constructor(animation: FloatAnimation) : this(AnimationVectorHolder(28, animation))

    /**
     * Model-store role: config is the store, chars the factory and cache the base extras, while
     * state is a fresh StateHolder used only as getViewModel's lock.
     */
    constructor(store: ModelStore, factory: ModelFactory, extras: Extras) {
        this.config = store
        this.chars = factory
        this.cache = extras
        this.state = StateHolder(19)
    }

    /**
     * Completes the deferred job in chars after a single sync. A check before locking skips
     * everything once the job is complete, and a second check under the lock in config stops a
     * caller that waited for the lock from syncing again.
     */
    fun completeAfterSync(continuation: BaseContinuation): Any? {
        val job: CompletableResult = this.chars as DeferredResult
        val frame: ScopeContinuation
        if (continuation is ScopeContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label -= Int.MIN_VALUE
        } else {
            frame = ScopeContinuation(this, continuation)
        }
        val result = frame.result
        val label = frame.label
        val unit = UnitResult.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val lock: SuspendLock
        var synced = false
        // Label 1 resumes after the lock was acquired and label 2 after sync finished. The held
        // lock is saved in the frame so it survives suspension.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    Assertions.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                lock = frame.heldLock
                try {
                    // A failed sync still releases the lock before the error propagates.
                    ResultUtils.throwOnFailure(result)
                } catch (t: Throwable) {
                    lock.unlock(null)
                    throw t
                }
                synced = true
            } else {
                lock = frame.heldLock
                ResultUtils.throwOnFailure(result)
            }
        } else {
            ResultUtils.throwOnFailure(result)
            // Checked before locking so that a finished job costs no lock.
            if (job.currentState() !is IncompleteState) {
                return unit
            }
            val lockImpl = this.config as SuspendLockImpl
            lock = lockImpl
            frame.heldLock = lock
            frame.label = 1
            if (lockImpl.lock(frame) == suspended) {
                return suspended
            }
        }
        if (!synced) {
            try {
                // Re-checked once the lock is held, because another caller may have synced and
                // completed the job during the wait.
                if (job.currentState() is IncompleteState) {
                    frame.heldLock = lock
                    frame.label = 2
                    if (sync(frame) == suspended) {
                        return suspended
                    }
                    synced = true
                }
            } catch (t: Throwable) {
                lock.unlock(null)
                throw t
            }
            // The job finished while this caller waited, so the lock is released without syncing.
            if (!synced) {
                lock.unlock(null)
                return unit
            }
        }
        // complete runs while the lock is still held, so the next caller to get the lock sees the
        // finished job at its re-check.
        try {
            job.complete(unit)
        } catch (t: Throwable) {
            lock.unlock(null)
            throw t
        }
        lock.unlock(null)
        return unit
    }

    /**
     * While a dispatch is in progress, sends the event as a cancel (final true) through a
     * CancelCallback on the filter, then marks the state NotDispatching. When coordinates are
     * missing it returns before that reset.
     */
    fun cancelDispatch(event: PointerEventData) {
        if ((this.chars as GestureState?) == GestureState.Dispatching) {
            val coordinates = this.config as LayoutCoords?
            if (coordinates == null) {
                Assertions.illegalState("layoutCoordinates not set")
                return
            }
            MotionEventAdapter.toMotionEventScope(event, coordinates.localToRoot(0L), CancelCallback(20, this.state as InteropFilter), true)
        }
        this.chars = GestureState.NotDispatching
    }

    /**
     * Same per-dimension evaluation as getVelocityFromNanos, but for values. It reuses one vector
     * in chars shaped like initialValue, and each call overwrites it.
     */
    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        if (this.chars == null) this.chars = initialValue.newVector()
        val valueVector = this.chars as AnimationVector?
        if (valueVector != null) {
            val size = valueVector.size
            for (i in 0 until size) {
                if (this.chars == null) {
                    CheckUtils.throwUninitialized("valueVector")
                    throw null!!
                }
                (this.chars as AnimationVector).set(
                    i,
                    (this.config as AnimationVectorHolder).animationAt(i)
                        .valueFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
                )
            }
            if (this.chars != null) {
                return this.chars as AnimationVector
            }
            CheckUtils.throwUninitialized("valueVector")
            throw null!!
        }
        CheckUtils.throwUninitialized("valueVector")
        throw null!!
    }

    /**
     * Per-dimension end velocity, written into one reused vector in state shaped like
     * initialVelocity; no play time is involved.
     */
    override fun getEndVelocity(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        if (this.state == null) this.state = initialVelocity.newVector()
        val endVelocityVector = this.state as AnimationVector?
        if (endVelocityVector != null) {
            val size = endVelocityVector.size
            for (i in 0 until size) {
                if (this.state == null) {
                    CheckUtils.throwUninitialized("endVelocityVector")
                    throw null!!
                }
                (this.state as AnimationVector).set(
                    i,
                    (this.config as AnimationVectorHolder).animationAt(i)
                        .endVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
                )
            }
            if (this.state != null) {
                return this.state as AnimationVector
            }
            CheckUtils.throwUninitialized("endVelocityVector")
            throw null!!
        }
        CheckUtils.throwUninitialized("endVelocityVector")
        throw null!!
    }

    /**
     * Registers a TimeoutCallback for the token under the same lock cancel uses, then posts it to
     * the Handler. The map entry is what lets cancel find the runnable later.
     */
    fun track(token: TrackedToken) {
        val timeout = TimeoutCallback(6, this, token)
        synchronized(this.cache!!) {
            (this.state as LinkedHashMap<Any?, Any?>).put(token, timeout)
        }
        // 90 × 60 × 1000 = 5,400,000 ms, which is 90 minutes; the trailing 1L widens the product
        // to Long for postDelayed.
        val delayMillis = 90 * 60 * 1000 * 1L
        ((this.config as HandlerScheduler).handler as Handler).postDelayed(timeout, delayMillis)
    }

    /**
     * The spec lasts as long as its slowest dimension. Example: per-dimension durations of
     * 200,000,000 ns and 350,000,000 ns give 350,000,000 ns, and a zero-size vector gives 0.
     */
    override fun getDurationNanos(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): Long {
        val size = initialValue.size
        var duration = 0L
        for (i in 0 until size) {
            duration = max(
                duration,
                (config as AnimationVectorHolder).animationAt(i)
                    .durationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return duration
    }
}
