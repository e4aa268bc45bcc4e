/*
 * A two-argument callback whose behavior is picked by the integer kind set at construction, with
 * the captured object kept in target. g switches on kind and casts target and both arguments to
 * the types that case needs, so a caller must pair each kind with matching arguments or a
 * ClassCastException follows. Many cases treat arg1 as a composer and arg2 as a changed-bits
 * integer, and emit content only when Q allows it, calling T otherwise. The other cases compare
 * rectangles, compute sheet anchors, forward drag positions, record modified objects under a lock,
 * check which job a flow emission came from, or start work with two floats. Both fields are final,
 * so a handler's kind never changes after construction.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;

import es.selratro.features.externalImport.ui.ImageReceiverActivity;
import es.selratro.features.externalImport.ui.PDFImportActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CallbackHandler implements kz0 {

    /**
     * Values 0 to 28 select a numbered case in g, and any other value falls to the default case,
     * which expects target to be a LocalDate or null.
     */
    public final int kind;
    /**
     * The object a case works on, cast to a different type in each case, so it must agree with
     * kind.
     */
    public final Object target;

    /**
     * The receiver argument is ignored and kind is fixed at 14, so g later hands root to r80.s.d
     * whenever Q allows it.
     */
    public CallbackHandler(vs1 receiver, Object root) {
        this.kind = 14;
        this.target = root;
    }

    @Override
    public final Object g(Object arg1, Object arg2) {
        c01 composer;
        switch (this.kind) {
            case 0: {
                Bitmap bitmap = (Bitmap) this.target;
                composer = (c01) arg1;
                int changed = (Integer) arg2;
                // Q receives bit 0 of changed and whether the low two bits differ from 2. For
                // example changed = 2 gives false and 0, while changed = 3 gives true and 1. When
                // Q returns false the case calls T and emits nothing.
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    // A null bitmap emits nothing but still returns unit, so a missing image is
                    // not an error.
                    if (bitmap != null) {
                        dr.c(new ja(bitmap), og2.v(2131558483, composer), dx2.c, b00.a, composer, 24960);
                    }
                } else {
                    composer.T();
                }
                return zf3.a;
            }
            case 1: {
                IconSource iconSource = (IconSource) this.target;
                composer = (c01) arg1;
                int changed = (Integer) arg2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    // A null icon source emits nothing, the same way a null bitmap does in case 0.
                    if (iconSource != null) {
                        ee3.d(dx2.c, iconSource.vector, composer, 70);
                    }
                } else {
                    composer.T();
                }
                return zf3.a;
            }
            case 2: {
                FilterViewModel filterViewModel = (FilterViewModel) this.target;
                composer = (c01) arg1;
                int changed = (Integer) arg2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    boolean changedInstance = composer.h(filterViewModel);
                    Object rememberedValue = composer.L();
                    // A new ActionHandler is built only when h reports that filterViewModel
                    // changed or when L returns the empty marker rx.a. Otherwise the stored
                    // handler is reused, which keeps its identity stable across calls.
                    if (changedInstance || rememberedValue == rx.a) {
                        ActionHandler actionHandler = new ActionHandler(0, filterViewModel);
                        composer.i0(actionHandler);
                        rememberedValue = actionHandler;
                    }
                    b13 themeLocal = qp1.a;
                    // Both colour arguments come from the same theme local qp1.a, read twice
                    // through composer.j, taking fields c and d of its a.
                    ub0.h((vy0) rememberedValue, null, null, ((op1) composer.j(themeLocal)).a.c, ((op1) composer.j(themeLocal)).a.d, null, composer, 12582912);
                } else {
                    composer.T();
                }
                return zf3.a;
            }
            case 3: {
                ClipMode clipMode = (ClipMode) this.target;
                RectF rectF = (RectF) arg1;
                RectF rectF2 = (RectF) arg2;
                Bounds bounds = yf2.E(rectF);
                Bounds bounds2 = yf2.E(rectF2);
                // When the clip mode's kind is 7, true means the two bounds overlap. Otherwise
                // true means the second bounds contain the center of the first. For example, a
                // first rect from 0,0 to 10,10 has center 5,5, which a second rect from 4,4 to
                // 20,20 contains, so the result is true.
                return Boolean.valueOf(clipMode.kind != 7 ? bounds2.contains(bounds.center()) : bounds.overlaps(bounds2));
            }
            case 4: {
                bw2 targetValue = bw2.Hidden;
                bw2 expandedValue = bw2.Expanded;
                aw2 sheetState = (aw2) this.target;
                p91 constraints = (p91) arg1;
                float sheetHeight = mz.g(((mz) arg2).a);
                // The mask 4294967295 keeps the low 32 bits of constraints.a. For example, a = 100
                // × 2^32 + 200 gives a layout height of 200.
                float layoutHeight = (int) (constraints.a & 4294967295L);
                c90 buildAnchors = b7.a(new im(sheetHeight, sheetState, layoutHeight));
                // Pick the value the sheet settles on once the new anchors are applied
                int ordinal = ((bw2) sheetState.d.getValue()).ordinal();
                // Ordinal 0 keeps Hidden. Ordinal 1 chooses Expanded only if the new anchors
                // contain it. Ordinal 2 uses the anchor comparison below. Any other ordinal calls
                // a.q and returns null.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            a.q();
                            return null;
                        }
                        c90 anchors2 = sheetState.e.f();
                        bw2 partialValue = bw2.PartiallyExpanded;
                        // Expanded is chosen outright only if the current anchors hold
                        // PartiallyExpanded and Expanded at the same position and the new anchors
                        // hold Expanded. Otherwise the new anchors are tried for PartiallyExpanded
                        // first, then Expanded, and Hidden is kept if they hold neither.
                        if (!anchors2.c(partialValue) || !anchors2.c(expandedValue) || anchors2.f(partialValue) != anchors2.f(expandedValue) || !buildAnchors.c(expandedValue)) {
                            if (buildAnchors.c(partialValue)) {
                                targetValue = partialValue;
                            } else if (buildAnchors.c(expandedValue)) {
                                targetValue = expandedValue;
                            }
                        } else {
                            targetValue = expandedValue;
                        }
                    } else if (buildAnchors.c(expandedValue)) {
                        targetValue = expandedValue;
                    }
                }
                // The result pairs the freshly built anchors with the value the sheet should
                // settle on, so the caller receives both at once.
                return new z42(buildAnchors, targetValue);
            }
            case 5: {
                xr1 modifier = (xr1) this.target;
                composer = (c01) arg1;
                // Case 5 ignores arg2 and renders the captured modifier without any Q check.
                zm.a(modifier, composer, if2.I(1));
                return zf3.a;
            }
            case 6: {
                pg2 viewModelHost = (pg2) this.target;
                // Case 6 checks arg2 three times, once per type, and the checks are independent.
                // An object matching several types therefore gets each treatment in turn, and an
                // object matching none is ignored.
                yw observer = arg2 instanceof yw ? (yw) arg2 : null;
                if (observer != null) {
                    iu1 objectList = viewModelHost.h;
                    // The observer list is created on the first observer and stored back in
                    // viewModelHost.h, so later calls append to the same list.
                    if (objectList == null) {
                        iu1 objectList2 = jn2.a;
                        objectList = new iu1();
                        viewModelHost.h = objectList;
                    }
                    objectList.k(observer);
                    viewModelHost.f.b(observer);
                }
                if (arg2 instanceof g01) {
                    viewModelHost.e((g01) arg2);
                }
                hf2 disposable = arg2 instanceof hf2 ? (hf2) arg2 : null;
                if (disposable != null) {
                    // A disposable argument has c called on it after any observer or g01 handling
                    // above.
                    disposable.c();
                }
                return zf3.a;
            }
            case 7: {
                j83 holder = (j83) this.target;
                composer = (c01) arg1;
                aq.i(holder, composer, if2.I(1));
                return zf3.a;
            }
            case 8: {
                e03 modifierNode = (e03) this.target;
                // Case 8 ignores both arguments and returns the captured node itself.
                return modifierNode;
            }
            case 9: {
                EmojiMetadataHolder emojiMetadataHolder = (EmojiMetadataHolder) this.target;
                composer = (c01) arg1;
                int changed = (Integer) arg2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    String stringFor = te2.s(2131558557, composer);
                    xr1 modifier = (xr1) emojiMetadataHolder.modifier;
                    w32 padding = t5.a_2;
                    xr1 sized = dx2.l(modifier, 280.0f, 0.0f, 560.0f, 10);
                    ur1 modifierCompanion = ur1.a;
                    boolean changedLabel = composer.f(stringFor);
                    Object rememberedValue = composer.L();
                    // The semantics block is rebuilt only when the label string changes or nothing
                    // is remembered yet, so the same label reuses one block.
                    if (changedLabel || rememberedValue == rx.a) {
                        nk semanticsBlock = new nk(stringFor, 11);
                        composer.i0(semanticsBlock);
                        rememberedValue = semanticsBlock;
                    }
                    xr1 labelled = sized.c(ms2.b(modifierCompanion, false, (gz0) rememberedValue));
                    yp1 measurePolicy = zm.d(ve2.g, true);
                    int compoundKeyHash = Long.hashCode(composer.T);
                    w72 localMap = composer.l();
                    xr1 materialized = dr.A(composer, labelled);
                    ly constructor = kx.b;
                    composer.c0();
                    // When composer.S is set, a node is created through the constructor kx.b.
                    // Otherwise l0 is called instead. The te2.E calls that follow write the
                    // measure policy, local map, key hash and modifier through the kx setters,
                    // with te2.y on kx.h before the modifier.
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.l0();
                    }
                    te2.E(kx.f, composer, measurePolicy);
                    te2.E(kx.e, composer, localMap);
                    te2.E(kx.g, composer, Integer.valueOf(compoundKeyHash));
                    te2.y(kx.h, composer);
                    te2.E(kx.d, composer, materialized);
                    // The holder's content is drawn after the node setup above, so it sees the
                    // measure policy and modifier already written.
                    m22.u(0, (dw) emojiMetadataHolder.content, composer, true);
                } else {
                    composer.T();
                }
                return zf3.a;
            }
            case 10: {
                TabsHolder tabsHolder = (TabsHolder) this.target;
                composer = (c01) arg1;
                int changed = (Integer) arg2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    rh alignment = xh.b;
                    dl arrangement = ve2.q;
                    lz0 content = tabsHolder.content;
                    ur1 modifierCompanion = ur1.a;
                    // The measure policy comes from alignment xh.b and arrangement ve2.q with flag
                    // 54, the same pair case 12 uses.
                    vk2 measurePolicy = uk2.a(alignment, arrangement, composer, 54);
                    int compoundKeyHash = Long.hashCode(composer.T);
                    w72 localMap = composer.l();
                    xr1 modifier = dr.A(composer, modifierCompanion);
                    ly constructor = kx.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.l0();
                    }
                    te2.E(kx.f, composer, measurePolicy);
                    te2.E(kx.e, composer, localMap);
                    te2.E(kx.g, composer, Integer.valueOf(compoundKeyHash));
                    te2.y(kx.h, composer);
                    te2.E(kx.d, composer, modifier);
                    // The content runs in scope xk2.a, and q(true) follows it, pairing with the c0
                    // call made before the node setup.
                    content.d(xk2.a, composer, 6);
                    composer.q(true);
                } else {
                    composer.T();
                }
                return zf3.a;
            }
            case 11: {
                StringResource stringResource = (StringResource) this.target;
                composer = (c01) arg1;
                // Z with this fixed key and q(false) bracket the read of the text. This case
                // returns that string rather than unit and ignores arg2.
                composer.Z(666084174);
                final String resValue = stringResource.text;
                composer.q(false);
                return resValue;
            }
            case 12: {
                ColorViewModel colorViewModel = (ColorViewModel) this.target;
                composer = (c01) arg1;
                int changed = (Integer) arg2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    rh alignment2 = xh.b;
                    dl arrangement2 = ve2.q;
                    lz0 content = colorViewModel.content;
                    ur1 modifierCompanion = ur1.a;
                    vk2 measurePolicy = uk2.a(alignment2, arrangement2, composer, 54);
                    int compoundKeyHash = Long.hashCode(composer.T);
                    w72 localMap = composer.l();
                    xr1 modifier2 = dr.A(composer, modifierCompanion);
                    ly constructor = kx.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.l0();
                    }
                    te2.E(kx.f, composer, measurePolicy);
                    te2.E(kx.e, composer, localMap);
                    te2.E(kx.g, composer, Integer.valueOf(compoundKeyHash));
                    te2.y(kx.h, composer);
                    te2.E(kx.d, composer, modifier2);
                    // Same layout sequence as case 10, differing only in where the content comes
                    // from.
                    content.d(xk2.a, composer, 6);
                    composer.q(true);
                } else {
                    composer.T();
                }
                return zf3.a;
            }
            case 13: {
                ImageSource imageSource = (ImageSource) this.target;
                composer = (c01) arg1;
                int changed = (Integer) arg2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    // The image is given a fixed description string and the modifier ho3.l.
                    dq.b(imageSource, null, null, "Change ui mode toolbar icon", ho3.l, composer, 27648, 6);
                } else {
                    composer.T();
                }
                return zf3.a;
            }
            case 14: {
                Object content = this.target;
                composer = (c01) arg1;
                int changed = (Integer) arg2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    // Reached through the receiver constructor as well as through an explicit kind
                    // of 14.
                    r80.s.d(content, composer, 0);
                } else {
                    composer.T();
                }
                return zf3.a;
            }
            case 15: {
                ProgressState progressState = (ProgressState) this.target;
                composer = (c01) arg1;
                int changed = (Integer) arg2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    a51.b(progressState, null, null, 0L, composer, 56, 12);
                } else {
                    composer.T();
                }
                return zf3.a;
            }
            case 16: {
                final EmojiMetadataHolder emojiMetadataHolder = (EmojiMetadataHolder) this.target;
                final Receiver receiver = (Receiver) arg1;
                DragEvent dragEvent = (DragEvent) arg2;
                // The receiver is consumed before the drag start is forwarded, with the drag's
                // position and no other data.
                receiver.consume();
                emojiMetadataHolder.handleDragEvent(new DragStart(dragEvent.position));
                return zf3.a;
            }
            case 17: {
                ImageReceiverActivity imageReceiverActivity = (ImageReceiverActivity) this.target;
                composer = (c01) arg1;
                int changed = (Integer) arg2;
                mj3 empty = rx.a;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    // The import view model's UI state is collected into collectAsState. Two
                    // effects below read it, one keyed by the URI and one keyed by the status.
                    nu1 collectAsState = oq.z(((ImportViewModel) imageReceiverActivity.viewModel.getValue()).uiState, composer);
                    String uri = ((ImportUiState) collectAsState.getValue()).uri;
                    boolean changed18 = composer.f(collectAsState) | composer.h(imageReceiverActivity);
                    Object rememberedValue2 = composer.L();
                    // Each effect is rebuilt when the collected state or the activity changes. The
                    // last constructor argument, 0 here and 1 for the second effect, tells the two
                    // effects apart.
                    if (changed18 || rememberedValue2 == empty) {
                        ImageReceiverEffect effect = new ImageReceiverEffect(collectAsState, imageReceiverActivity, null, 0);
                        composer.i0(effect);
                        rememberedValue2 = effect;
                    }
                    // y8.d takes the URI as its key, so a change of URI reaches this effect
                    // separately from a change of status.
                    y8.d((kz0) rememberedValue2, composer, uri);
                    final ImportStatus status = ((ImportUiState) collectAsState.getValue()).status;
                    boolean changed19 = composer.f(collectAsState) | composer.h(imageReceiverActivity);
                    Object rememberedValue3 = composer.L();
                    if (changed19 || rememberedValue3 == empty) {
                        ImageReceiverEffect effect2 = new ImageReceiverEffect(collectAsState, imageReceiverActivity, null, 1);
                        composer.i0(effect2);
                        rememberedValue3 = effect2;
                    }
                    y8.d((kz0) rememberedValue3, composer, status);
                    // Content r80.r is passed with two false flags after both effects are
                    // registered.
                    y93.a(false, false, r80.r, composer, 384, 3);
                } else {
                    composer.T();
                }
                return zf3.a;
            }
            case 18: {
                ColumnScopeHolder columnScopeHolder = (ColumnScopeHolder) this.target;
                composer = (c01) arg1;
                // Cases 18 and 20 ignore arg2 and delegate straight to the holder's render method.
                columnScopeHolder.render(if2.I(1), composer);
                return zf3.a;
            }
            case 19: {
                TripleSource tripleSource = (TripleSource) this.target;
                DragEvent dragEvent = (DragEvent) arg2;
                // Case 19 ignores arg1 and forwards only the drag position.
                tripleSource.onDrag(dragEvent.position);
                return zf3.a;
            }
            case 20: {
                BoxHolder boxHolder = (BoxHolder) this.target;
                composer = (c01) arg1;
                boxHolder.render(if2.I(1), composer);
                return zf3.a;
            }
            case 21: {
                gt1 stateRecorder = (gt1) this.target;
                final Set modified = (Set) arg1;
                // resultHandlerHolder.e is filled by the collector during the walk below. Each
                // handler it holds is called with unit once the walk is done, still inside the
                // lock.
                gg2 resultHandlerHolder = new gg2();
                // The lock on stateRecorder.a_2 is held across the slot walk and the handler
                // calls, so the set is not read while another thread holding the same lock changes
                // it.
                synchronized (stateRecorder.a_2) {
                    hu1 objectSet = stateRecorder.b;
                    w1 observeCollector = new w1(modified, stateRecorder, resultHandlerHolder, 16);
                    ee3.l(1, observeCollector);
                    final Object[] elements = objectSet.b;
                    final long[] control = objectSet.a_2;
                    // The last word of control is never read, and an array of fewer than two
                    // words visits no slots.
                    final int lastIndex = control.length - 2;
                    // Walk the set's control bytes, eight slots per word, and visit every occupied slot
                    if (lastIndex >= 0) {
                        int i = 0;
                        while (true) {
                            long j = control[i];
                            // In each byte this picks out a set high bit together with a clear bit
                            // 0, the pattern of a slot holding nothing. A word whose eight bytes
                            // all have that pattern, such as eight bytes of 128, equals the mask
                            // and is skipped whole.
                            if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                                // ~(i − lastIndex) >>> 31 is 1 only when i equals lastIndex, so
                                // every earlier word visits 8 slots and the last one visits 7. For
                                // example, with lastIndex 3, word 3 visits 7 slots.
                                final int slotCount = 8 - ((~(i - lastIndex)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A byte below 128 marks an occupied slot. Its value sits at
                                    // word index × 8 + byte index; for example, word 2, byte 3 is
                                    // elements[19].
                                    if ((j & 255) < 128) {
                                        observeCollector.l(elements[(i << 3) + slot]);
                                    }
                                    // Shifting by 8 brings the next slot's byte into the low
                                    // position tested above.
                                    j >>= 8;
                                }
                                // A count other than 8 means the last word was just visited, so
                                // the loop ends there rather than at the index check.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (i == lastIndex) {
                                break;
                            } else {
                                i++;
                            }
                        }
                    }
                    // The list is still null if the collector added nothing, and in that case no
                    // handler is called.
                    List list = (List) resultHandlerHolder.e;
                    if (list != null) {
                        int size = list.size();
                        for (int index = 0; index < size; index++) {
                            ((gt2) list.get(index)).c(zf3.a);
                        }
                    }
                }
                return zf3.a;
            }
            case 22: {
                ln2 holder = (ln2) this.target;
                composer = (c01) arg1;
                int changed = (Integer) arg2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    // The holder's d() result is drawn with flag 0 only when Q allows it.
                    holder.d().g(composer, 0);
                } else {
                    composer.T();
                }
                return zf3.a;
            }
            case 23: {
                w02 value = (w02) this.target;
                composer = (c01) arg1;
                // Cases 23 and 24 ignore arg2 and pass the captured value to two different rp1
                // renderers.
                rp1.Q(value, composer, if2.I(1));
                return zf3.a;
            }
            case 24: {
                p02 value = (p02) this.target;
                composer = (c01) arg1;
                rp1.P(value, composer, if2.I(1));
                return zf3.a;
            }
            case 25: {
                PDFImportActivity pDFImportActivity = (PDFImportActivity) this.target;
                composer = (c01) arg1;
                int changed = (Integer) arg2;
                mj3 empty = rx.a;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    // Same effect arrangement as case 17, but built with PdfImportEffect and
                    // ending with content om3.x.
                    nu1 collectAsState2 = oq.z(((ImportViewModel) pDFImportActivity.viewModel.getValue()).uiState, composer);
                    String uri = ((ImportUiState) collectAsState2.getValue()).uri;
                    boolean changed26 = composer.f(collectAsState2) | composer.h(pDFImportActivity);
                    Object rememberedValue4 = composer.L();
                    if (changed26 || rememberedValue4 == empty) {
                        PdfImportEffect pdfImportEffect = new PdfImportEffect(collectAsState2, pDFImportActivity, null, 0);
                        composer.i0(pdfImportEffect);
                        rememberedValue4 = pdfImportEffect;
                    }
                    y8.d((kz0) rememberedValue4, composer, uri);
                    final ImportStatus resource = ((ImportUiState) collectAsState2.getValue()).status;
                    boolean changed27 = composer.f(collectAsState2) | composer.h(pDFImportActivity);
                    Object rememberedValue5 = composer.L();
                    if (changed27 || rememberedValue5 == empty) {
                        PdfImportEffect pdfImportEffect2 = new PdfImportEffect(collectAsState2, pDFImportActivity, null, 1);
                        composer.i0(pdfImportEffect2);
                        rememberedValue5 = pdfImportEffect2;
                    }
                    y8.d((kz0) rememberedValue5, composer, resource);
                    y93.a(false, false, om3.x, composer, 384, 3);
                } else {
                    composer.T();
                }
                return zf3.a;
            }
            case 26: {
                pf2 stateFlowHolder = (pf2) this.target;
                final Set modified = (Set) arg1;
                Object objectOrNull = null;
                synchronized (stateFlowHolder.c) {
                    // Modified objects are recorded only while the holder's state compares at or
                    // above Idle. In any lower state nothing is recorded and nothing is resumed.
                    if (((mf2) stateFlowHolder.u.getValue()).compareTo(mf2.Idle) >= 0) {
                        iu1 recorded = stateFlowHolder.h;
                        // When the set is a kn2, its backing set is walked slot by slot. Any other
                        // set is iterated. Both paths keep a z03 only when its e(1) returns true,
                        // and keep every other object.
                        if (modified instanceof kn2) {
                            iu1 backingSet = ((kn2) modified).e;
                            final Object[] elements = backingSet.b;
                            final long[] control = backingSet.a_2;
                            final int lastIndex = control.length - 2;
                            // Same slot walk as above, over the wrapped set's occupied slots
                            if (lastIndex >= 0) {
                                int i = 0;
                                while (true) {
                                    long j = control[i];
                                    if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                                        final int slotCount = 8 - ((~(i - lastIndex)) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            if ((j & 255) < 128) {
                                                Object value = elements[(i << 3) + slot];
                                                if (!(value instanceof z03) || ((z03) value).e(1)) {
                                                    recorded.a(value);
                                                }
                                            }
                                            j >>= 8;
                                        }
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break;
                                    } else {
                                        i++;
                                    }
                                }
                            }
                        } else {
                            Iterator it = modified.iterator();
                            while (it.hasNext()) {
                                Object next = it.next();
                                if (!(next instanceof z03) || ((z03) next).e(1)) {
                                    recorded.a(next);
                                }
                            }
                        }
                        // C is called under the lock, but its result is resumed only after the
                        // lock is released, so the resumed code never runs while c is held.
                        objectOrNull = stateFlowHolder.C();
                    }
                }
                if (objectOrNull != null) {
                    ((cq) objectOrNull).h(zf3.a);
                }
                return zf3.a;
            }
            case 27: {
                dl2 scopeCollector = (dl2) this.target;
                int count = (Integer) arg1;
                o10 element = (o10) arg2;
                p10 key = element.getKey();
                o10 element2 = scopeCollector.i.q(key);
                if (key != ve2.Y) {
                    // For keys other than ve2.Y, the count goes up by one only when the
                    // collector's context holds the very same element. Any mismatch sets it to
                    // Integer.MIN_VALUE. For example, 2 with a match becomes 3.
                    count = element != element2 ? Integer.MIN_VALUE : count + 1;
                } else {
                    cb1 job = (cb1) element2;
                    cb1 job2 = (cb1) element;
                    // Climb the emitting job's parents until the collector's job or a non-child job is reached
                    while (true) {
                        if (job2 == null) {
                            break;
                        }
                        // The climb stops at a null job, at the collector's own job, or at a job
                        // that is not a vn2, whose parent is not followed.
                        if (job2 == job || !(job2 instanceof vn2)) {
                            break;
                        }
                        as parentS = ((vn2) job2).S();
                        job2 = parentS != null ? parentS.getParent() : null;
                    }
                    // Only an emission whose job chain reaches the collector's job passes this
                    // check. Anything else throws with both jobs named in the message.
                    if (job2 != job) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + job2 + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // When both jobs are null the check passes but the count is not raised.
                    if (job != null) {
                        count++;
                    }
                }
                return Integer.valueOf(count);
            }
            case 28: {
                cp2 viewModelScope = (cp2) this.target;
                float floatValue = (Float) arg1;
                float floatValue1 = (Float) arg2;
                // Both floats go to a new bp2 handed to lx1.P with the scope from G0, and the case
                // returns true whatever that call does.
                lx1.P(viewModelScope.G0(), null, null, new bp2(viewModelScope, floatValue, floatValue1, null), 3);
                return Boolean.TRUE;
            }
            default: {
                LocalDate localDate = (LocalDate) this.target;
                composer = (c01) arg1;
                int changed = (Integer) arg2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    String text;
                    // A null date shows a string resource, while a set date uses the locale's
                    // short date format. Each branch opens its own Z group key and closes it with
                    // q(false).
                    if (localDate == null) {
                        composer.Z(1052923508);
                        text = og2.v(2131558462, composer);
                        composer.q(false);
                    } else {
                        composer.Z(-1719056236);
                        composer.q(false);
                        text = localDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT));
                    }
                    Object rememberedValue6 = composer.L();
                    // The chip text state has no key, so it is created only while L still returns
                    // the empty marker and is reused on every later call.
                    if (rememberedValue6 == rx.a) {
                        an2 chipTextState = new an2(4);
                        composer.i0(chipTextState);
                        rememberedValue6 = chipTextState;
                    }
                    // The text is animated under the label DateChipTextAnimation, with the
                    // remembered state passed as the block.
                    ee3.b(text, null, (gz0) rememberedValue6, null, "DateChipTextAnimation", null, ja1.m, composer, 1597824, 42);
                } else {
                    composer.T();
                }
                return zf3.a;
            }
        }
    }

    public CallbackHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The middle int is ignored, and only kind and target are stored.
     */
    public CallbackHandler(Object target, int unused, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
