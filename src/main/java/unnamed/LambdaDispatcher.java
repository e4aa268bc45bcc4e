/*
 * A single Callback that picks its behavior by kind. Each kind treats payload as the receiver and
 * arg as the input, and casts both to its own types, so a mismatched pair throws
 * ClassCastException. The kinds cover view-model action handlers, scroll and drag offset math,
 * serialization descriptor building, factories for effect disposal actions, and snapshot watch
 * tracking. The action handlers update a MutableStateCell through compare-and-set retry loops.
 * Most branches return the unit value zf3.a, and unmatched actions log and return null. Any kind
 * not listed falls into the default branch, which treats payload as a SnapshotFlowManager.
 */
package unnamed;

import android.app.Dialog;
import android.net.Uri;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class LambdaDispatcher implements Callback {
    public final int kind;
    public final Object payload;

    /**
     * The third argument is ignored; this delegates to the two-argument constructor.
     */
    public LambdaDispatcher(int kind, Object payload, Object unused) {
        this(kind, payload);
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 28 -> {
                ValueProvider provider = (ValueProvider) payload;
                // arg only has to be non-null; getClass throws NullPointerException for null, and
                // the provider's value is returned as is.
                arg.getClass();
                return provider.provide();
            }
            case 27 -> {
                TextSelectionController controller = (TextSelectionController) payload;
                PointerChange change = (PointerChange) arg;
                long timeMs = change.timeMs;
                TextFieldSelectionState state = (TextFieldSelectionState) controller.delegate;
                // The selection updates only when the field has focus, its text is non-empty, and
                // a layout result with a non-null current value exists. Setting state to null
                // marks any failed check.
                boolean hasFocus = state.hasFocus();
                boolean isSelected = false;
                if (hasFocus) {
                    CharSequence text = state.currentValue().text.chars;
                    if (text.length() == 0) {
                        state = null;
                    } else {
                        LayoutResultHolder result = state.layoutResult;
                        if (result == null) {
                            state = null;
                        } else {
                            Object value = result.current();
                            if (value == null) {
                                state = null;
                            }
                        }
                    }
                    if (state != null) {
                        // The pointer change's time is passed along, and the change is consumed
                        // only when this update ran. A change that was not handled stays
                        // unconsumed.
                        controller.updateSelection(state.currentValue(), timeMs, false, SelectionStrategy.STANDARD);
                        isSelected = true;
                    }
                }
                if (isSelected) {
                    change.consume();
                }
                return zf3.a;
            }
            case 26 -> {
                SearchViewModel vm = (SearchViewModel) payload;
                SearchAction action = (SearchAction) arg;
                action.getClass();
                MutableStateCell state = vm.mutableUiState;
                // The singleton actions are matched with equals, and the data-carrying actions
                // with instanceof.
                if (action.equals(SubmitSearch.INSTANCE)) {
                    vm.search();
                } else if (action.equals(ClearFilters.INSTANCE)) {
                    // Retry loop: read the current state, build a copy, and repeat until
                    // compareAndSet succeeds. A write that lands in between forces another pass
                    // instead of being overwritten. The later loops in this method and in the
                    // import handler work the same way.
                    while (true) {
                        Object cur = state.getValue();
                        SearchUiState old = (SearchUiState) cur;
                        // Mask 7 sets bits 0 to 2. Bits 3 to 6 stay clear, matching the arguments
                        // that carry the emptied list, the empty query, the emptied list and the
                        // null date.
                        SearchUiState next = SearchUiState.copy(
                                old,
                                false,
                                null,
                                null,
                                EmptyValues.LIST,
                                "",
                                EmptyValues.LIST,
                                null,
                                7
                        );
                        if (state.compareAndSet(cur, next)) {
                            break;
                        }
                    }
                } else if (action instanceof OpenResult) {
                    // Opening a result only launches SearchTask in the view model's scope; the
                    // state is not touched here.
                    OpenResult openResult = (OpenResult) action;
                    PageResult pageResult = openResult.result;
                    lx1.P(
                            ViewModelScopes.of(vm),
                            null,
                            null,
                            new SearchTask(vm, pageResult, null, 2),
                            3
                    );
                } else if (action instanceof QueryChanged) {
                    QueryChanged queryChanged = (QueryChanged) action;
                    String query = queryChanged.query;
                    while (true) {
                        Object cur = state.getValue();
                        SearchUiState old = (SearchUiState) cur;
                        // Mask 111 is binary 1101111. Its only clear bit is bit 4, which lines up
                        // with the query argument.
                        SearchUiState next = SearchUiState.copy(
                                old,
                                false,
                                null,
                                null,
                                null,
                                query,
                                null,
                                null,
                                111
                        );
                        if (state.compareAndSet(cur, next)) {
                            break;
                        }
                    }
                    // search is called only after the compare-and-set has succeeded.
                    vm.search();
                } else if (action instanceof TagToggled) {
                    TagToggled tagToggled = (TagToggled) action;
                    String tag = tagToggled.tag;
                    // The selected tags are read from the public flow and copied into a mutable
                    // list, then toggled: a present tag is removed, a missing one is appended.
                    // Example: [a, b] toggled with b gives [a], and toggled with c gives [a, b,
                    // c].
                    SearchUiState snapshot = (SearchUiState) vm.uiState.flow.getValue();
                    ArrayList tags = ListUtils.toArrayList(snapshot.selectedTags);
                    if (tags.contains(tag)) {
                        tags.remove(tag);
                    } else {
                        tags.add(tag);
                    }
                    while (true) {
                        Object cur = state.getValue();
                        SearchUiState old = (SearchUiState) cur;
                        // Mask 95 is binary 1011111. Its only clear bit is bit 5, which lines up
                        // with the tags argument.
                        SearchUiState next = SearchUiState.copy(
                                old,
                                false,
                                null,
                                null,
                                null,
                                null,
                                tags,
                                null,
                                95
                        );
                        if (state.compareAndSet(cur, next)) {
                            break;
                        }
                    }
                    vm.search();
                } else if (action instanceof DateSelected) {
                    DateSelected dateSelected = (DateSelected) action;
                    LocalDate date = dateSelected.date;
                    while (true) {
                        Object cur = state.getValue();
                        SearchUiState old = (SearchUiState) cur;
                        // Mask 63 is binary 0111111. Its only clear bit is bit 6, which lines up
                        // with the date argument.
                        SearchUiState next = SearchUiState.copy(
                                old,
                                false,
                                null,
                                null,
                                null,
                                null,
                                null,
                                date,
                                63
                        );
                        if (state.compareAndSet(cur, next)) {
                            break;
                        }
                    }
                    vm.search();
                } else {
                    // Unknown actions log and return null rather than the unit value.
                    Logger.unmatchedBranch();
                    return null;
                }
                return zf3.a;
            }
            case 25 -> {
                OffsetTransformer animation = (OffsetTransformer) payload;
                PackedOffset point = (PackedOffset) arg;
                // The packed point is transformed against the stored origin and bounds, then
                // wrapped in a new PackedOffset.
                long shifted = animation.transform(
                        animation.origin,
                        point.packed,
                        animation.bounds
                );
                return new PackedOffset(shifted);
            }
            case 24 -> {
                float delta = ((Float) arg).floatValue();
                ScrollOffsetState state = (ScrollOffsetState) payload;
                IntState value = state.position;
                // The target is the position plus the delta plus the carried fractional remainder,
                // clamped to 0 through maxValue. Example: position 10, remainder 0.3, delta 2.5
                // and max 100 give 12.8, which is inside the range.
                float newValue = value.get() + delta + state.remainder;
                float bounded = SharedUtils.clamp(
                        newValue,
                        0.0F,
                        state.maxValue.get()
                );
                // Example at an edge: position 98, remainder 0, delta 5 and max 100 give a target
                // of 103, clamped to 100. unchanged is then false, and the offset of 2 is returned
                // instead of 5.
                boolean unchanged = (newValue == bounded);
                float offset = bounded - value.get();
                int rounded = Math.round(offset);
                // Only the whole part of the offset moves the integer position. In the first
                // example, offset 2.8 rounds to 3 and the position becomes 13.
                value.set(value.get() + rounded);
                // The rounding error, here 2.8 - 3 = -0.2, is kept and added to the next delta, so
                // fractions are not lost.
                state.remainder = offset - rounded;
                // Returns the full delta when nothing was clamped, otherwise only the part
                // actually applied.
                return unchanged ? delta : offset;
            }
            case 23 -> {
                ((ItemRegistry) payload).remove(arg);
                return zf3.a;
            }
            case 22 -> {
                ((ValueSink) payload).accept(arg);
                return zf3.a;
            }
            case 21 -> {
                // A missing filter accepts everything; otherwise the filter's accepts decides.
                ItemFilter filter = ((FilterHolder) payload).filter;
                return filter == null || filter.accepts(arg);
            }
            case 20 -> {
                Site site = (Site) arg;
                SiteHolder owner = (SiteHolder) payload;
                // A null site throws NullPointerException before anything is stored.
                site.getClass();
                owner.site = site;
                return zf3.a;
            }
            case 19 -> {
                Recomposable recomposable = (Recomposable) payload;
                EffectContext scope = (EffectContext) arg;
                recomposable.apply(scope);
                return zf3.a;
            }
            case 18 -> {
                RecompositionController owner = (RecompositionController) payload;
                Throwable cause = (Throwable) arg;
                // The cancellation keeps the received throwable as its cause and is built before
                // the lock is taken.
                CancellationException err = new CancellationException("Recomposer effect job completed");
                err.initCause(cause);
                // The lock keeps the runner-job check and the state change together.
                synchronized (owner.stateLock) {
                    WorkJob job = owner.runnerJob;
                    // With no runner job, the controller goes straight to ShutDown and stores the
                    // exception as closeCause.
                    if (job == null) {
                        owner.closeCause = err;
                        owner.stateCell.updateState(null, ControllerState.ShutDown);
                    } else {
                        // With a running job, the controller goes to ShuttingDown, the job is
                        // cancelled, and the pending continuation is dropped. The rest is left to
                        // a completion handler attached to the job.
                        owner.stateCell.updateState(null, ControllerState.ShuttingDown);
                        job.cancel(err);
                        owner.workContinuation = null;
                        job.onCompletion(new CompletionHandler(6, owner, cause));
                    }
                }
                return zf3.a;
            }
            case 17 -> {
                ((ValueReceiver) payload).receive(arg);
                return zf3.a;
            }
            case 16 -> {
                PolymorphicHolder poly = (PolymorphicHolder) payload;
                DescriptorBuilder builder = (DescriptorBuilder) arg;
                builder.getClass();
                // Builds two elements: a string-typed "type" element and a "value" element named
                // after the base class. Example: base class name Foo gives
                // "kotlinx.serialization.Polymorphic<Foo>".
                DescriptorBuilder.element(builder, "type", PrimitiveDescriptors.STRING);
                DescriptorBuilder.element(
                        builder,
                        "value",
                        SharedUtils.buildDescriptor(
                                "kotlinx.serialization.Polymorphic<" + poly.baseClass.name() + ">",
                                DescriptorKinds.DEFAULT_KIND,
                                new Descriptor[0]
                        )
                );
                // The annotations are reset to the shared empty list.
                builder.annotations = EmptyValues.LIST;
                return zf3.a;
            }
            case 15 -> {
                Descriptor desc = (Descriptor) payload;
                int i = (Integer) arg;
                // Formats element i as "name: serialName". Example: element id whose descriptor's
                // serial name is S gives "id: S".
                return desc.elementName(i) + ": " + desc.elementDescriptor(i).serialName();
            }
            case 14 -> {
                ImportState vm = (ImportState) payload;
                ImportAction action = (ImportAction) arg;
                action.getClass();
                StateView uiState = vm.uiState;
                MutableStateCell state = vm.mutableUiState;
                // Actions that need data (picked result, question, URIs) launch tasks in the view
                // model's scope. Singleton actions drive a pending-confirmation flow.
                if (action instanceof ResultPicked) {
                    ResultPicked resultPicked = (ResultPicked) action;
                    PageResult pageResult = resultPicked.result;
                    lx1.P(
                            ViewModelScopes.of(vm),
                            null,
                            null,
                            new ViewModelTask(vm, pageResult, null, 25),
                            3
                    );
                } else if (action.equals(RefreshPile.INSTANCE)) {
                    // RefreshPile does nothing when the current state has no pile.
                    PileModel pile = ((PileDetailState) uiState.flow.getValue()).pile;
                    if (pile != null) {
                        lx1.P(
                                ViewModelScopes.of(vm),
                                null,
                                null,
                                new ViewModelTask(vm, pile, null, 22),
                                3
                        );
                    }
                } else if (action instanceof QuestionAction) {
                    QuestionAction question = (QuestionAction) action;
                    String questionId = question.questionId;
                    String label = question.label;
                    long timeMs = question.timeMs;
                    // A question is sent only while a pile is loaded, together with its id, label
                    // and time.
                    PileModel pile = ((PileDetailState) uiState.flow.getValue()).pile;
                    if (pile != null) {
                        lx1.P(
                                ViewModelScopes.of(vm),
                                null,
                                null,
                                new QuestionTask(vm, pile, questionId, label, timeMs, null),
                                3
                        );
                    }
                } else if (action instanceof UriPicked) {
                    UriPicked uriPicked = (UriPicked) action;
                    // While an import is active, the new import is not started. It is stored as
                    // pendingAction and the state is copied with true in the fifth argument. It
                    // runs only after a later ConfirmPending.
                    if (((PileDetailState) uiState.flow.getValue()).activeImport != null) {
                        // Variant 0 of DeferredImport wraps the single-URI action; the multi-URI
                        // branch below uses variant 1.
                        vm.pendingAction = new DeferredImport(vm, uriPicked, 0);
                        while (true) {
                            PileDetailState old = (PileDetailState) state.getValue();
                            PileDetailState next = PileDetailState.copy(
                                    old,
                                    null,
                                    null,
                                    null,
                                    null,
                                    true,
                                    false,
                                    null,
                                    223
                            );
                            if (state.compareAndSet(old, next)) {
                                break;
                            }
                        }
                    } else {
                        // With no active import, the URI is imported at once through ViewModelTask
                        // variant 24.
                        Uri uri = uriPicked.uri;
                        lx1.P(
                                ViewModelScopes.of(vm),
                                null,
                                null,
                                new ViewModelTask(vm, uri, null, 24),
                                3
                        );
                    }
                } else if (action instanceof UrisPicked) {
                    UrisPicked uriAction = (UrisPicked) action;
                    if (((PileDetailState) uiState.flow.getValue()).activeImport != null) {
                        // Same deferral as the single-URI case, but the list of URIs is kept.
                        vm.pendingAction = new DeferredImport(vm, uriAction, 1);
                        while (true) {
                            PileDetailState old = (PileDetailState) state.getValue();
                            PileDetailState next = PileDetailState.copy(
                                    old,
                                    null,
                                    null,
                                    null,
                                    null,
                                    true,
                                    false,
                                    null,
                                    223
                            );
                            if (state.compareAndSet(old, next)) {
                                break;
                            }
                        }
                    } else {
                        List uris = uriAction.uris;
                        lx1.P(
                                ViewModelScopes.of(vm),
                                null,
                                null,
                                new ViewModelTask(vm, uris, null, 23),
                                3
                        );
                    }
                } else if (action.equals(ResetPile.INSTANCE)) {
                    if (((PileDetailState) uiState.flow.getValue()).activeImport != null) {
                        // Reset is deferred like the imports; the stored LambdaAction performs it
                        // when confirmed.
                        vm.pendingAction = new LambdaAction(28, vm);
                        while (true) {
                            PileDetailState old = (PileDetailState) state.getValue();
                            PileDetailState next = PileDetailState.copy(
                                    old,
                                    null,
                                    null,
                                    null,
                                    null,
                                    true,
                                    false,
                                    null,
                                    223
                            );
                            if (state.compareAndSet(old, next)) {
                                break;
                            }
                        }
                    } else {
                        lx1.P(
                                ViewModelScopes.of(vm),
                                null,
                                null,
                                new ImportTask(13, null, vm),
                                3
                        );
                    }
                } else if (action.equals(HideDialog.INSTANCE)) {
                    // Hiding only writes the state, with false in the fifth argument;
                    // pendingAction is kept.
                    while (true) {
                        PileDetailState old = (PileDetailState) state.getValue();
                        PileDetailState next = PileDetailState.copy(
                                old,
                                null,
                                null,
                                null,
                                null,
                                false,
                                false,
                                null,
                                247
                        );
                        if (state.compareAndSet(old, next)) {
                            break;
                        }
                    }
                } else if (action.equals(ConfirmPending.INSTANCE)) {
                    // The state is reset with the same mask as the deferral, but false in the
                    // fifth argument.
                    while (true) {
                        PileDetailState old = (PileDetailState) state.getValue();
                        PileDetailState next = PileDetailState.copy(
                                old,
                                null,
                                null,
                                null,
                                null,
                                false,
                                false,
                                null,
                                223
                        );
                        if (state.compareAndSet(old, next)) {
                            break;
                        }
                    }
                    // The saved work runs once and is then cleared. With nothing pending, only the
                    // state changes.
                    DeferredWork pendingAction = vm.pendingAction;
                    if (pendingAction != null) {
                        pendingAction.run();
                    }
                    vm.pendingAction = null;
                } else if (action.equals(CancelPending.INSTANCE)) {
                    while (true) {
                        PileDetailState old = (PileDetailState) state.getValue();
                        PileDetailState next = PileDetailState.copy(
                                old,
                                null,
                                null,
                                null,
                                null,
                                false,
                                false,
                                null,
                                223
                        );
                        if (state.compareAndSet(old, next)) {
                            break;
                        }
                    }
                    // Cancel discards the saved work without running it.
                    vm.pendingAction = null;
                } else if (action.equals(DismissMessage.INSTANCE)) {
                    // Mask 127 leaves bit 7 clear, unlike the 223 and 247 used above.
                    while (true) {
                        PileDetailState old = (PileDetailState) state.getValue();
                        PileDetailState next = PileDetailState.copy(
                                old,
                                null,
                                null,
                                null,
                                null,
                                false,
                                false,
                                null,
                                127
                        );
                        if (state.compareAndSet(old, next)) {
                            break;
                        }
                    }
                } else {
                    Logger.unmatchedBranch();
                    return null;
                }
                return zf3.a;
            }
            case 13 -> {
                float deltaPx = ((Float) arg).floatValue();
                MasonryState masonryState = (MasonryState) payload;
                ColumnState state = masonryState.columns;
                float columnWidth = state.columnWidth();
                // The pixel delta becomes a whole column count by dividing by the column width. A
                // width of 0 gives 0 columns instead of a division by zero. Example: 230 px with
                // width 100 gives 2.3, which rounds to 2.
                int deltaCols = AppComposables.roundToInt(
                        columnWidth != 0.0F ? deltaPx / columnWidth : 0.0F
                );
                // The target column is clamped by coerceColumn before it is stored, so
                // overshooting drags stop at a valid column.
                int target = state.currentColumn() + deltaCols;
                int clamped = state.coerceColumn(target);
                state.columnState.set(clamped);
                return zf3.a;
            }
            case 12 -> {
                CounterViewModel vm = (CounterViewModel) payload;
                CounterAction action = (CounterAction) arg;
                MutableStateCell state = vm.state;
                action.getClass();
                if (action.equals(Increment.INSTANCE)) {
                    while (true) {
                        Object cur = state.getValue();
                        CounterState old = (CounterState) cur;
                        // At Integer.MAX_VALUE, count + 1 wraps to Integer.MIN_VALUE.
                        CounterState next = new CounterState(old.count + 1);
                        if (state.compareAndSet(cur, next)) {
                            break;
                        }
                    }
                    return zf3.a;
                } else if (action.equals(Decrement.INSTANCE)) {
                    while (true) {
                        Object cur = state.getValue();
                        CounterState old = (CounterState) cur;
                        // Decrement stops at zero: count 3 becomes 2, and count 0 stays 0.
                        int updated = old.count - 1;
                        if (updated < 0) {
                            updated = 0;
                        }
                        CounterState next = new CounterState(updated);
                        if (state.compareAndSet(cur, next)) {
                            break;
                        }
                    }
                    return zf3.a;
                } else if (action.equals(Confirm.INSTANCE)) {
                    // Confirm only launches CounterTask; the count is not changed here.
                    lx1.P(
                            ViewModelScopes.of(vm),
                            null,
                            null,
                            new CounterTask(13, null, vm),
                            3
                    );
                    return zf3.a;
                } else {
                    Logger.unmatchedBranch();
                    return null;
                }
            }
            case 11 -> {
                AnnotatedSource source = (AnnotatedSource) payload;
                DescriptorBuilder builder = (DescriptorBuilder) arg;
                builder.getClass();
                List items = source.annotations;
                // A null annotations list throws NullPointerException before it replaces the
                // builder's annotations.
                items.getClass();
                builder.annotations = items;
                return zf3.a;
            }
            case 10 -> {
                EntryOwner owner = (EntryOwner) payload;
                OwnedEntry entry = (OwnedEntry) arg;
                // Reference comparison: true only when the entry's owner is this exact object.
                return entry.owner == owner;
            }
            case 9 -> {
                UiEvent event = (UiEvent) arg;
                EventHolder target = (EventHolder) payload;
                target.eventState.setValue(event);
                return zf3.a;
            }
            case 8 -> {
                CompletionTarget sink = (CompletionTarget) payload;
                Throwable error = (Throwable) arg;
                // The throwable is ignored; the target is always completed with null.
                sink.complete(null);
                return zf3.a;
            }
            case 7 -> {
                EffectScope scope = (EffectScope) arg;
                Dialog dialog = (AppDialog) payload;
                // The dialog is shown at once; the returned DisposeAction is bound to it.
                dialog.show();
                return new DisposeAction(11, dialog);
            }
            case 6 -> {
                int item = (Integer) arg;
                PagePreloader preloader = (PagePreloader) payload;
                return preloader.shouldPreload(item);
            }
            case 5 -> {
                ItemFilter filter = (ItemFilter) payload;
                return filter == null || filter.accepts(arg);
            }
            case 4 -> {
                float offset = (Float) arg;
                DragScrollState state = (DragScrollState) payload;
                // The offset is negated, so a positive drag offset becomes a negative scroll
                // delta, and the result is negated back at the end.
                float delta = -offset;
                // A zero or NaN delta is let through as well.
                boolean allowScroll = (!(delta < 0.0F) || state.canScrollBackward())
                        && (!(delta > 0.0F) || state.canScrollForward());
                if (allowScroll) {
                    // Any pending scroll must already be within half a pixel before a new drag
                    // delta is added.
                    if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
                        ScrollChecks.checkFailed("entered drag with non-zero pending scroll");
                    }
                    state.isDragging = true;
                    // Deltas accumulate in pendingScroll. Only an amount above half a pixel is
                    // applied, rounded to whole pixels: for example, pending 0 plus delta 2.7
                    // gives roundedFull 3.
                    state.pendingScroll += delta;
                    float remainder = state.pendingScroll;
                    if (Math.abs(remainder) > 0.5F) {
                        float before = remainder;
                        int roundedFull = Math.round(before);
                        // The main snapshot is shifted with the direction flag set unless the
                        // state is reversed. The paired snapshot is always shifted with true. If
                        // either shift returns null, next becomes null.
                        boolean newItemsToTheRight = !state.reversed;
                        ScrollSnapshot shifted = ((ScrollSnapshot) state.snapshotState.getValue())
                                .shiftedBy(roundedFull, newItemsToTheRight);
                        ScrollSnapshot next = shifted;
                        if (shifted != null) {
                            ScrollSnapshot paired = state.pairedSnapshot;
                            if (paired != null) {
                                ScrollSnapshot shiftedPaired = paired.shiftedBy(
                                        roundedFull,
                                        true
                                );
                                if (shiftedPaired != null) {
                                    state.pairedSnapshot = shiftedPaired;
                                } else {
                                    next = null;
                                }
                            }
                        }
                        // A usable shifted snapshot is applied directly. Otherwise the layout is
                        // invalidated so that a full layout handles the scroll.
                        if (next != null) {
                            state.applySnapshot(next, state.reversed, true);
                            state.invalidations.setValue(zf3.a);
                            state.onScrolled(before - state.pendingScroll, next);
                        } else {
                            // onScrolled receives the difference between pendingScroll before and
                            // after this step.
                            LayoutHandle layoutHandle = state.layoutHandle;
                            if (layoutHandle != null) {
                                layoutHandle.invalidate();
                            }
                            state.onScrolled(before - state.pendingScroll, state.currentSnapshot());
                        }
                    }
                    // Any pending scroll still above half a pixel counts as unconsumed: it is
                    // removed from delta and pendingScroll is reset. Example: delta -5 with -2
                    // left gives -3, so 3 is returned for an offset of 5.
                    if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
                        delta -= state.pendingScroll;
                        state.pendingScroll = 0.0F;
                    }
                    return -delta;
                }
                // A blocked scroll returns negative zero, consuming nothing.
                return -0.0F;
            }
            case 3 -> {
                KeyedLookup delegate = (KeyedLookup) payload;
                // The integer key is resolved with the delegate's own defaultValue as the
                // fallback.
                return delegate.resolve((Integer) arg, delegate.defaultValue);
            }
            case 2 -> {
                ((Integer) arg).getClass();
                return payload;
            }
            case 1 -> {
                EffectScope scope = (EffectScope) arg;
                EffectTarget target = (EffectTarget) payload;
                // The scope is only cast. The result is a DisposeAction of variant 10 over the
                // payload, while kind 0 builds variant 8.
                return new DisposeAction(10, target);
            }
            case 0 -> {
                EffectScope scope = (EffectScope) arg;
                EffectSubject subject = (EffectSubject) payload;
                return new DisposeAction(8, subject);
            }
            default -> {
                SnapshotFlowManager manager = (SnapshotFlowManager) payload;
                Subscription expected = manager.subscription;
                // A null subscription throws NullPointerException here.
                expected.getClass();
                if (!Objects2.areEqual(manager.subscription, expected)) {
                    RuntimeChecks.checkFailed("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                WatchSet watchSet = manager.workingWatchSet;
                Object sole = manager.workingSoleWatchedObject;
                // Watched objects are tracked compactly. The first object goes into
                // workingSoleWatchedObject. A second one moves both into a new WatchSet and clears
                // the single slot. Later objects are added to the set.
                if (watchSet == null) {
                    if (sole == null) {
                        manager.workingSoleWatchedObject = arg;
                    } else {
                        WatchSet empty = WatchSets.EMPTY;
                        WatchSet created = new WatchSet();
                        created.add(sole);
                        created.add(arg);
                        manager.workingWatchSet = created;
                        manager.workingSoleWatchedObject = null;
                    }
                } else {
                    // A non-null watch set together with a non-null single object is reported as a
                    // failed check.
                    if (sole != null) {
                        RuntimeChecks.checkFailed("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    watchSet.add(arg);
                }
                return zf3.a;
            }
        }
    }

    public LambdaDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
