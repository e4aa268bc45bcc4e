/*
 * Picks one of six four-argument bodies by a one-byte kind. Kinds 0 to 4 each draw a small piece
 * of UI through the composer and return the shared unit value. Every other kind builds a
 * ContextBoundModel from its four arguments. The UI kinds share one shape: take a content scope, a
 * value, the composer and a changed-bits int, record whether the value changed, then either emit
 * text or an icon or skip to the group end. Locals set before the switch hold defaults, and some
 * branches read them or overwrite them.
 */
package unnamed;

import android.content.Context;

public final class ComposeLambda implements LambdaFunction4
{
    /**
     * Chooses the branch in invoke. The constructor sets it once and nothing changes it
     * afterwards.
     */
    public final byte kind;

    public ComposeLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        final byte kind = this.kind;
        final EmptyModifier baseModifier = EmptyModifier.INSTANCE;
        // Default label resource. Kind 0 replaces it only when unchecked, and kind 3 reads it when
        // checked, so changing this value affects both kinds.
        int labelRes = 2131689800;
        final bv3 unit = bv3.a;
        // OR'd into changed when the composer reports the value as unchanged; 32 is used instead
        // when it changed.
        int unchangedBits = 16;
        switch (kind) {
            case 0: {
                final ContentScope scope = (ContentScope) p0;
                final boolean checked = (Boolean) p1;
                final UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                // Bits 0x30 hold this argument's change state. If the caller left them at zero,
                // the composer is asked: changed 0 becomes 32 when checked differs from the last
                // pass and 16 otherwise.
                if ((changed & 0x30) == 0) {
                    changed |= composer.changedBoolean(checked) ? 32 : unchangedBits;
                }
                // The second argument is false only when the bits under mask 0x91 are exactly
                // 0x90, meaning bits 0x80 and 0x10 are set and bit 1 is clear. In that case
                // shouldExecute may skip the body. For example, changed 0x90 gives false, while
                // 0xA0 or 0x91 gives true.
                if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
                    final VerticalAlignment alignment = SharedDefaults.CENTER_VERTICALLY;
                    final UiModifier rowModifier = SizeModifiers.height(baseModifier, 24.0f);
                    // Builds a row layout with children spaced 8 units apart and centered
                    // vertically. The trailing 54 is passed as the changed flags for this call.
                    final LayoutPolicy policy = RowPolicies.rowPolicy(new SpacedArrangement(8.0f, true, new SharedLambda((byte) 1)), alignment, composer, 54);
                    // The compound key hash is folded to an int here and stored on the node by the
                    // setters below.
                    final int keyHash = Long.hashCode(composer.compoundKeyHash);
                    final LocalMap locals = composer.currentLocals();
                    final UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                    UiNode.COMPANION.getClass();
                    // Opens a node that the endGroup(true) at the end of this branch closes; the
                    // icon and text emitted between them become its children.
                    composer.startNode();
                    // Creates a fresh node on the first insertion and reuses the existing one
                    // otherwise. The setters then run in both cases.
                    if (composer.inserting) {
                        composer.createNode(UiNodeFactory.CREATE);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(SharedDefaults.SET_MEASURE_POLICY, composer, policy);
                    NodeUpdater.set(SharedDefaults.SET_LOCALS, composer, locals);
                    NodeUpdater.set(SharedDefaults.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
                    // The modifier is set only after finishSetup. Keep that order when adding
                    // setters.
                    NodeUpdater.finishSetup(composer);
                    NodeUpdater.set(SharedDefaults.SET_MODIFIER, composer, materialized);
                    ImagePainter painter;
                    // Each checked or unchecked choice opens a replace group with its own key, so
                    // the composer keeps the two alternatives in separate slots. Each group is
                    // closed straight after the value is read.
                    if (checked) {
                        composer.startReplaceGroup(1088015235);
                        painter = PainterResources.load(2131230810, composer);
                    }
                    else {
                        composer.startReplaceGroup(1088016712);
                        painter = PainterResources.load(2131230815, composer);
                    }
                    composer.endGroup(false);
                    long iconTint;
                    if (checked) {
                        composer.startReplaceGroup(1088024463);
                        // Checked rows tint both the icon and the text with the theme highlight
                        // color. Unchecked rows use the current content color.
                        iconTint = ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.highlight;
                    }
                    else {
                        composer.startReplaceGroup(1088025796);
                        iconTint = ((ColorValue) composer.consume(ContentLocals.CONTENT_COLOR)).value;
                    }
                    composer.endGroup(false);
                    IconImage.render(painter, null, null, iconTint, composer, 56, 4);
                    int groupKey;
                    // Unchecked changes both the group key and the label resource. Checked keeps
                    // the default labelRes.
                    if (checked) {
                        groupKey = 1088029759;
                    }
                    else {
                        groupKey = 1088031108;
                        labelRes = 2131689546;
                    }
                    // groupKey is passed together with the resource, so the two label choices are
                    // looked up under different keys.
                    final String label = GroupedStrings.stringInGroup(composer, groupKey, labelRes, composer, false);
                    long textColor;
                    if (checked) {
                        composer.startReplaceGroup(1088036879);
                        textColor = ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.highlight;
                    }
                    else {
                        composer.startReplaceGroup(1088038212);
                        textColor = ((ColorValue) composer.consume(ContentLocals.CONTENT_COLOR)).value;
                    }
                    composer.endGroup(false);
                    TextLabel.render(label, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    // Closes the node opened by startNode above.
                    composer.endGroup(true);
                }
                else {
                    // Nothing is emitted on a skip, and the output from the previous pass is left
                    // as it was.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                final ContentScope scope = (ContentScope) p0;
                final boolean checked = (Boolean) p1;
                final UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 0x30) == 0) {
                    changed |= composer.changedBoolean(checked) ? 32 : unchangedBits;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
                    int groupKey;
                    int textRes;
                    // Checked and unchecked each pick a group key and a text resource. The
                    // resulting label is the only thing this kind draws.
                    if (checked) {
                        groupKey = -227365346;
                        textRes = 2131689758;
                    }
                    else {
                        groupKey = -227257435;
                        textRes = 2131689761;
                    }
                    TextLabel.render(GroupedStrings.stringInGroup(composer, groupKey, textRes, composer, false), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                final ContentScope scope = (ContentScope) p0;
                final String text = (String) p1;
                final UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 0x30) == 0) {
                    // A string goes through the general changed check rather than the boolean one
                    // used by the other kinds.
                    changed |= composer.changed(text) ? 32 : unchangedBits;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
                    // Null-checks the text, so a null string throws before anything is rendered.
                    text.getClass();
                    TextLabel.render(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                final ContentScope scope = (ContentScope) p0;
                final boolean checked = (Boolean) p1;
                final UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 0x30) == 0) {
                    changed |= composer.changedBoolean(checked) ? 32 : unchangedBits;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
                    // Reads labelRes while it still holds its initial value, because only kind 0
                    // overwrites it. So checked shows that resource and unchecked shows the other
                    // one, and the label wraps its content in both directions.
                    TextLabel.render(StringResources.get(!checked ? 2131689796 : labelRes, composer), SizeWrappers.wrapContent(baseModifier, null, 3), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                final ContentScope scope = (ContentScope) p0;
                final ItemStatus status = (ItemStatus) p1;
                final UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                // Null-checks the status before any comparison, so a null status throws here.
                status.getClass();
                if ((changed & 0x30) == 0) {
                    // Bit 0x40 selects the comparison: when it is clear the general changed check
                    // is used, and when it is set changedInstance is used.
                    changed |= ((changed & 0x40) == 0 ? composer.changed(status) : composer.changedInstance(status)) ? 32 : unchangedBits;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
                    final FadedStatus faded = FadedStatus.INSTANCE;
                    final boolean isFaded = status.equals(faded);
                    final InactiveStatus inactive = InactiveStatus.INSTANCE;
                    final MutedStatusAlt mutedAlt = MutedStatusAlt.INSTANCE;
                    final DimStatusAlt dimAlt = DimStatusAlt.INSTANCE;
                    final DimStatus dim = DimStatus.INSTANCE;
                    ImagePainter painter;
                    // Icon choice by status, tested in this order: faded, then dim, then the two
                    // marked forms (which share an image), then flagged, then alert, then muted or
                    // inactive (which reuse the dim image). A status that matches an earlier test
                    // never reaches a later one.
                    if (!isFaded && !(status instanceof FadedStatusVariant)) {
                        if (!status.equals(dim) && !status.equals(dimAlt)) {
                            if (status.equals(MarkedStatus.INSTANCE)) {
                                composer.startReplaceGroup(-1380535549);
                                painter = PainterResources.load(2131230865, composer);
                                composer.endGroup(false);
                            }
                            else if (status.equals(MarkedStatusAlt.INSTANCE)) {
                                composer.startReplaceGroup(-1380532989);
                                painter = PainterResources.load(2131230865, composer);
                                composer.endGroup(false);
                            }
                            else if (status.equals(FlaggedStatus.INSTANCE)) {
                                composer.startReplaceGroup(-1380530528);
                                painter = PainterResources.load(2131230800, composer);
                                composer.endGroup(false);
                            }
                            else if (status.equals(AlertStatus.INSTANCE)) {
                                composer.startReplaceGroup(-1380528089);
                                painter = PainterResources.load(2131230819, composer);
                                composer.endGroup(false);
                            }
                            else {
                                // A status that matches none of the listed kinds closes an empty
                                // group, calls noMatch and returns null without drawing anything.
                                if (!(status instanceof MutedStatus) && !status.equals(mutedAlt) && !status.equals(inactive) && !(status instanceof InactiveStatusVariant)) {
                                    composer.startReplaceGroup(-1380543281);
                                    composer.endGroup(false);
                                    SharedLambda.noMatch();
                                    return null;
                                }
                                composer.startReplaceGroup(-1380522990);
                                painter = PainterResources.load(2131230866, composer);
                                composer.endGroup(false);
                            }
                        }
                        else {
                            composer.startReplaceGroup(-1380538228);
                            painter = PainterResources.load(2131230866, composer);
                            composer.endGroup(false);
                        }
                    }
                    else {
                        composer.startReplaceGroup(-1380541596);
                        painter = PainterResources.load(2131230810, composer);
                        composer.endGroup(false);
                    }
                    long tint;
                    // The tint is chosen separately from the icon and in a different order. Muted
                    // or inactive use the muted color. Dim uses the secondary color at 0.7 alpha.
                    // Faded uses the primary color at 0.7 alpha. Every other status gets plain
                    // primary.
                    if (!(status instanceof MutedStatus) && !status.equals(mutedAlt) && !status.equals(inactive) && !(status instanceof InactiveStatusVariant)) {
                        if (!status.equals(dim) && !status.equals(dimAlt)) {
                            if (!status.equals(faded) && !(status instanceof FadedStatusVariant)) {
                                composer.startReplaceGroup(-1380502107);
                                tint = ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.primary;
                                composer.endGroup(false);
                            }
                            else {
                                composer.startReplaceGroup(-1380505514);
                                tint = ColorValue.withAlpha(((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.primary, 0.7f, 14);
                                composer.endGroup(false);
                            }
                        }
                        else {
                            composer.startReplaceGroup(-1380510250);
                            tint = ColorValue.withAlpha(((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.secondary, 0.7f, 14);
                            composer.endGroup(false);
                        }
                    }
                    else {
                        composer.startReplaceGroup(-1380513981);
                        tint = ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.muted;
                        composer.endGroup(false);
                    }
                    IconImage.render(painter, null, null, tint, composer, 56, 4);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Every kind outside 0 to 4, including negative bytes, lands here. It builds a
                // model instead of drawing, and the casts throw if the arguments have other types.
                TaskScope scope = (TaskScope) p0;
                Context context = (Context) p1;
                StateHolder stateHolder = (StateHolder) p2;
                ActionHandler handler = (ActionHandler) p3;
                return new ContextBoundModel(scope, context, stateHolder, handler);
            }
        }
    }
}
