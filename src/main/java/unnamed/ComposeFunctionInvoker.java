/*
 * Packs a mode number with a target, a receiver and an int, so that one two-argument function type
 * can re-run any of thirteen composable calls (modes 0 to 11 plus a default) with the composer it
 * is given. invoke picks the call by mode. Most branches ignore the incoming changed value and
 * instead pass the stored int, with bit 0 set, through ChangedFlags.updateChangedFlags. Mode 4
 * draws an edit or date-range icon button; its click action comes from SetStateAction and is
 * remembered in the composition, and both icons are built once and kept in IconCache. Modes 4 and
 * 7 read the changed value to decide whether to skip.
 */
package unnamed;

public final class ComposeFunctionInvoker implements TwoArgFunction {
    /**
     * The main object each branch acts on, such as a modifier, a content lambda or an entry array;
     * its type depends on mode.
     */
    public final Object target;
    /**
     * The second operand: an alignment, content, callback, shape or argument passed through to the
     * target; its type also depends on mode.
     */
    public final Object receiver;
    /**
     * In most modes these are the caller's changed bits for the wrapped call. In modes 6 to 9 the
     * value is passed as the first argument instead, and in mode 4 it picks which icon is shown.
     */
    public final int flags;
    /**
     * Selects the branch of invoke; any value outside 0 to 11 falls to the default slot branch.
     */
    public final int mode;

    /**
     * Chip-row variant: the mode is always 10.
     */
    public ComposeFunctionInvoker(ChipShape chipShape, UiModifier modifier, int flags) {
        this.mode = 10;
        this.receiver = chipShape;
        this.target = modifier;
        this.flags = flags;
    }

    /**
     * Icon-button variant: the mode is always 4. Flags 0 gives the edit button and any other value
     * gives the date-range button.
     */
    public ComposeFunctionInvoker(int flags, Callback callback, UiModifier modifier) {
        this.mode = 4;
        this.flags = flags;
        this.receiver = callback;
        this.target = modifier;
    }

    /**
     * List-item variant: the mode is always 7, and flags is passed to the list content as its
     * first argument.
     */
    public ComposeFunctionInvoker(int flags, ListContent listContent, Object receiver) {
        this.mode = 7;
        this.target = listContent;
        this.flags = flags;
        this.receiver = receiver;
    }

    /**
     * The fourth int is not stored; the target is a ListContent and the mode is taken from the
     * caller.
     */
    public ComposeFunctionInvoker(ListContent listContent, int flags, Object receiver, int unused, int mode) {
        this.mode = mode;
        this.target = listContent;
        this.flags = flags;
        this.receiver = receiver;
    }

