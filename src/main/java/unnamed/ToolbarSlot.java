/*
 * Composable content lambdas that share one ToolbarStateHolder, each picked by kind and called
 * with a Composer and a change mask. Each branch first asks the composer, from the mask bits,
 * whether to run, and otherwise skips to its group end. Kind 0 draws a toolbar from the held
 * model's content. Kind 1 shows the held string when it is not blank, and kind 2 shows a clear
 * button while the held field has text. Any other kind emits a clickable box node and composes the
 * held lambda inside it.
 */
package unnamed;

public final class ToolbarSlot implements Function2 {
    public final int kind;
    public final ToolbarStateHolder state;

    public ToolbarSlot(ToolbarStateHolder state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Alignment empty = Sentinels.EMPTY;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        ToolbarStateHolder toolbarStateHolder = this.state;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // Bit 0 and the low two bits of changed decide whether this body must run. A
                    // skipped body keeps its previous output by jumping to its group end.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Defaults.Toolbar(((ToolbarModel) toolbarStateHolder.getValue()).content, null,
                                Paddings.paddingStart(null, 3).plus(Paddings.paddingEnd(null, 15)),
                                Paddings.paddingTop(null, 3).plus(Paddings.paddingBottom(null, 15)), null,
                                StateFactories.defaultColors, composer, 200064, 18);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer2 = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Both branches open a group with a distinct key and close it the same
                        // way. Switching between blank and non-blank text therefore replaces one
                        // group with another instead of misaligning slots.
                        if (!Strings.isBlank((CharSequence) toolbarStateHolder.getValue())) {
                            composer2.startGroup(-327061465);
                            TextComposables.Text((String) toolbarStateHolder.getValue(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0,
                                    0, 262142);
                        } else {
                            composer2.startGroup(-1548950640);
                        }
                        composer2.endGroup(false);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer3 = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer3.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Here the held value is read as a FieldState, and the clear button
                        // appears only while its text is non-empty.
                        if (((FieldState) toolbarStateHolder.getValue()).textFieldValue.text.length() > 0) {
                            composer3.startGroup(-1154668083);
                            ButtonColors colors = Composables.buttonColors();
                            String label = Arrangements.stringResource(2131558475, composer3);
                            boolean stateChanged = composer3.changed(toolbarStateHolder);
                            Object remembered = composer3.rememberedValue();
                            // ClearHandler is remembered and rebuilt only when the state holder
                            // changes or nothing is stored yet, so recompositions reuse the same
                            // click handler.
                            if (stateChanged || remembered == empty) {
                                remembered = new ClearHandler(toolbarStateHolder, 8);
                                composer3.updateRememberedValue(remembered);
                            }
                            Buttons.Button(colors, label, Defaults.clickable(emptyModifier, false, null, (Producer) remembered, 15), 0L, composer3, 0, 8);
                            composer3.endGroup(false);
                        } else {
                            composer3.startGroup(-1154308669);
                            composer3.endGroup(false);
                        }
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer4 = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer4.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Object remembered = composer4.rememberedValue();
                        // ToolbarAction is created on the first composition and reused on every
                        // later one.
                        if (remembered == empty) {
                            remembered = new ToolbarAction(22);
                            composer4.updateRememberedValue(remembered);
                        }
                        Modifier clickable = Clickables.clickable(emptyModifier, false, (Callback) remembered);
                        MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.TopStart, false);
                        int hashCode = Long.hashCode(composer4.compositeKeyHash);
                        CompositionLocalMap currentCompositionLocalScope = composer4.currentCompositionLocalScope();
                        Modifier materialize = Composables.materialize(composer4, clickable);
                        ComposeUiNode.Companion.getClass();
                        NodeFactory constructor = NodeSetters.Constructor;
                        // A reusable node is created when inserting and reused otherwise. The
                        // setters below then update its measure policy, locals, key hash and
                        // modifier, with Initialize run only once.
                        composer4.startReusableNode();
                        if (composer4.inserting) {
                            composer4.createNode(constructor);
                        } else {
                            composer4.useNode();
                        }
                        Updater.set(NodeSetters.SetMeasurePolicy, composer4, boxPolicy);
                        Updater.set(NodeSetters.SetResolvedCompositionLocals, composer4, currentCompositionLocalScope);
                        Integer compositeKeyHash = hashCode;
                        Updater.set(NodeSetters.SetCompositeKeyHash, composer4, compositeKeyHash);
                        Updater.runOnce(NodeSetters.Initialize, composer4);
                        Updater.set(NodeSetters.SetModifier, composer4, materialize);
                        ((Function2) toolbarStateHolder.getValue()).invoke(composer4, 0);
                        // The held content has just been composed inside the box, and
                        // endGroup(true) closes the node group it belongs to.
                        composer4.endGroup(true);
                    } else {
                        composer4.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
