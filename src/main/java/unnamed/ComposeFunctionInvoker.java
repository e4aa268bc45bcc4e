package unnamed;

/**
 * A single composable callback class for many call sites. The mode chooses the body, and target,
 * receiver and flags are read as that mode expects. A mode with no case of its own falls to the
 * default, which expects a SlotContent.
 */
public final class ComposeFunctionInvoker implements TwoArgFunction {
    public final Object target;
    public final Object receiver;
    public final int flags;
    public final int mode;

    /**
     * Fixes mode 10. The chip shape goes into receiver and the modifier into target, which is the
     * reverse of the argument order.
     */
    public ComposeFunctionInvoker(ChipShape chipShape, UiModifier modifier, int i) {
        this.mode = 10;
        this.receiver = chipShape;
        this.target = modifier;
        this.flags = i;
    }

    /**
     * Fixes mode 4. Flags 0 selects the edit button, and any other value selects the date-range
     * button.
     */
    public ComposeFunctionInvoker(int i, Callback callback, UiModifier modifier) {
        this.mode = 4;
        this.flags = i;
        this.receiver = callback;
        this.target = modifier;
    }

    /**
     * Fixes mode 7, where flags is the item index passed on to the list content.
     */
    public ComposeFunctionInvoker(int i, ListContent listContent, Object obj) {
        this.mode = 7;
        this.target = listContent;
        this.flags = i;
        this.receiver = obj;
    }

    /**
     * The last argument becomes the mode; flags and receiver are passed through to that mode's
     * body.
     */
    public ComposeFunctionInvoker(ListContent listContent, int i, Object obj, int i2, int i3) {
        this.mode = i3;
        this.target = listContent;
        this.flags = i;
        this.receiver = obj;
    }

    /**
     * General form: the caller picks the mode, and the two objects become target and receiver in
     * that order.
     */
    public ComposeFunctionInvoker(int i, int i2, Object obj, Object obj2) {
        this.mode = i2;
        this.target = obj;
        this.receiver = obj2;
        this.flags = i;
    }