    /**
     * General form, used for every other mode. The caller must pair mode with the target and
     * receiver types that branch casts to, or invoke throws a ClassCastException.
     */
    public ComposeFunctionInvoker(int flags, int mode, Object target, Object receiver) {
        this.mode = mode;
        this.target = target;
        this.receiver = receiver;
        this.flags = flags;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object composerArg, Object changedArg) {
        // The fields are copied to locals once, and the UnitResult instance is the return value of
        // every branch.
        int mode = this.mode;
        UnitResult unit = UnitResult.INSTANCE;
        int flags = this.flags;
        Object receiver = this.receiver;
        Object target = this.target;
        switch (mode) {
            case 0: {
                UiModifier modifier = (UiModifier) target;
                BoxAlignment alignment = (BoxAlignment) receiver;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 is always set on the flags handed on, whatever flags holds; for example, 6
                // becomes 7 before updateChangedFlags.
                Layouts.Box(modifier, alignment, composer, ChangedFlags.updateChangedFlags(1 | flags));
                return unit;
            }
            case 1: {
                ComposableBlock composableBlock = (ComposableBlock) target;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                // Here bit 0 is added after updateChangedFlags rather than before, unlike the
                // neighbouring branches.
                composableBlock.invoke(receiver, composer, 1 | ChangedFlags.updateChangedFlags(flags));
                return unit;
            }
            case 2: {
                ProvidedEntry entry = (ProvidedEntry) target;
                TwoArgFunction content = (TwoArgFunction) receiver;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).intValue();
                // FlowHelper lays out one entry and its content; mode 3 does the same for an array
                // of entries.
                FlowHelper.layoutContent(entry, content, composer, ChangedFlags.updateChangedFlags(1 | flags));
                return unit;
            }
            case 3: {
                ProvidedEntry[] entries = (ProvidedEntry[]) target;
                TwoArgFunction content = (TwoArgFunction) receiver;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                FlowHelper.layoutContents(entries, content, composer, ChangedFlags.updateChangedFlags(1 | flags));
                return unit;
            }
            case 4: {
                Callback callback = (Callback) receiver;
                UiModifier modifier = (UiModifier) target;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) changedArg;
                // Passes bit 0 and whether the low two bits differ from 2; for example, 2 gives
                // (0, false) and 3 gives (1, true).
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    EmptyMarker empty = Composers.Empty;
                    // Flags 0 selects the edit button and any other value the date-range button.
                    // Each branch sits in a replace group with its own key.
                    if (flags == 0) {
                        composer.startReplaceGroup(-101251783);
                        VectorIcon editIcon = IconCache.editIcon;
                        // The vector icon is built on first use and stored in IconCache, so later
                        // compositions reuse the same instance.
                        if (editIcon == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("Filled.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                            SolidFill fill = new SolidFill(Colors.BLACK);
                            PathBuilder path = new PathBuilder();
                            path.moveTo(3.0F, 17.25F);
                            path.verticalLineTo(21.0F);
                            path.horizontalLineToRelative(3.75F);
                            path.lineTo(17.81F, 9.94F);
                            path.lineToRelative(-3.75F, -3.75F);
                            path.lineTo(3.0F, 17.25F);
                            path.close();
                            path.moveTo(20.71F, 7.04F);
                            path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                            path.lineToRelative(-2.34F, -2.34F);
                            path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                            path.lineToRelative(-1.83F, 1.83F);
                            path.lineToRelative(3.75F, 3.75F);
                            path.lineToRelative(1.83F, -1.83F);
                            path.close();
                            VectorIconBuilder.addPath(builder, path.nodes, fill);
                            editIcon = builder.build();
                            IconCache.editIcon = editIcon;
                        }
                        String editLabel = Utils.stringResource(2131558542, composer);
                        // The remembered click action is recreated only when the callback changed
                        // or the slot was empty. It sends InputModeChange(1) through
                        // SetStateAction mode 0.
                        boolean changed = composer.changed(callback);
                        Object editAction = composer.rememberedValue();
                        if (changed || editAction == empty) {
                            editAction = new SetStateAction(callback, 0);
                            composer.updateRememberedValue(editAction);
                        }
                        ButtonsKt.iconButton((Supplier) editAction, editIcon, editLabel, modifier, false, composer, 0, 16);
                        // The group opened above is closed before the branch ends, which keeps the
                        // start and end calls paired.
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(-100953904);
                        VectorIcon dateRangeIcon = IconCache.dateRangeIcon;
                        // The same lazy build-and-cache as the edit icon, held in a separate
                        // IconCache field.
                        if (dateRangeIcon == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("Filled.DateRange", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                            SolidFill fill = new SolidFill(Colors.BLACK);
                            PathBuilder path = new PathBuilder();
                            path.moveTo(9.0F, 11.0F);
                            path.lineTo(7.0F, 11.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.close();
                            path.moveTo(13.0F, 11.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.close();
                            path.moveTo(17.0F, 11.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.close();
                            path.moveTo(19.0F, 4.0F);
                            path.horizontalLineToRelative(-1.0F);
                            path.lineTo(18.0F, 2.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(2.0F);
                            path.lineTo(8.0F, 4.0F);
                            path.lineTo(8.0F, 2.0F);
                            path.lineTo(6.0F, 2.0F);
                            path.verticalLineToRelative(2.0F);
                            path.lineTo(5.0F, 4.0F);
                            path.curveToRelative(-1.11F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                            path.lineTo(3.0F, 20.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(14.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.lineTo(21.0F, 6.0F);
                            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.close();
                            path.moveTo(19.0F, 20.0F);
                            path.lineTo(5.0F, 20.0F);
                            path.lineTo(5.0F, 9.0F);
                            path.horizontalLineToRelative(14.0F);
                            path.verticalLineToRelative(11.0F);
                            path.close();
                            VectorIconBuilder.addPath(builder, path.nodes, fill);
                            dateRangeIcon = builder.build();
                            IconCache.dateRangeIcon = dateRangeIcon;
                        }
                        String dateRangeLabel = Utils.stringResource(2131558540, composer);
                        boolean changed = composer.changed(callback);
                        Object dateRangeAction = composer.rememberedValue();
                        // The date-range click action uses SetStateAction mode 1, which sends
                        // InputModeChange(0). It is rebuilt only when the callback changed or the
                        // slot was empty.
                        if (changed || dateRangeAction == empty) {
                            dateRangeAction = new SetStateAction(callback, 1);
                            composer.updateRememberedValue(dateRangeAction);
                        }
                        ButtonsKt.iconButton((Supplier) dateRangeAction, dateRangeIcon, dateRangeLabel, modifier, false, composer, 0, 16);
                        composer.endReplaceGroup(false);
                    }
                } else {
                    // In the skipped case the composer jumps past this group and no button is
                    // emitted.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ComposeEffect composeEffect = (ComposeEffect) target;
                ThemeProps themeProps = (ThemeProps) receiver;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).intValue();
                ButtonsKt.buttonRow(composeEffect, themeProps, composer, ChangedFlags.updateChangedFlags(flags | 1));
                return unit;
            }
            case 6: {
                ScreenContent screenContent = (ScreenContent) target;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                // Modes 6, 8 and 9 hand flags to the content as its first argument together with
                // the receiver, and pass only bit 0 through updateChangedFlags as the changed
                // value.
                screenContent.invoke(flags, receiver, composer, ChangedFlags.updateChangedFlags(1));
                return unit;
            }
            case 7: {
                ListContent listContent = (ListContent) target;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute(1 & intValue, (intValue & 3) != 2)) {
                    // The content is called with flags as its first argument and a changed value
                    // of 0, and only when the composer decides to run the body.
                    listContent.invoke(flags, receiver, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                DialogContent dialogContent = (DialogContent) target;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                dialogContent.invoke(flags, receiver, composer, ChangedFlags.updateChangedFlags(1));
                return unit;
            }
            case 9: {
                PagerContent pagerContent = (PagerContent) target;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                pagerContent.invoke(flags, receiver, composer, ChangedFlags.updateChangedFlags(1));
                return unit;
            }
            case 10: {
                ChipShape chipShape = (ChipShape) receiver;
                UiModifier modifier = (UiModifier) target;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                ChipRows.chipRow(chipShape, modifier, composer, ChangedFlags.updateChangedFlags(flags | 1));
                return unit;
            }
            case 11: {
                AnimatedComponent animatedComponent = (AnimatedComponent) target;
                ComposableBlock composableBlock = (ComposableBlock) receiver;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                AnimatedComponents.render(animatedComponent, composableBlock, composer, ChangedFlags.updateChangedFlags(flags | 1));
                return unit;
            }
            default: {
                SlotContent slotContent = (SlotContent) target;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).intValue();
                // Any mode not handled above, including negative ones, calls the slot content with
                // the receiver and the stored flags with bit 0 set.
                slotContent.invoke(receiver, composer, ChangedFlags.updateChangedFlags(flags | 1));
                return unit;
            }
        }
    }
}
