/*
 * Bundles many small one-argument callbacks into a single Transformer. invoke switches on the kind
 * byte fixed at construction, and target holds the object that the chosen callback reads or
 * changes. The argument is cast to whatever that kind expects. Several kinds turn UI events into
 * view-model work: they replace immutable state held in a StateCell through compare-and-set retry
 * loops and launch coroutine tasks in the view model's scope for slower work. Other kinds handle
 * drag scrolling for list and grid states, end input sessions, resolve typefaces, describe edit
 * commands, set up drawing layers and steer tree traversals. Each branch casts target and the
 * argument without checking, so a kind paired with the wrong objects throws ClassCastException.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.inputmethod.InputConnection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

/**
 * Both fields are final, so a given handler always performs the same action on the same object,
 * and only the argument changes between calls.
 */
public final class ActionHandler implements Transformer {
    /**
     * Selects the branch taken by invoke. Values 0 to 28 each have their own case, and every other
     * value falls to the default branch that handles counter events.
     */
    public final byte kind;
    /**
     * The object the chosen action works on. Its required class depends on kind and is only
     * checked by the cast inside the matching branch.
     */
    public final Object target;

    /**
     * The middle argument is never stored, so this constructor builds the same handler as the
     * two-argument one.
     */
    public ActionHandler(final Object target, final Object unused, final byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public ActionHandler(final Object target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 13, with an InputSessionRegistry as target and an ActiveInputSession as argument. It
     * closes the session's connection, removes the session from the registry's list, and stops
     * input on the service once no session is left. It always returns UnitValue.INSTANCE.
     */
    private final Object releaseConnection(final Object o) {
        final InputSessionRegistry registry = (InputSessionRegistry)this.target;
        final ActiveInputSession session = (ActiveInputSession)o;
        final InputConnection connection = session.inputConnection;
        // Setting the field to null after closing means that releasing the same session a second
        // time skips closeConnection.
        if (connection != null) {
            connection.closeConnection();
            session.inputConnection = null;
        }
        final ObjectVector sessions = registry.sessions;
        final Object[] content = sessions.content;
        final int size = sessions.size;
        // Linear search for the first element equal to the session by Objects2.areEqual. It leaves
        // index at -1 when nothing matches, and with size 0 the loop exits on its first check.
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (Objects2.areEqual((TrackedSession)content[index], session)) {
                break;
            }
            ++index;
        }
        // A session that is not in the list is allowed: nothing is removed, but the emptiness
        // check below still runs.
        if (index >= 0) {
            sessions.removeAt(index);
        }
        // Input stops only when the list is empty after the removal. With sessions [a, b],
        // releasing a keeps input running, and releasing b afterwards calls stopInput.
        if (sessions.size == 0) {
            registry.inputService.stopInput();
        }
        return UnitValue.INSTANCE;
    }
    
    /**
     * Kind 15: a drag-scroll step for a ListScrollState. The incoming amount is negated into
     * delta, delta is added to pendingScroll, and once more than half a pixel is pending the code
     * tries to shift the existing measure result by the rounded amount instead of measuring again.
     * The return value is the negated consumed amount, so it is in the caller's sign convention,
     * and 0 means nothing was consumed.
     */
    private final Object dragScrollPending(final Object o) {
        final ListScrollState state = (ListScrollState)this.target;
        // The sign is flipped here and flipped back on return. Inside this method a negative delta
        // means scrolling backward.
        final float delta = -(float)o;
        float consumed;
        // At an edge in the direction of the drag nothing is consumed and pendingScroll is left as
        // it was. A delta of exactly 0 always passes this check.
        if ((delta < 0.0f && !state.canScrollBackward()) || (delta > 0.0f && !state.canScrollForward())) {
            consumed = 0.0f;
        }
        else {
            // Each call requires the amount left pending by earlier calls to be at most 0.5 in
            // magnitude. Otherwise Preconditions.fail is called with the message.
            if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                Preconditions.fail("entered drag with non-zero pending scroll");
            }
            // Adds delta and acts only when the total exceeds 0.5 in magnitude. For example, a
            // pending 0.3 plus a delta of 0.4 gives 0.7, which rounds to a 1-pixel shift. A total
            // of 0.45 waits for later deltas.
            if (Math.abs(state.pendingScroll += delta) > 0.5f) {
                final float pending = state.pendingScroll;
                final int rounded = MathUtils.roundToInt(pending);
                // Asks the current measure result for a copy shifted by the rounded pixels,
                // passing the negation of inLookahead as the second argument. A null result means
                // the shift cannot be applied, and the fallback below is used instead.
                ListMeasureResult shifted = ((ListMeasureResult)state.measureResultState.getValue()).shiftedBy(rounded, !state.inLookahead);
                if (shifted != null) {
                    // When an approach result exists it must shift as well. If it cannot, the main
                    // shift is dropped, so the main result is never applied shifted while the
                    // approach result stays unshifted.
                    final ListMeasureResult approach = state.approachResult;
                    if (approach != null) {
                        final ListMeasureResult shiftedApproach = approach.shiftedBy(rounded, true);
                        if (shiftedApproach != null) {
                            state.approachResult = shiftedApproach;
                        }
                        else {
                            shifted = null;
                        }
                    }
                }
                if (shifted != null) {
                    // Uses the shifted result. The amount passed to notifyPrefetch is pending
                    // minus whatever pendingScroll holds after these calls, which is the part of
                    // the accumulated scroll that these calls removed.
                    state.applyMeasureResult(shifted, state.inLookahead, true);
                    state.remeasureTrigger.setValue(UnitValue.INSTANCE);
                    state.notifyPrefetch(pending - state.pendingScroll, shifted);
                }
                else {
                    // Fallback when no shift is possible. It forces a remeasure if a Remeasurement
                    // is attached, and still reports to prefetch, this time against the current
                    // measure result.
                    final Remeasurement remeasurement = state.remeasurement;
                    if (remeasurement != null) {
                        remeasurement.forceRemeasure();
                    }
                    state.notifyPrefetch(pending - state.pendingScroll, state.currentMeasureResult());
                }
            }
            // If more than 0.5 is still pending here, that leftover counts as not consumed. It is
            // taken off delta and pendingScroll is reset to 0, which keeps the precondition above
            // true for the next call. For example, a delta of 10 that leaves all 10 pending
            // reports 0 consumed.
            float remaining = delta;
            if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                remaining = delta - state.pendingScroll;
                state.pendingScroll = 0.0f;
            }
            consumed = remaining;
        }
        return -consumed;
    }
    
    /**
     * Kind 16 ignores its argument and returns a new DisposeHandle that wraps the target, with a
     * fixed kind byte.
     */
    private final Object startObserving(final Object o) {
        return new DisposeHandle(this.target, (byte)8);
    }
    
    /**
     * Kind 17 works like kind 16 but gives the new DisposeHandle a different fixed kind byte.
     */
    private final Object startCollecting(final Object o) {
        return new DisposeHandle(this.target, (byte)10);
    }
    
    /**
     * Kind 19 unboxes the argument as an index and asks itemAt for that index, passing the
     * target's own fallback as the second argument. A null argument fails when it is unboxed.
     */
    private final Object selectItem(final Object o) {
        final SelectableItems items = (SelectableItems)this.target;
        return items.itemAt((Integer)o, items.fallback);
    }
    
    /**
     * Kind 20: the grid version of the list drag step above, with the same edge check, 0.5
     * threshold, approach-result handling and leftover rule, applied to a GridScrollState. It
     * differs in two ways: it sets hasScrolled, and it rounds with Math.round.
     */
    private final Object dragScrollBy(final Object o) {
        final GridScrollState state = (GridScrollState)this.target;
        final float delta = -(float)o;
        float consumed;
        if ((delta < 0.0f && !state.canScrollBackward()) || (delta > 0.0f && !state.canScrollForward())) {
            consumed = 0.0f;
        }
        else {
            if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                Preconditions.fail("entered drag with non-zero pending scroll");
            }
            // hasScrolled is set on every drag that is not blocked at an edge, even when delta is
            // 0 or too small to trigger a shift.
            state.hasScrolled = true;
            if (Math.abs(state.pendingScroll += delta) > 0.5f) {
                final float pending = state.pendingScroll;
                // Math.round on a float rounds halves upward, so a pending 1.5 becomes 2 and a
                // pending -1.5 becomes -1.
                final int round = Math.round(pending);
                GridMeasureResult shifted = ((GridMeasureResult)state.measureResultState.getValue()).shiftedBy(round, !state.inLookahead);
                if (shifted != null) {
                    final GridMeasureResult approach = state.approachResult;
                    if (approach != null) {
                        // As in the list version, a grid approach result that cannot shift cancels
                        // the main shift, so the two results stay shifted by the same amount.
                        final GridMeasureResult shiftedApproach = approach.shiftedBy(round, true);
                        if (shiftedApproach != null) {
                            state.approachResult = shiftedApproach;
                        }
                        else {
                            shifted = null;
                        }
                    }
                }
                if (shifted != null) {
                    state.applyMeasureResult(shifted, state.inLookahead, true);
                    state.remeasureTrigger.setValue(UnitValue.INSTANCE);
                    state.notifyPrefetch(pending - state.pendingScroll, shifted);
                }
                else {
                    // Fallback when no shift is possible: it remeasures if it can, then reports
                    // the scroll that was removed against the current measure result.
                    final Remeasurement remeasurement = state.remeasurement;
                    if (remeasurement != null) {
                        remeasurement.forceRemeasure();
                    }
                    state.notifyPrefetch(pending - state.pendingScroll, state.currentMeasureResult());
                }
            }
            float remaining = delta;
            // Any leftover above 0.5 is returned as unconsumed and pendingScroll is reset to 0,
            // exactly as in the list version.
            if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                remaining = delta - state.pendingScroll;
                state.pendingScroll = 0.0f;
            }
            consumed = remaining;
        }
        return -consumed;
    }
    
    /**
     * Kind 21: a null predicate always allows dismissal. Otherwise the predicate's answer for the
     * argument is returned as a boxed Boolean.
     */
    private final Object checkCanDismiss(final Object o) {
        final DismissPredicate predicate = (DismissPredicate)this.target;
        boolean canDismiss = true;
        if (predicate != null) {
            canDismiss = predicate.test(o);
        }
        return canDismiss;
    }
    
    /**
     * Kind 22 unboxes the argument as an Integer index and returns whatever ItemLookup.get gives
     * for it, including null.
     */
    private final Object lookupItem(final Object o) {
        return ((ItemLookup)this.target).get((Integer)o);
    }
    
    /**
     * Kind 23 shows the dialog as soon as it is called and returns a DisposeHandle that wraps the
     * same dialog with a fixed kind byte.
     */
    private final Object showDialog(final Object o) {
        final Dialog dialog = (AppDialog)this.target;
        dialog.show();
        return new DisposeHandle(dialog, (byte)11);
    }
    
    /**
     * Kind 24 cancels the held job, passing null as the only argument, and returns UnitValue.
     */
    private final Object cancelJob(final Object o) {
        final JobHolder jobHolder = (JobHolder)this.target;
        jobHolder.cancel(null);
        return UnitValue.INSTANCE;
    }
    
    /**
     * Kind 25 stores the argument, cast to PublishedState, as the new value of the publisher's
     * state cell.
     */
    private final Object publishState(final Object o) {
        ((StatePublisher)this.target).state.setValue((PublishedState)o);
        return UnitValue.INSTANCE;
    }
    
    /**
     * Kind 26 compares references: the result is true only when the item's owner is the very same
     * object as target, not merely an equal one.
     */
    private final Object matchesOwner(final Object o) {
        return ((OwnedItem)o).owner == this.target;
    }
    
    /**
     * Kind 27 always reports true after dispatching, whatever the dispatcher did with the event.
     */
    private final Object dispatchEvent(final Object o) {
        ((EventDispatcher)this.target).dispatch((UiEvent)o);
        return Boolean.TRUE;
    }
    
    /**
     * Kind 28 copies in the direction from target to argument. The receiver ends up holding the
     * same items reference as the source, and no new list is created.
     */
    private final Object assignList(final Object o) {
        ((ListReceiver)o).items = ((ListSource)this.target).items;
        return UnitValue.INSTANCE;
    }
    
    /**
     * The single entry point, which dispatches on kind. Cases 0 to 12 and the default branch are
     * written inline, and cases 13 to 28 call the private helpers above. action and result are
     * shared defaults: traversal cases return action, which stays ContinueTraversal unless a
     * branch changes it, and most other cases return result, which stays UnitValue.INSTANCE unless
     * an unmatched event sets it to null.
     */
    @Override
    public final Object invoke(final Object o) {
        final byte kind = this.kind;
        TraversalAction action = TraversalAction.ContinueTraversal;
        UnitValue result = UnitValue.INSTANCE;
        final Object target = this.target;
        switch (kind) {
            // Kind 0: the event handler for ListEditorViewModel. Flags are written straight into
            // mutableState, list edits are computed on the spot and committed together, and work
            // that needs loading, saving or text handling is launched as a coroutine in the view
            // model's scope.
            case 0: {
                final ListEditorViewModel viewModel = (ListEditorViewModel)target;
                final ListEditorEvent event = (ListEditorEvent)o;
                // Calling getClass on a null event throws NullPointerException before any branch
                // runs, so null events are rejected up front.
                event.getClass();
                final StateCell mutableState = viewModel.mutableState;
                if (event instanceof IndexSelectedEvent) {
                    final int index = ((IndexSelectedEvent)event).index;
                    // Launches an IndexTask carrying the selected index. The result of the launch
                    // is not kept, so nothing here waits for or cancels the task.
                    Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null, new IndexTask(viewModel, index, null, (byte)3), 3);
                }
                else if (event instanceof ToggleChangedEvent) {
                    Object value;
                    // Compare-and-set loop: read the current state, build a copy that carries the
                    // new enabled flag, and retry if another writer replaced the state in between,
                    // so no concurrent update is lost.
                    do {
                        value = mutableState.getValue();
                    } while (!mutableState.compareAndSet(value, ListEditorState.copy((ListEditorState)value, null, null, null, null, null, null, ((ToggleChangedEvent)event).enabled, false, null, 895)));
                }
                else if (event instanceof SubmitTextEvent) {
                    final String text = ((SubmitTextEvent)event).text;
                    // This is the only launch in this handler that passes DispatcherProvider.io as
                    // the dispatcher argument; the other launches pass null.
                    Coroutines.launch(ViewModelScopes.scopeOf(viewModel), DispatcherProvider.io, null, new TextTask(viewModel, text, null, (byte)0), 2);
                }
                else if (event instanceof ListEditEvent) {
                    // List edits work on editable copies of the visible items. Each edit type
                    // produces a ListEditResult that holds the new item list and the new list of
                    // removed items. Nothing is written to the state until the end of this branch.
                    final ListEdit edit = ((ListEditEvent)event).edit;
                    final ListEditorState state = (ListEditorState)viewModel.state.delegate.getValue();
                    final Iterable items = state.items;
                    final ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(items, 10));
                    for (final ListItem item : (Iterable<ListItem>)items) {
                        list.add(ListItemMapper.toEditable(item));
                    }
                    final ListRepository repository = viewModel.repository;
                    final List removed = viewModel.removedItems;
                    repository.getClass();
                    removed.getClass();
                    ListEditResult editResult;
                    // MoveByIndex removes the item at from and inserts it at to in a copy. For
                    // example, [a, b, c] with from 0 and to 2 becomes [b, c, a], and with from 2
                    // and to 0 it becomes [c, a, b].
                    if (edit instanceof MoveByIndex) {
                        final MoveByIndex move = (MoveByIndex)edit;
                        final int from = move.from;
                        final int to = move.to;
                        final ArrayList reordered = new ArrayList(list);
                        reordered.add(to, reordered.remove(from));
                        editResult = new ListEditResult(ListUtils.toList(reordered), removed);
                    }
                    else if (edit instanceof MoveById) {
                        final MoveById move = (MoveById)edit;
                        final String fromId = move.fromId;
                        final String toId = move.toId;
                        final ArrayList reordered = new ArrayList(list);
                        int fromIndex = -1;
                        for (int i = 0; i < reordered.size(); i++) {
                            if (Objects2.areEqual(((TextEntry)reordered.get(i)).id, fromId)) {
                                fromIndex = i;
                                break;
                            }
                        }
                        int toIndex = -1;
                        for (int i = 0; i < reordered.size(); i++) {
                            if (Objects2.areEqual(((TextEntry)reordered.get(i)).id, toId)) {
                                toIndex = i;
                                break;
                            }
                        }
                        reordered.add(toIndex, reordered.remove(fromIndex));
                        editResult = new ListEditResult(ListUtils.toList(reordered), removed);
                    }
                    else if (edit instanceof AddItem) {
                        // AddItem appends a blank TextEntry at the end, with a freshly generated
                        // random UUID string as its id and empty title and content.
                        final String id = UUID.randomUUID().toString();
                        final ArrayList added = ListUtils.plus(list, new TextEntry(Objects.requireNonNull(id), "", ""));
                        editResult = new ListEditResult(added, removed);
                    }
                    else if (edit instanceof RemoveAt) {
                        // RemoveAt: an index that has no item leaves both lists unchanged.
                        // Otherwise the item is dropped from the list and appended to removed, so
                        // the most recently removed item is always last. For example, [a, b, c] at
                        // index 1 gives [a, c], and b is added to removed.
                        final int index = ((RemoveAt)edit).index;
                        final EditableItem removedItem = (EditableItem)ListUtils.getOrNull(index, list);
                        if (removedItem == null) {
                            editResult = new ListEditResult(list, removed);
                        }
                        else {
                            final ArrayList remaining = new ArrayList();
                            // position counts the items while copying every one except the item at
                            // index. The negative check throws if the counter has overflowed past
                            // Integer.MAX_VALUE.
                            int position = 0;
                            for (final Object item : list) {
                                final int next = position + 1;
                                if (position < 0) {
                                    CollectionErrors.throwIndexOverflow();
                                    throw null;
                                }
                                if (position != index) {
                                    remaining.add(item);
                                }
                                position = next;
                            }
                            editResult = new ListEditResult(remaining, ListUtils.plus(removed, removedItem));
                        }
                    }
                    else if (edit instanceof RestoreRemoved) {
                        // RestoreRemoved takes the last removed item. A TextEntry comes back as a
                        // new entry with a new random id and the same title and content, appended
                        // at the end of the list rather than in its old place. The original item
                        // is then taken out of removed with minus.
                        if (removed.isEmpty()) {
                            editResult = new ListEditResult(list, removed);
                        }
                        else {
                            final EditableItem last = (EditableItem)ListUtils.last(removed);
                            EditableItem restored;
                            if (last instanceof TextEntry) {
                                final TextEntry entry = (TextEntry)last;
                                final String id = UUID.randomUUID().toString();
                                id.getClass();
                                final String title = entry.title;
                                final String content = entry.content;
                                title.getClass();
                                content.getClass();
                                restored = new TextEntry(id, title, content);
                            }
                            else {
                                restored = last;
                            }
                            editResult = new ListEditResult(ListUtils.plus(list, restored), ListUtils.minus(removed, last));
                        }
                    }
                    else {
                        // DropLastRemoved passes the last removed item to ListUtils.minus for both
                        // the current list and removed. With an empty removed list it changes
                        // nothing.
                        if (!(edit instanceof DropLastRemoved)) {
                            // Any other ListEdit subtype goes to noWhenBranchMatched, and the
                            // handler returns null without touching the state.
                            Checks.noWhenBranchMatched();
                            return null;
                        }
                        if (removed.isEmpty()) {
                            editResult = new ListEditResult(list, removed);
                        }
                        else {
                            final EditableItem last = (EditableItem)ListUtils.last(removed);
                            editResult = new ListEditResult(ListUtils.minus(list, last), ListUtils.minus(removed, last));
                        }
                    }
                    // Maps the edited entries back to ListItems. Existing items are reused by id,
                    // so all their other data carries over. Only ids that are not in the current
                    // state, such as a new AddItem entry or a restored entry with its new id, go
                    // through ListItemMapper.fromEditable.
                    final Iterable currentItems = state.items;
                    final int capacity = MapUtils.mapCapacity(CollectionUtils.sizeOrDefault(currentItems, 10));
                    // The map gets at least 16 slots. If two current items share an id, the later
                    // one overwrites the earlier, so lookups return the last item with that id.
                    final LinkedHashMap byId = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                    for (final Object item : currentItems) {
                        byId.put(((ListItem)item).id, item);
                    }
                    final Iterable editedItems = editResult.items;
                    final ArrayList updated = new ArrayList(CollectionUtils.sizeOrDefault(editedItems, 10));
                    for (final EditableItem item : (Iterable<EditableItem>)editedItems) {
                        ListItem listItem = (ListItem)byId.get(((TextEntry)item).id);
                        if (listItem == null) {
                            listItem = ListItemMapper.fromEditable(item);
                        }
                        updated.add(listItem);
                    }
                    Object value;
                    // Commits the rebuilt list into whatever state is current at commit time,
                    // using the same compare-and-set retry.
                    do {
                        value = mutableState.getValue();
                    } while (!mutableState.compareAndSet(value, ListEditorState.copy((ListEditorState)value, null, updated, null, null, null, null, false, false, null, 1021)));
                    // removedItems is a field of the view model, not part of the state cell. It is
                    // replaced only after the new item list has been committed.
                    viewModel.removedItems = editResult.removed;
                }
                else if (event instanceof ApplyTextEvent) {
                    final String text = ((ApplyTextEvent)event).text;
                    Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null, new TextTask(viewModel, text, null, (byte)1), 3);
                }
                else if (event instanceof EntryDetailsEvent) {
                    final EntryDetailsEvent details = (EntryDetailsEvent)event;
                    final String primary = details.primary;
                    final String secondary = details.secondary;
                    final long amount = details.amount;
                    Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null, new EntryTask(viewModel, primary, secondary, amount, null, (byte)1), 3);
                }
                else if (event.equals(LoadEvent.INSTANCE)) {
                    Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null, new EditorTask(viewModel, null, (byte)0), 3);
                }
                else if (event.equals(SaveEvent.INSTANCE)) {
                    Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null, new EditorTask(viewModel, null, (byte)5), 3);
                }
                else if (event.equals(ResetEvent.INSTANCE)) {
                    Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null, new EditorTask(viewModel, null, (byte)6), 3);
                }
                else if (event.equals(ReloadEvent.INSTANCE)) {
                    Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null, new EditorTask(viewModel, null, (byte)1), 3);
                }
                else if (event.equals(DismissMessageEvent.INSTANCE)) {
                    // DismissMessageEvent only replaces the state with an edited copy through the
                    // retry loop; it launches no task.
                    Object value;
                    do {
                        value = mutableState.getValue();
                    } while (!mutableState.compareAndSet(value, ListEditorState.copy((ListEditorState)value, null, null, null, null, null, null, false, false, null, 511)));
                }
                else {
                    // An event that matches no branch makes this handler return null instead of
                    // UnitValue.
                    Checks.noWhenBranchMatched();
                    result = null;
                }
                return result;
            }
            // Kind 1: a tree-traversal visitor that ends a drag session. Each attached node passes
            // the DragEvent to its active target's onEnded and then forgets both its active target
            // and its last event.
            case 1: {
                final DragEvent dragEvent = (DragEvent)target;
                final DragAndDropNode node = (DragAndDropNode)o;
                // A detached node returns SkipSubtreeAndContinueTraversal, so its descendants are
                // not visited. Every other node returns ContinueTraversal.
                if (!node.nodeState.isAttached) {
                    action = TraversalAction.SkipSubtreeAndContinueTraversal;
                }
                else {
                    final DragTarget activeTarget = node.activeTarget;
                    if (activeTarget != null) {
                        activeTarget.onEnded(dragEvent);
                    }
                    node.activeTarget = null;
                    node.lastEvent = null;
                }
                return action;
            }
            case 2: {
                final EventFilter filter = (EventFilter)target;
                final InputEvent inputEvent = (InputEvent)o;
                // Only key input events are passed to the filter, whose result must be a Boolean.
                // Every other kind of input event is accepted with true.
                return inputEvent instanceof KeyInputEvent ? ((Boolean)filter.apply(inputEvent)).booleanValue() : true;
            }
            // Kind 3: the event handler for PageEditorViewModel. It reads the published state to
            // make decisions and writes through mutableState with compare-and-set loops. It keeps
            // deleted page entries in the view model's deletedPages list for undo, and records
            // page changes through the change recorder.
            case 3: {
                final PageEditorViewModel viewModel = (PageEditorViewModel)target;
                final PageEditorEvent event = (PageEditorEvent)o;
                event.getClass();
                final ArrayList deletedPages = viewModel.deletedPages;
                final ChangeRecorder recorder = viewModel.changeRecorder;
                final StateCell mutableState = viewModel.mutableState;
                final ReadOnlyState state = viewModel.state;
                if (event instanceof ExitEvent) {
                    // ExitEvent passes its own save flag to finish, while ExitConfirmedEvent below
                    // always calls finish with true.
                    viewModel.finish(((ExitEvent)event).save);
                }
                else if (event.equals(HideConfirmEvent.INSTANCE)) {
                    Object value;
                    do {
                        value = mutableState.getValue();
                    } while (!mutableState.compareAndSet(value, PageEditorState.copy((PageEditorState)value, null, null, null, null, 0, null, null, false, false, false, null, 1791)));
                }
                else if (event.equals(ExitConfirmedEvent.INSTANCE)) {
                    viewModel.finish(true);
                }
                else if (event.equals(SavePagesEvent.INSTANCE)) {
                    final PageEditorState current = (PageEditorState)state.delegate.getValue();
                    final DocumentModel document = current.document;
                    // Saving is skipped when no document is loaded or when the current state
                    // reports busy. The task receives the document and the state snapshot taken
                    // here.
                    if (document != null && !current.busy) {
                        Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null, new SaveTask(viewModel, document, current, null, (byte)3), 3);
                    }
                }
                else if (event instanceof SelectPageEvent) {
                    final int index = ((SelectPageEvent)event).index;
                    Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null, new PageIndexTask(viewModel, index, null, (byte)0), 3);
                }
                else if (event instanceof OpenPageEvent) {
                    final int index = ((OpenPageEvent)event).index;
                    Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null, new PageIndexTask(viewModel, index, null, (byte)1), 3);
                }
                else if (event instanceof RenameEvent) {
                    final String text = ((RenameEvent)event).text;
                    Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null, new EditorCoroutine(viewModel, text, null, (byte)26), 3);
                }
                else if (event instanceof ScrollToPageEvent) {
                    final int index = ((ScrollToPageEvent)event).index;
                    // ScrollToPageEvent moves the current page only while the SCROLL tool is
                    // active; under any other tool the event is ignored.
                    if (((PageEditorState)state.delegate.getValue()).tool == EditorTool.SCROLL) {
                        PageEditorViewModel.update(viewModel, null, null, index, 3);
                    }
                }
                else if (event instanceof MovePageEvent) {
                    // MovePageEvent is ignored unless both from and to are valid indices into the
                    // page list. The ids of the reordered entries become the document's new page
                    // order.
                    final MovePageEvent move = (MovePageEvent)event;
                    final int from = move.from;
                    int to = move.to;
                    final PageEditorState current = (PageEditorState)state.delegate.getValue();
                    final Iterable pages = current.pages;
                    final ArrayList entries = new ArrayList(CollectionUtils.sizeOrDefault(pages, 10));
                    for (final PageItem page : (Iterable<PageItem>)pages) {
                        entries.add(page.entry);
                    }
                    final ArrayList reordered = new ArrayList(entries);
                    if (from >= 0 && from < reordered.size() && to >= 0 && to < reordered.size()) {
                        reordered.add(to, (CacheEntry)reordered.remove(from));
                        final DocumentModel document = current.document;
                        if (document != null) {
                            final ArrayList ids = new ArrayList(CollectionUtils.sizeOrDefault(reordered, 10));
                            for (final Object entry : reordered) {
                                ids.add(((CacheEntry)entry).id);
                            }
                            final DocumentModel updatedDocument = DocumentModel.copy(document, null, ids, null, null, null, 2043);
                            // From here on, to holds the new position of the page that was current
                            // before the move. If the current page is the one being moved, it
                            // follows the move to to. Pages between the two positions shift by
                            // one.
                            final int currentIndex = current.currentIndex;
                            if (currentIndex != from) {
                                // Example: with pages [A, B, C, D], C current at index 2, and a
                                // move from 0 to 3, the order becomes [B, C, D, A]. Index 2 lies
                                // in the range 1 to 3, so the current index becomes 1, which is
                                // still C.
                                if (from + 1 <= currentIndex && currentIndex <= to) {
                                    to = currentIndex - 1;
                                }
                                else if (to <= currentIndex && currentIndex < from) {
                                    to = currentIndex + 1;
                                }
                                else {
                                    to = currentIndex;
                                }
                            }
                            // The updated document, the reordered entries and the recomputed
                            // current index are passed to applyPages together.
                            viewModel.applyPages(updatedDocument, reordered, to);
                        }
                    }
                }
                else if (event instanceof AddPagesEvent) {
                    // AddPagesEvent is handled only when a document exists and the state is not
                    // busy. The state is first replaced with a copy, and then an ImportTask
                    // receives the document, the pages to add and the snapshot taken before that
                    // update.
                    final List pagesToAdd = ((AddPagesEvent)event).pages;
                    final PageEditorState current = (PageEditorState)state.delegate.getValue();
                    final DocumentModel document = current.document;
                    if (document != null && !current.busy) {
                        Object value;
                        do {
                            value = mutableState.getValue();
                        } while (!mutableState.compareAndSet(value, PageEditorState.copy((PageEditorState)value, null, null, null, null, 0, null, null, true, false, false, null, 1919)));
                        Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null, new ImportTask(viewModel, document, pagesToAdd, current, null, (byte)6), 3);
                    }
                }
                else if (event instanceof SelectToolEvent) {
                    // SelectToolEvent first finishes the work of the current tool, chosen by its
                    // ordinal, and then switches tools. An ordinal of 1 drops the current page's
                    // crop session. An ordinal of 2 commits the crop when the tool is CROP_ROTATE.
                    // Any other ordinal does nothing before the switch.
                    final EditorTool selected = ((SelectToolEvent)event).tool;
                    final EditorTool currentTool = ((PageEditorState)state.delegate.getValue()).tool;
                    final int ordinal = currentTool.ordinal();
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            final PageEditorState current = (PageEditorState)state.delegate.getValue();
                            final EditorTool tool = current.tool;
                            final List pages = current.pages;
                            if (tool == EditorTool.CROP_ROTATE) {
                                final DocumentModel document = current.document;
                                if (document != null) {
                                    final PageItem page = (PageItem)ListUtils.getOrNull(current.currentIndex, pages);
                                    if (page != null) {
                                        final CacheEntry entry = page.entry;
                                        final String key = page.key;
                                        final CropSession session = (CropSession)current.cropStates.get(key);
                                        if (session != null) {
                                            // Converts the crop rectangle from view coordinates to
                                            // bitmap pixels. scaleX and scaleY are the bitmap size
                                            // divided by the displayed image size, and the crop's
                                            // offset from the image's left and top edges is
                                            // multiplied by them. For example, a 2000-pixel-wide
                                            // bitmap shown 500 units wide gives scaleX 4, so a
                                            // crop edge 50 units in from the image's left edge
                                            // becomes x 200.
                                            final IntBoundsCompanion companion = IntBounds.Companion;
                                            final StateCell frameState = ((CropModel)session.cropper.model).stateFlow.delegate;
                                            final Bounds cropRect = ((CropFrame)frameState.getValue()).cropRect;
                                            final Bitmap bitmap = ((CropFrame)frameState.getValue()).bitmap;
                                            final Bounds imageRect = ((CropFrame)frameState.getValue()).imageRect;
                                            final float width = bitmap.getWidth();
                                            final float imageRight = imageRect.right;
                                            final float imageLeft = imageRect.left;
                                            final float scaleX = width / (imageRight - imageLeft);
                                            final float height = bitmap.getHeight();
                                            final float imageBottom = imageRect.bottom;
                                            final float imageTop = imageRect.top;
                                            final float scaleY = height / (imageBottom - imageTop);
                                            final float cropLeft = cropRect.left;
                                            final float cropTop = cropRect.top;
                                            // The int casts truncate toward zero, so fractional
                                            // pixels of the width and height are dropped.
                                            final int cropWidth = (int)((cropRect.right - cropLeft) * scaleX);
                                            final int cropHeight = (int)((cropRect.bottom - cropTop) * scaleY);
                                            companion.getClass();
                                            // The pixel rectangle is then scaled by 1 /
                                            // session.scale before it is compared with the entry's
                                            // stored crop.
                                            final IntBounds crop = new IntBounds((int)((cropLeft - imageLeft) * scaleX), (int)((cropTop - imageTop) * scaleY), cropWidth, cropHeight).scale(1.0f / session.scale);
                                            // Only a crop that differs from the stored one updates
                                            // the page list and records a change. The entry with
                                            // the matching id is replaced and every other entry is
                                            // kept.
                                            if (!Objects2.areEqual(entry.crop, crop)) {
                                                final CacheEntry updatedEntry = CacheEntry.copy(entry, crop, 0L, 0L, null, 59);
                                                final ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(pages, 10));
                                                for (final PageItem item : (List<PageItem>)pages) {
                                                    list.add(Objects2.areEqual(item.entry.id, updatedEntry.id) ? updatedEntry : item.entry);
                                                }
                                                PageEditorViewModel.update(viewModel, null, list, 0, 5);
                                                recorder.recordPageChange(document, entry.id);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else {
                        // Removes the crop session of the current page by rebuilding cropStates
                        // without that key. The map is rebuilt inside the retry loop, so each
                        // attempt starts from the latest state.
                        Object value;
                        PageEditorState snapshot;
                        Map remaining;
                        do {
                            value = mutableState.getValue();
                            snapshot = (PageEditorState)value;
                            final Map cropStates = snapshot.cropStates;
                            final List pages = snapshot.pages;
                            final PageItem page = (PageItem)ListUtils.getOrNull(snapshot.currentIndex, pages);
                            final String key = page != null ? page.key : "";
                            remaining = new LinkedHashMap();
                            for (final Map.Entry entry : (Set<Map.Entry>)cropStates.entrySet()) {
                                if (!Objects2.areEqual(entry.getKey(), key)) {
                                    remaining.put(entry.getKey(), entry.getValue());
                                }
                            }
                        } while (!mutableState.compareAndSet(value, PageEditorState.copy(snapshot, null, null, null, null, 0, null, remaining, false, false, false, null, 1983)));
                    }
                    // Choosing the tool that is already active switches back to SCROLL. Any other
                    // choice becomes the active tool.
                    if (currentTool == selected) {
                        Object value;
                        do {
                            value = mutableState.getValue();
                        } while (!mutableState.compareAndSet(value, PageEditorState.copy((PageEditorState)value, null, null, null, null, 0, EditorTool.SCROLL, null, false, false, false, null, 2015)));
                        return result;
                    }
                    Object value;
                    do {
                        value = mutableState.getValue();
                    } while (!mutableState.compareAndSet(value, PageEditorState.copy((PageEditorState)value, null, null, null, null, 0, selected, null, false, false, false, null, 2015)));
                    return result;
                }
                else if (event instanceof FilterSelectedEvent) {
                    // FilterSelectedEvent applies only under the COLOR tool, with a loaded
                    // document and a valid current page. The int value is widened to long and
                    // compared with the entry's filter, and only a different value updates the
                    // page.
                    final int selectedFilter = ((FilterSelectedEvent)event).value;
                    final PageEditorState current = (PageEditorState)state.delegate.getValue();
                    final EditorTool tool = current.tool;
                    final List pages = current.pages;
                    if (tool == EditorTool.COLOR) {
                        final DocumentModel document = current.document;
                        if (document != null) {
                            final PageItem page = (PageItem)ListUtils.getOrNull(current.currentIndex, pages);
                            if (page != null) {
                                final CacheEntry entry = page.entry;
                                final long filter = entry.filter;
                                final long requested = selectedFilter;
                                if (filter != requested) {
                                    final CacheEntry updatedEntry = CacheEntry.copy(entry, null, requested, 0L, null, 55);
                                    final ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(pages, 10));
                                    for (final PageItem item : (List<PageItem>)pages) {
                                        list.add(Objects2.areEqual(item.entry.id, updatedEntry.id) ? updatedEntry : item.entry);
                                    }
                                    PageEditorViewModel.update(viewModel, null, list, 0, 5);
                                    final String entryId = entry.id;
                                    recorder.getClass();
                                    entryId.getClass();
                                    // The history snapshot is taken at the entry's position in
                                    // document.pageIds, which is -1 if the id is not in that list.
                                    final int indexOf = document.pageIds.indexOf(entryId);
                                    final EditHistory history = recorder.history;
                                    history.push(history.snapshot(document, indexOf));
                                }
                            }
                        }
                    }
                }
                else if (event.equals(RotateEvent.INSTANCE)) {
                    final PageEditorState current = (PageEditorState)state.delegate.getValue();
                    final EditorTool tool = current.tool;
                    final List pages = current.pages;
                    if (tool == EditorTool.CROP_ROTATE) {
                        final DocumentModel document = current.document;
                        if (document != null) {
                            final PageItem page = (PageItem)ListUtils.getOrNull(current.currentIndex, pages);
                            if (page != null) {
                                final CacheEntry entry = page.entry;
                                final String key = page.key;
                                // Each rotation subtracts 90 and takes the remainder mod 360.
                                // Java's % keeps the sign of the left operand, so starting from 0
                                // the values are -90, -180 and -270, and -360 % 360 brings it back
                                // to 0.
                                final CacheEntry updatedEntry = CacheEntry.copy(entry, null, 0L, (entry.rotation - 90L) % 360L, null, 47);
                                // The CropCleanupTask receives the state snapshot taken before the
                                // rotation together with the page key, and is launched before the
                                // page list is updated.
                                Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null, new CropCleanupTask(current, key, null, (byte)11), 3);
                                final ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(pages, 10));
                                for (final PageItem item : (List<PageItem>)pages) {
                                    list.add(Objects2.areEqual(item.entry.id, updatedEntry.id) ? updatedEntry : item.entry);
                                }
                                PageEditorViewModel.update(viewModel, null, list, 0, 5);
                                recorder.recordPageChange(document, entry.id);
                            }
                        }
                    }
                }
                else if (event.equals(DeletePageEvent.INSTANCE)) {
                    // DeletePageEvent removes every page whose entry id equals that of the current
                    // page, and pushes the deleted entry onto deletedPages so it can be undone.
                    final PageEditorState current = (PageEditorState)state.delegate.getValue();
                    final DocumentModel document = current.document;
                    if (document != null) {
                        final List pages = current.pages;
                        final int index = current.currentIndex;
                        if (index >= 0 && index < pages.size()) {
                            final CacheEntry deleted = ((PageItem)pages.get(index)).entry;
                            final ArrayList kept = new ArrayList();
                            for (final Object page : pages) {
                                if (!Objects2.areEqual(((PageItem)page).entry.id, deleted.id)) {
                                    kept.add(page);
                                }
                            }
                            final ArrayList entries = new ArrayList(CollectionUtils.sizeOrDefault(kept, 10));
                            for (final Object page : kept) {
                                entries.add(((PageItem)page).entry);
                            }
                            final ArrayList ids = new ArrayList(CollectionUtils.sizeOrDefault(entries, 10));
                            for (final Object entry : entries) {
                                ids.add(((CacheEntry)entry).id);
                            }
                            final DocumentModel updatedDocument = DocumentModel.copy(document, null, ids, null, null, null, 2043);
                            deletedPages.add(deleted);
                            // The current index is kept unless it now points past the end, in
                            // which case the new last index is used. Deleting index 4 of 5 pages
                            // shows index 3, and deleting the only page gives -1.
                            final int lastIndex = entries.size() - 1;
                            viewModel.applyPages(updatedDocument, entries, index > lastIndex ? lastIndex : index);
                        }
                    }
                }
                else if (event.equals(UndoDeleteEvent.INSTANCE)) {
                    // UndoDeleteEvent takes the most recently deleted entry and appends it at the
                    // end of the page list, not at its former position, then rebuilds the
                    // document's page ids from the combined list.
                    if (!deletedPages.isEmpty()) {
                        final PageEditorState current = (PageEditorState)state.delegate.getValue();
                        final CacheEntry restored = (CacheEntry)ListUtils.last(deletedPages);
                        deletedPages.remove(restored);
                        final Iterable pages = current.pages;
                        final ArrayList entries = new ArrayList(CollectionUtils.sizeOrDefault(pages, 10));
                        for (final PageItem page : (Iterable<PageItem>)pages) {
                            entries.add(page.entry);
                        }
                        final ArrayList withRestored = ListUtils.plus(entries, restored);
                        final DocumentModel document = current.document;
                        if (document != null) {
                            final ArrayList ids = new ArrayList(CollectionUtils.sizeOrDefault(withRestored, 10));
                            for (final Object entry : withRestored) {
                                ids.add(((CacheEntry)entry).id);
                            }
                            PageEditorViewModel.update(viewModel, DocumentModel.copy(document, null, ids, null, null, null, 2043), withRestored, 0, 4);
                        }
                    }
                }
                else if (event.equals(PurgeDeletedEvent.INSTANCE)) {
                    final DocumentModel document = ((PageEditorState)state.delegate.getValue()).document;
                    if (document != null) {
                        // PurgeDeletedEvent takes the oldest deleted entry from the front of the
                        // list, while undo takes the newest from the end. It records the change,
                        // and launches a further coroutine only when the entry is marked
                        // temporary.
                        final CacheEntry first = (CacheEntry)ListUtils.firstOrNull(deletedPages);
                        if (first != null) {
                            deletedPages.remove(0);
                            recorder.recordPageChange(document, first.id);
                            if (first.temporary) {
                                Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null, new EditorCoroutine(viewModel, first, null, (byte)27), 3);
                            }
                        }
                    }
                }
                else if (event.equals(ClearErrorEvent.INSTANCE)) {
                    // ClearErrorEvent only replaces the state with an edited copy through the
                    // retry loop.
                    Object value;
                    do {
                        value = mutableState.getValue();
                    } while (!mutableState.compareAndSet(value, PageEditorState.copy((PageEditorState)value, null, null, null, null, 0, null, null, false, false, false, null, 1023)));
                }
                else {
                    Checks.noWhenBranchMatched();
                    result = null;
                }
                return result;
            }
            // Kind 4 builds a one-line description of an edit command. The command that is the
            // same object as target gets the " > " marker and all others get three spaces, so in a
            // list of descriptions the current command stands out. Text commands report only the
            // length of the text and the cursor position, never the text itself.
            case 4: {
                final EditCommand current = (EditCommand)target;
                final EditCommand command = (EditCommand)o;
                final String marker = (current == command) ? " > " : "   ";
                String description;
                if (command instanceof CommitTextCommand) {
                    final CommitTextCommand commit = (CommitTextCommand)command;
                    description = "CommitTextCommand(text.length=" + commit.annotatedText.text.length() + ", newCursorPosition=" + commit.newCursorPosition + ")";
                }
                else if (command instanceof SetComposingTextCommand) {
                    final SetComposingTextCommand composing = (SetComposingTextCommand)command;
                    description = "SetComposingTextCommand(text.length=" + composing.annotatedText.text.length() + ", newCursorPosition=" + composing.newCursorPosition + ")";
                }
                else if (command instanceof TextRegionCommand) {
                    description = ((TextRegionCommand)command).toString();
                }
                else if (command instanceof DeleteTextCommand) {
                    description = ((DeleteTextCommand)command).toString();
                }
                else if (command instanceof DeleteCodePointsCommand) {
                    description = ((DeleteCodePointsCommand)command).toString();
                }
                else if (command instanceof SelectionCommand) {
                    description = ((SelectionCommand)command).toString();
                }
                else if (command instanceof FinishComposingTextCommand) {
                    description = "FinishComposingTextCommand()";
                }
                else if (command instanceof DeleteAllCommand) {
                    description = "DeleteAllCommand()";
                }
                else {
                    // A command of any other type is named by its Kotlin class's simple name, or
                    // by the anonymous placeholder when there is no simple name.
                    final String simpleName = ClassNames.kotlinClassOf(command.getClass()).simpleName();
                    description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                }
                return marker.concat(description);
            }
            // Kind 5: the event handler for ActionViewModel. It updates confirmation-related state
            // through retry loops and launches an ActionTask to run or refresh the action.
            case 5: {
                final ActionViewModel viewModel = (ActionViewModel)target;
                final ActionEvent event = (ActionEvent)o;
                event.getClass();
                final ReadOnlyState state = viewModel.state;
                final StateCell mutableState = viewModel.mutableState;
                if (event.equals(RunRequestedEvent.INSTANCE)) {
                    // When the current state requires confirmation, a run request only updates the
                    // state and launches nothing. Otherwise the ActionTask is launched
                    // immediately.
                    if (((ActionState)state.delegate.getValue()).requiresConfirmation) {
                        Object value;
                        do {
                            value = mutableState.getValue();
                        } while (!mutableState.compareAndSet(value, ActionState.copy((ActionState)value, false, null, false, true, false, 55)));
                    }
                    else {
                        Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null, new ActionTask(viewModel, null, (byte)1), 3);
                    }
                }
                else if (event.equals(RefreshRequestedEvent.INSTANCE)) {
                    Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null, new ActionTask(viewModel, null, (byte)0), 3);
                }
                else if (event.equals(MessageShownEvent.INSTANCE)) {
                    Object value;
                    do {
                        value = mutableState.getValue();
                    } while (!mutableState.compareAndSet(value, ActionState.copy((ActionState)value, false, null, false, false, false, 59)));
                }
                else if (event.equals(OpenLinkEvent.INSTANCE)) {
                    // OpenLinkEvent launches a LinkTask only when the current state holds a
                    // non-null link.
                    final String link = ((ActionState)state.delegate.getValue()).link;
                    if (link != null) {
                        Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null, new LinkTask(viewModel, link, null, (byte)5), 3);
                    }
                }
                else if (event.equals(ShowConfirmationEvent.INSTANCE)) {
                    Object value;
                    do {
                        value = mutableState.getValue();
                    } while (!mutableState.compareAndSet(value, ActionState.copy((ActionState)value, false, null, false, true, false, 55)));
                }
                else if (event.equals(DismissConfirmationEvent.INSTANCE)) {
                    Object value;
                    do {
                        value = mutableState.getValue();
                    } while (!mutableState.compareAndSet(value, ActionState.copy((ActionState)value, false, null, false, false, false, 55)));
                }
                else if (event.equals(ConfirmEvent.INSTANCE)) {
                    // ConfirmEvent first commits the state update and then launches the same kind
                    // of ActionTask as a direct run request.
                    Object value;
                    do {
                        value = mutableState.getValue();
                    } while (!mutableState.compareAndSet(value, ActionState.copy((ActionState)value, false, null, false, false, false, 55)));
                    Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null, new ActionTask(viewModel, null, (byte)1), 3);
                }
                else if (!event.equals(IgnoredEvent.INSTANCE)) {
                    Checks.noWhenBranchMatched();
                    result = null;
                }
                return result;
            }
            // Kind 6 sets up a graphics layer: a shadow elevation of 6 density-independent units
            // converted to pixels with the scope's density, the target's shape, and clipping
            // turned on. With a density of 2.5 the elevation is 15 pixels.
            case 6: {
                final LayerShape shape = (LayerShape)target;
                final LayerScope scope = (LayerScope)o;
                scope.setShadowElevation(scope.density.getDensity() * 6.0f);
                scope.setShape(shape);
                scope.setClip(true);
                return result;
            }
            case 7: {
                // Kind 7 disposes every entry of the vector in index order, reading size once
                // before the loop. The vector itself is not cleared.
                final ObjectVector vector = (ObjectVector)target;
                final Object[] content = vector.content;
                final int size = vector.size;
                for (int i = 0; i < size; i++) {
                    ((DisposableEntry)content[i]).dispose();
                }
                return result;
            }
            case 8: {
                final TypefaceResolver resolver = (TypefaceResolver)target;
                final TypefaceRequest request = (TypefaceRequest)o;
                // Kind 8 resolves the typeface again from a new request whose first field is null
                // and whose weight, style and synthesis are copied from the argument. Only the
                // typeface field of the result is returned.
                return resolver.resolve(new TypefaceRequest(null, request.weight, request.style, request.synthesis)).typeface;
            }
            case 9: {
                final ResultSink sink = (SettingsSource)target;
                // StartupGuard.started is a shared flag switched atomically from false to true, so
                // across all handlers of this kind only the first call delivers to its sink. Later
                // calls just return UnitValue.
                if (StartupGuard.started.compareAndSet(false, true)) {
                    sink.deliver(result);
                }
                return result;
            }
            // Kind 10 draws through the owner's drawer onto the canvas and layer of the current
            // draw context. With no drawer, nothing is drawn.
            case 10: {
                final LayerOwner owner = (LayerOwner)target;
                final DrawScopeHolder scope = (DrawScopeHolder)o;
                final DrawCanvas canvas = scope.drawContext().canvas();
                final LayerDrawer drawer = owner.drawer;
                if (drawer != null) {
                    drawer.draw(canvas, (DrawLayer)scope.drawContext().layer);
                }
                return result;
            }
            case 11: {
                final ViewBinder binder = (ViewBinder)target;
                final BoundView view = (BoundView)o;
                // Kind 11 binds the view first and then passes it to the optional listener, so the
                // listener always sees the view after binding.
                binder.bind(view);
                final Transformer listener = binder.listener;
                if (listener != null) {
                    listener.invoke(view);
                }
                return result;
            }
            // Kind 12: a traversal visitor that stops at the first node whose matches field is
            // true, by setting flag.element to false and returning CancelTraversal. Non-matching
            // nodes continue the traversal. The flag is only ever written false here, so a flag
            // that starts true stays true exactly when no visited node matched.
            case 12: {
                final BooleanRef flag = (BooleanRef)target;
                if (((TraversedNode)o).matches) {
                    flag.element = false;
                    action = TraversalAction.CancelTraversal;
                }
                return action;
            }
            case 13: {
                return this.releaseConnection(o);
            }
            case 14: {
                // Kind 14 unboxes the argument as an index and returns whatever the IndexMapper
                // maps it to.
                return ((IndexMapper)target).map((Integer)o);
            }
            case 15: {
                return this.dragScrollPending(o);
            }
            case 16: {
                return this.startObserving(o);
            }
            case 17: {
                return this.startCollecting(o);
            }
            case 18: {
                ((Integer)o).getClass();
                return target;
            }
            case 19: {
                return this.selectItem(o);
            }
            case 20: {
                return this.dragScrollBy(o);
            }
            case 21: {
                return this.checkCanDismiss(o);
            }
            case 22: {
                return this.lookupItem(o);
            }
            case 23: {
                return this.showDialog(o);
            }
            case 24: {
                return this.cancelJob(o);
            }
            case 25: {
                return this.publishState(o);
            }
            case 26: {
                return this.matchesOwner(o);
            }
            case 27: {
                return this.dispatchEvent(o);
            }
            case 28: {
                return this.assignList(o);
            }
            // The default branch handles counter events for every kind not listed above. Increment
            // and decrement go through compare-and-set loops, so concurrent taps are not lost.
            default: {
                final CounterViewModel viewModel = (CounterViewModel)target;
                final CounterEvent event = (CounterEvent)o;
                event.getClass();
                final StateCell mutableState = viewModel.mutableState;
                if (event.equals(IncrementEvent.INSTANCE)) {
                    Object value;
                    int count;
                    do {
                        value = mutableState.getValue();
                        count = ((CounterState)value).count + 1;
                    } while (!mutableState.compareAndSet(value, new CounterState(count)));
                }
                else if (event.equals(DecrementEvent.INSTANCE)) {
                    Object value;
                    int count;
                    do {
                        value = mutableState.getValue();
                        // Decrement is clamped at 0, so decrementing a count of 0 stores 0 again
                        // instead of -1.
                        count = ((CounterState)value).count - 1;
                        if (count < 0) {
                            count = 0;
                        }
                    } while (!mutableState.compareAndSet(value, new CounterState(count)));
                }
                else if (event.equals(SubmitCountEvent.INSTANCE)) {
                    // SubmitCountEvent launches a CounterTask in the view model scope and does not
                    // change the state here.
                    Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null, new CounterTask((byte)10, null, viewModel), 3);
                }
                else {
                    // Any other counter event makes the handler return null instead of UnitValue.
                    Checks.noWhenBranchMatched();
                    result = null;
                }
                return result;
            }
        }
    }
}