    /**
     * The first argument is always the composer and the second a boxed changed int. Most modes
     * only null-check that int and pass on the stored flags with the low bit forced, for example
     * flags 6 becomes 7 before updateChangedFlags.
     */
    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        UnitResult unit = UnitResult.INSTANCE;
        int i2 = this.flags;
        Object obj3 = this.receiver;
        Object obj4 = this.target;
        switch (mode) {
            case 0: {
                UiModifier modifier = (UiModifier) obj4;
                BoxAlignment alignment = (BoxAlignment) obj3;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                Layouts.Box(modifier, alignment, composer, ChangedFlags.updateChangedFlags(1 | i2));
                return unit;
            }
            case 1: {
                ComposableBlock composableBlock = (ComposableBlock) obj4;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Unlike the other modes, the low bit is set after updateChangedFlags rather than
                // before it.
                composableBlock.invoke(obj3, composer, 1 | ChangedFlags.updateChangedFlags(i2));
                return unit;
            }
            case 2: {
                ProvidedEntry entry = (ProvidedEntry) obj4;
                TwoArgFunction content = (TwoArgFunction) obj3;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                FlowHelper.layoutContent(entry, content, composer, ChangedFlags.updateChangedFlags(1 | i2));
                return unit;
            }
            case 3: {
                ProvidedEntry[] entries = (ProvidedEntry[]) obj4;
                TwoArgFunction content = (TwoArgFunction) obj3;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                FlowHelper.layoutContents(entries, content, composer, ChangedFlags.updateChangedFlags(1 | i2));
                return unit;
            }
            case 4: {
                Callback callback = (Callback) obj3;
                UiModifier modifier = (UiModifier) obj4;
                UiComposer composer4 = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // The low two bits of the incoming int decide whether this body runs. When it does
                // not, the group is skipped to its end.
                if (composer4.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    EmptyMarker obj5 = Composers.Empty;
                    if (i2 == 0) {
                        // Each branch has its own replace-group key, so the remembered click
                        // actions of the two branches never share a slot. Every start must be
                        // matched by endReplaceGroup.
                        composer4.startReplaceGroup(-101251783);
                        VectorIcon editIcon = IconCache.editIcon;
                        // The icon is built once on a 24x24 viewport and cached in a static field,
                        // so later compositions reuse the same instance.
                        if (editIcon == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("Filled.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                            int fillType = VectorDefaults.FILL_TYPE;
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
                        String string = Utils.stringResource(2131558542, composer4);
                        boolean changed = composer4.changed(callback);
                        Object obj6 = composer4.rememberedValue();
                        // The action is rebuilt only when the callback changed or the slot is
                        // still empty. Otherwise the remembered instance is kept so that
                        // iconButton sees a stable argument.
                        if (changed || obj6 == obj5) {
                            // SetStateAction mode 0 sends InputModeChange(1), and mode 1 in the
                            // other branch sends InputModeChange(0).
                            obj6 = new SetStateAction(callback, 0);
                            composer4.updateRememberedValue(obj6);
                        }
                        ButtonsKt.iconButton((Supplier) obj6, editIcon, string, modifier, false, composer4, 0, 16);
                        composer4.endReplaceGroup(false);
                    } else {
                        composer4.startReplaceGroup(-100953904);
                        VectorIcon dateRangeIcon = IconCache.dateRangeIcon;
                        if (dateRangeIcon == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("Filled.DateRange", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                            int fillType = VectorDefaults.FILL_TYPE;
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
                        String string2 = Utils.stringResource(2131558540, composer4);
                        boolean changed2 = composer4.changed(callback);
                        Object obj7 = composer4.rememberedValue();
                        if (changed2 || obj7 == obj5) {
                            obj7 = new SetStateAction(callback, 1);
                            composer4.updateRememberedValue(obj7);
                        }
                        ButtonsKt.iconButton((Supplier) obj7, dateRangeIcon, string2, modifier, false, composer4, 0, 16);
                        composer4.endReplaceGroup(false);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ComposeEffect composeEffect = (ComposeEffect) obj4;
                ThemeProps themeProps = (ThemeProps) obj3;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                ButtonsKt.buttonRow(composeEffect, themeProps, composer, ChangedFlags.updateChangedFlags(i2 | 1));
                return unit;
            }
            case 6: {
                ScreenContent screenContent = (ScreenContent) obj4;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Modes 6, 8 and 9 pass the stored flags as the leading index argument and send
                // only the forced low bit as changed flags.
                screenContent.invoke(i2, obj3, composer, ChangedFlags.updateChangedFlags(1));
                return unit;
            }
            case 7: {
                ListContent listContent = (ListContent) obj4;
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // Here the incoming int decides whether to run; when it runs, the content gets 0
                // as its changed flags.
                if (composer.shouldExecute(1 & intValue, (intValue & 3) != 2)) {
                    listContent.invoke(i2, obj3, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                DialogContent dialogContent = (DialogContent) obj4;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                dialogContent.invoke(i2, obj3, composer, ChangedFlags.updateChangedFlags(1));
                return unit;
            }
            case 9: {
                PagerContent pagerContent = (PagerContent) obj4;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                pagerContent.invoke(i2, obj3, composer, ChangedFlags.updateChangedFlags(1));
                return unit;
            }
            case 10: {
                ChipShape chipShape = (ChipShape) obj3;
                UiModifier modifier = (UiModifier) obj4;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                ChipRows.chipRow(chipShape, modifier, composer, ChangedFlags.updateChangedFlags(i2 | 1));
                return unit;
            }
            case 11: {
                AnimatedComponent animatedComponent = (AnimatedComponent) obj4;
                ComposableBlock composableBlock = (ComposableBlock) obj3;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                AnimatedComponents.render(animatedComponent, composableBlock, composer, ChangedFlags.updateChangedFlags(i2 | 1));
                return unit;
            }
            default: {
                SlotContent slotContent = (SlotContent) obj4;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                slotContent.invoke(obj3, composer, ChangedFlags.updateChangedFlags(i2 | 1));
                return unit;
            }
        }
    }
}
