/*
 * Collects the UI functions for onboarding pages, buttons, tooltips, swipe-to-delete rows and
 * several intro animations, along with colour-space helpers, thread-context save and restore,
 * rounding helpers and a base decoder whose primitive reads throw. Every UI function follows one
 * protocol with its GroupComposer: it opens a restart group, merges the caller's changed bits with
 * the composer's own checks into a dirty mask, runs or skips the body, then stores a restart
 * block. Inside a body, remembered slots are read in a fixed order and rebuilt only when an input
 * changed or the slot is still EMPTY. Parents pass repacked change bits to the children they call.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Abstract base that holds the static UI helpers and also implements Decoder and CompositeDecoder.
 * Its element-level decode methods forward to the plain reads, and every plain primitive read
 * throws through throwUntyped unless a subclass overrides it. beginStructure and decodeInline hand
 * back this same object. Subclasses must supply shareIntent, buttonState and handleResult.
 */
public abstract class AppComposables implements Decoder, CompositeDecoder {
    /**
     * Cache for the drop-down arrow icon. It stays null until getArrowDropDown first builds the
     * icon, and that call then returns the same instance on every later call.
     */
    public static VectorIcon arrowDropDown;
    /**
     * Platform attribute ids for a vector's root element, kept in a fixed order like the group,
     * path and clip-path lists that follow.
     */
    public static final int[] vectorDrawableAttrs = {android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    public static final int[] groupAttrs = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
            android.R.attr.translateY};
    public static final int[] vectorPathAttrs = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType};
    public static final int[] clipPathAttrs = {android.R.attr.name, android.R.attr.pathData};
    public static final RowSpec zeroSpec = new RowSpec(0);
    public static final RowSpec oneSpec = new RowSpec(1);
    /**
     * Row-major 3×3 matrix from XYZ to CAM16 RGB. Multiplying it by cam16RgbToXyz gives the
     * identity; for example, row one times column one is 0.7472 + 0.2520 + 0.0008 ≈ 1.000.
     */
    public static final float[][] xyzToCam16Rgb = {{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};
    /**
     * Inverse of xyzToCam16Rgb. If either matrix is edited, the other must change too or round
     * trips drift.
     */
    public static final float[][] cam16RgbToXyz = {{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F},
            {-0.0158415F, -0.03412294F, 1.0499644F}};
    /**
     * Reference white that argbFromLstar uses to scale its X, Y and Z ratios, on a scale where Y
     * is 100. X and Z equal the first and third row sums of srgbToXyz times 100.
     */
    public static final float[] whitePointD65 = {95.047F, 100.0F, 108.883F};
    /**
     * Row-major matrix from linear sRGB to XYZ. The middle row is the luminance weighting and sums
     * to exactly 1.0; the other rows sum to 0.95047 and 1.08883, so white (1, 1, 1) lands on
     * whitePointD65 once scaled by 100.
     */
    public static final float[][] srgbToXyz = {{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F},
            {0.01932141F, 0.11916382F, 0.9503448F}};
    /**
     * Prebuilt composable blocks shared with callers. Each pairs a fixed integer key with a
     * content object, and all of them pass false as the last constructor argument.
     */
    public static final ComposableBlock labelBlock13;
    public static final ComposableBlock labelBlock12;
    public static final ComposableBlock singletonBlock16;
    public static final ComposableBlock singletonBlock17;
    public static final ComposableBlock singletonBlock18;
    public static final ComposableBlock singletonBlock19;
    public static final ComposableBlock textBlock14;
    public static final ComposableBlock rowBlock9;
    public static final ComposableBlock boxBlock20;
    /**
     * Holds the same marker object that dispatchToAncestor compares a handler's result against to
     * detect suspension.
     */
    public static final SuspendMarker coroutineSuspended;
    public static final ShapeToken largeShape;
    public static final float containerSize;
    public static final float iconSize;
    public static final ShapeToken fullShape;
    public static final float iconSpacing;
    public static final ColorToken containerColor;
    public static final ColorToken primaryContainerColor;
    public static final Object lock;
    public static final StackTraceElement[] emptyStackTrace;
    public static final WrappedProvider defaultProvider;
    public static final ColorToken outlineColor;
    public static final ShapeToken noneShape;
    /**
     * Alias of fullShape. AppButton and ThemedSurface resolve their default shape from this field
     * through ShapeResolver, never from the shape argument.
     */
    public static final ShapeToken pillShape;
    public static final float itemSpacing;
    public static final float horizontalPadding;
    public static final float verticalPadding;
    public static final float labelSpacing;
    public static final float labelSize;
    public static final float labelLineHeight;
    /**
     * updateThreadContext returns this marker when the context has no thread elements, and
     * restoreThreadContext treats it as having nothing to undo.
     */
    public static final MarkerSymbol noThreadElements;
    /**
     * Fold steps handed to ContextRef.fold. countContextElements uses countElements, starting from
     * 0; restoreThreadContext uses findElement to locate a lone element; updateThreadContext uses
     * updateElements to fill a ThreadState.
     */
    public static final IndexedFunction countElements;
    public static final IndexedFunction findElement;
    public static final IndexedFunction updateElements;

    static {
        new ComposableBlock(2094288676, new SingletonContent(20), false);
        labelBlock13 = new ComposableBlock(-1342205566, new LabelContent(13), false);
        new ComposableBlock(-780193532, new SingletonContent(15), false);
        labelBlock12 = new ComposableBlock(-1846660506, new LabelContent(12), false);
        singletonBlock16 = new ComposableBlock(-661145402, new SingletonContent(16), false);
        singletonBlock17 = new ComposableBlock(-1113422563, new SingletonContent(17), false);
        singletonBlock18 = new ComposableBlock(-2101264077, new SingletonContent(18), false);
        singletonBlock19 = new ComposableBlock(37575796, new SingletonContent(19), false);
        textBlock14 = new ComposableBlock(1121996006, new TextContent(14), false);
        rowBlock9 = new ComposableBlock(691358180, new RowContent(9), false);
        boxBlock20 = new ComposableBlock(1725345562, new BoxContent(20), false);
        coroutineSuspended = SuspendMarker.COROUTINE_SUSPENDED;
        largeShape = ShapeToken.CornerLarge;
        containerSize = 56.0F;
        iconSize = 24.0F;
        fullShape = ShapeToken.CornerFull;
        iconSpacing = 8.0F;
        containerColor = ColorToken.SurfaceContainer;
        primaryContainerColor = ColorToken.PrimaryContainer;
        lock = new Object();
        emptyStackTrace = new StackTraceElement[0];
        defaultProvider = new WrappedProvider(new DefaultProvider());
        outlineColor = ColorToken.Outline;
        noneShape = ShapeToken.CornerNone;
        // Copies the reference already stored in fullShape, so both fields name the same
        // CornerFull token.
        pillShape = fullShape;
        itemSpacing = 8.0F;
        horizontalPadding = 24.0F;
        verticalPadding = 4.0F;
        labelSpacing = 4.0F;
        labelSize = 14.0F;
        labelLineHeight = 14.0F;
        // Both thread-context functions compare this marker by identity, never by its name or
        // number.
        noThreadElements = new MarkerSymbol("NO_THREAD_ELEMENTS", 2);
        // The integer picks the behaviour inside each IndexedFunction. These three instances are
        // the count, find and update fold steps used in the thread-context functions below.
        countElements = new IndexedFunction(15);
        findElement = new IndexedFunction(16);
        updateElements = new IndexedFunction(17);
    }

    /**
     * Shows content anchored to a tooltip controller and, while state.isVisible() is true, a popup
     * of tooltip placed by positioner. The body remembers a task scope and a transient visibility
     * flag across passes and hands both to TooltipPopup and MenuPanel, then registers an effect
     * keyed on state. In changed, each argument owns a 3-bit slot starting at bit 1. In slot 0, a
     * value of 2 means unchanged, 4 means changed, 0 means unknown so the composer is asked, and 8
     * requests an identity check.
     */
    public static final void TooltipArea(PopupPositioner positioner, ComposableBlock tooltip, TooltipController state,
            UiModifier modifier, ComposableBlock content, GroupComposer composer, int changed) {
        // The fixed key identifies this restart group. endRestartGroup closes it at the bottom
        // whether or not the body ran.
        composer.startRestartGroup(-1221877520);
        int dirty;
        // positioner's slot is bits 1–3. The composer is asked to compare positioner only when
        // both low bits are clear.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(positioner) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // tooltip is always compared by identity through changedInstance, never by equality.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(tooltip) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 is the third bit of state's slot. When it is set, the composer compares
            // state by instance instead of by equality.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // Slots 4 to 7 check fixed values (null, false, true, false) instead of parameters.
            // Slots 4, 6 and 7 are forwarded below to TooltipPopup and MenuPanel, where those same
            // fixed values occupy matching slots.
            dirty |= composer.changedInstance(null) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedBoolean(false) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedBoolean(true) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedBoolean(false) ? 8388608 : 4194304;
        }
        // content takes slot 8 (bits 25–27). 67108864 is 2 << 25 and marks content changed;
        // 33554432 is 1 << 25 and marks it unchanged.
        int flags = (0x6000000 & changed) == 0 ? dirty | (composer.changedInstance(content) ? 67108864 : 33554432) : dirty;
        // 0x2492493 keeps bit 0 and the low bit of each of the nine slots, and 38347922 is the
        // same pattern without bit 0. The body therefore runs unless every slot reads unchanged
        // and the force bit is clear. For example, a 4 in slot 0 clears bit 1, so the values
        // differ and the body executes.
        if (composer.shouldExecute(flags & 1, (0x2492493 & flags) != 38347922)) {
            // Remembered slots are positional. The scope is read first and the visibility flag
            // second on every pass, so swapping these reads would give each one the other's stored
            // object.
            Object scopeSlot = composer.rememberedValue();
            ViewState empty = ComposeConstants.EMPTY;
            // EMPTY marks a slot that was never written. The scope is created on the first pass
            // and reused after that.
            if (scopeSlot == empty) {
                scopeSlot = EffectHelpers.rememberScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            TaskScope scope = (TaskScope) scopeSlot;
            Object visibleSlot = composer.rememberedValue();
            if (visibleSlot == empty) {
                // The flag starts false. TooltipPopup's dismiss action and MenuPanel's hover
                // handler both receive this same state object.
                visibleSlot = SnapshotStateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(visibleSlot);
            }
            MutableValue transientVisible = (MutableValue) visibleSlot;
            composer.startReplaceGroup(-1104742522);
            composer.endGroup(false);
            // A top-start box with no modifier of its own holds both the popup and the anchor
            // content.
            LayoutPolicy policy = BoxMeasurePolicies.forAlignment(AlignmentValues.topStart, false);
            // Node setup repeated throughout this class: take the key hash and local map,
            // materialize the modifier, then start a node and apply the policy, locals, key hash,
            // initializer and modifier in that order.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocalMap();
            UiModifier materialized = UiHelpers.materialize(composer, EmptyModifier.INSTANCE);
            NodeFactory.COMPANION.getClass();
            NodeConstructor constructor = ComposeNodeHelpers.constructor;
            composer.startNode();
            // inserting is true the first time this position is composed, and a new node is
            // created. On later passes the node emitted before is reused and only updated.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(ComposeNodeHelpers.setPolicy, composer, policy);
            Updaters.set(ComposeNodeHelpers.setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Updaters.set(ComposeNodeHelpers.setKeyHash, composer, keyHashValue);
            Updaters.init(ComposeNodeHelpers.initializer, composer);
            Updaters.set(ComposeNodeHelpers.setModifier, composer, materialized);
            // Each branch opens a replace group with its own key. Switching between visible and
            // hidden therefore swaps whole groups instead of matching popup content against an
            // empty branch.
            if (state.isVisible()) {
                composer.startReplaceGroup(-1891243071);
                // Repacks flags for TooltipPopup. positioner stays in bits 1–3. state moves from
                // bits 7–9 to 4–6 through >> 3. The null-check slot moves from bits 13–15 to 7–9
                // through >> 6. tooltip moves from bits 4–6 to 19–21 through << 15. 0x30000 fills
                // transientVisible's slot with 3, so TooltipPopup skips its own check on that
                // argument.
                TooltipPopup(positioner, state, scope, false, transientVisible, tooltip, composer,
                        flags << 15 & 0x380000 | (flags & 0xe | 0x30000 | flags >> 3 & 0x70 | flags >> 6 & 0x380));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1890863476);
                composer.endGroup(false);
            }
            // Repacks flags for MenuPanel. The true-check slot moves from bits 19–21 to 1–3, state
            // from 7–9 to 4–6, the false-check slot from 22–24 to 10–12, modifier from 10–12 to
            // 13–15, and content from 25–27 to 16–18. 0x180 fixes visible's slot at 3.
            MenuPanel(state, transientVisible, modifier, content, composer,
                    flags >> 18 & 0xe | 0x180 | flags >> 3 & 0x70 | flags >> 12 & 0x1c00 | 0xe000 & flags << 3 | flags >> 9 & 0x70000);
            // Closes the box node opened above. The popup, when shown, and MenuPanel's content are
            // its children.
            composer.endGroup(true);
            // Evaluates to 1 when state's slot reads changed (256 is 2 << 7), or when the identity
            // bit 0x200 is set and changedInstance sees a new object. Either case replaces the
            // remembered effect.
            int stateChanged = (flags & 0x380) != 256 && ((flags & 0x200) == 0 || !composer.changedInstance(state)) ? 0 : 1;
            Object effectSlot = composer.rememberedValue();
            if (stateChanged != 0 || effectSlot == empty) {
                effectSlot = new TooltipEffect(10, state);
                composer.updateRememberedValue(effectSlot);
            }
            // The effect is keyed on state, and the effect object is rebuilt above whenever state
            // changes, so it always holds the current controller.
            EffectHelpers.disposableEffect(state, (Action1) effectSlot, composer);
        } else {
            // No input changed, so the composer moves past this group's stored content without
            // running the body.
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, a restart block is stored on it holding every
        // argument plus the original changed bits.
        ScopeUpdate restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new TooltipAreaRestart(positioner, tooltip, state, modifier, content, changed);
        }
    }

    /**
     * Builds a ScreenDensity from the display density and the configuration's font scale.
     * FontScaleConverters.forScale may return null; in that case a LinearFontScaleConverter for
     * the same scale is used, so the result always carries a converter.
     */
    public static final ScreenDensity createDensity(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        FontScaleConverter converter;
        return new ScreenDensity(context.getResources().getDisplayMetrics().density, fontScale,
                (converter = FontScaleConverters.forScale(fontScale)) == null ? new LinearFontScaleConverter(fontScale) : converter);
    }

    /**
     * Lays out a full-width clickable column with 8-rounded corners. It holds a square image area,
     * a spacer and item.title beneath. The click handler is remembered and rebuilt only when item
     * or onClick reads changed, so an unchanged item keeps the same handler across passes. image
     * may be null; an empty box then fills the frame.
     */
    public static final void ProductTitle(ListItemData item, ItemImage image, UiModifier modifier, Action1 onClick,
            GroupComposer composer, int changed) {
        composer.startRestartGroup(-333507935);
        int dirty;
        // Bit 8 in item's slot requests an identity comparison instead of equality. image uses bit
        // 0x40 the same way in its own slot.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(image) : composer.changedInstance(image)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low bit of the four slots, and 1170 is 0x492, the same pattern
        // without bit 0. The body is skipped only when every argument reads unchanged and nothing
        // forces it.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // fillMaxWidth is used twice: after the caller's modifier for the column, and as the
            // base of the square image frame.
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            // The caller's modifier comes first, then full width, then the 8 rounded clip. The
            // clip therefore bounds whatever size results.
            UiModifier clipped = ModifierUtils.clip(modifier.then(fillWidth), CornerShapes.rounded(8.0F));
            // 2048 is 2 << 10, the value for "changed" in onClick's slot (bits 10–12).
            int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            // Becomes 1 when item's slot reads 4, or when the identity bit 8 is set and
            // changedInstance(item) is true. OR-ing it with clickChanged means a change to either
            // input forces a new ClickLambda.
            int invalid = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(item)) ? 0 : 1) | clickChanged;
            Object clickSlot = composer.rememberedValue();
            if (invalid != 0 || clickSlot == ComposeConstants.EMPTY) {
                clickSlot = new ClickLambda(21, onClick, item);
                composer.updateRememberedValue(clickSlot);
            }
            // The clickable receives the remembered lambda. The lambda's identity changes only
            // when item or onClick does.
            UiModifier clickable = ModifierExtensions.clickable(clipped, false, null, (Action0) clickSlot, 15);
            HorizontalAlignment centerHorizontally = AlignmentValues.centerHorizontally;
            ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.top, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocalMap();
            UiModifier materialized = UiHelpers.materialize(composer, clickable);
            NodeFactory.COMPANION.getClass();
            NodeConstructor constructor = ComposeNodeHelpers.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(ComposeNodeHelpers.setPolicy, composer, columnPolicy);
            Updaters.set(ComposeNodeHelpers.setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Updaters.set(ComposeNodeHelpers.setKeyHash, composer, keyHashValue);
            Updaters.init(ComposeNodeHelpers.initializer, composer);
            Updaters.set(ComposeNodeHelpers.setModifier, composer, materialized);
            // The frame is square (aspect ratio 1.0) at full width and is clipped with the same 8
            // radius as the card.
            UiModifier imageFrame = ModifierUtils.clip(LayoutModifiers.aspectRatio(fillWidth, 1.0F, false), CornerShapes.rounded(8.0F));
            CompositionKey themeKey = ThemeLocals.LOCAL_THEME;
            // Layers from outside in: a surfaceVariant background, 1 of padding, then a clip with
            // radius 7. The outer radius of 8 minus the 1 of padding gives 7, which keeps the
            // inner and outer corners concentric.
            UiModifier imageModifier = ModifierUtils.clip(ModifierExtensions.padding(AnimationUtils.background(imageFrame,
                    ((ThemeValues) composer.consume(themeKey)).colors.surfaceVariant, ShapeDefaults.RECTANGLE), 1.0F),
                    CornerShapes.rounded(7.0F));
            // Both branches use imageModifier, so a null image still reserves the square frame and
            // its background.
            if (image != null) {
                composer.startReplaceGroup(1230549099);
                // dirty >> 3 & 0xe moves image's slot from bits 4–6 into bitmapImage's first slot,
                // bits 1–3.
                UiHelpers.bitmapImage(image, null, imageModifier, ContentScales.crop, composer, dirty >> 3 & 0xe | 0x6030);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1230750785);
                BoxMeasurePolicies.emptyBox(imageModifier, composer, 0);
                composer.endGroup(false);
            }
            LayoutHelpers.spacer(composer, ModifierExtensions.padding(EmptyModifier.INSTANCE, 4.0F));
            String title = item.title;
            TextStyleSpec style = ((ThemeValues) composer.consume(themeKey)).typography.labelStyle;
            TextViews.text(title, null, 0L, 0L, null, 0L, new TextAlignment(3), 0L, 2, false, 3, 0, style, composer, 0, 24960, 109566);
            // Closes the column node opened above.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new QuadArgRestart(item, image, modifier, onClick, changed, 6);
        }
    }

    /**
     * Resolves the default shape and colors, then hands everything to AppButtonContent. Bit 0x10
     * of defaults marks colors as defaulted. In that case the palette's cachedButtonColors is
     * used, built once from the filled and disabled colour roles and stored on the palette for
     * later buttons. Whenever defaults are evaluated, the shape comes from pillShape.
     */
    public static final void AppButton(Action0 onClick, UiModifier modifier, boolean enabled, ButtonShape shape,
            ButtonColorSet colors, ComposableBlock content, GroupComposer composer, int changed, int defaults) {
        composer.startRestartGroup(947208840);
        // onClick and modifier are checked on every pass. 0x580 writes 3 into slot 2 and 1 into
        // slot 3, so enabled and shape never count as changed in the skip test.
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | 0x580;
        int colorsFlag;
        ButtonColorSet colorsValue;
        // A defaulted colors argument gets its slot set to unchanged (8192 is 1 << 13) without
        // asking the composer; its value is replaced during default resolution.
        if ((defaults & 0x10) == 0) {
            colorsValue = colors;
            if (composer.changed(colors)) {
                colorsFlag = 16384;
            } else {
                colorsFlag = 8192;
            }
        } else {
            colorsValue = colors;
            colorsFlag = 8192;
        }
        // 0x30000 fills slot 5, content's slot, with 3.
        int flags = dirty | colorsFlag | 0x30000;
        ButtonShape shapeValue;
        // 599186 is 0x92492. The body runs unless all seven slots read unchanged and bit 0 is
        // clear.
        if (composer.shouldExecute(flags & 1, (0x92493 & flags) != 599186)) {
            composer.startDefaults();
            int resolved;
            // Bit 0 of changed, with defaults still valid, means the stored defaults still hold.
            // The group is skipped and the caller's shape and colors are used as passed.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                // ~0x1c00 clears shape's slot (bits 10–12). When colors is defaulted, ~0xfc00 also
                // clears colors' slot (bits 13–15), so AppButtonContent checks both with the
                // composer.
                resolved = flags & ~0x1c00;
                if ((defaults & 0x10) != 0) {
                    resolved = flags & ~0xfc00;
                }
                shapeValue = shape;
            } else {
                // pillShape is resolved through the composer each time defaults are evaluated, so
                // the shape argument is never read on this path.
                shapeValue = ShapeResolver.resolve(pillShape, composer);
                resolved = flags & ~0x1c00;
                if ((defaults & 0x10) != 0) {
                    ColorPalette palette = ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors;
                    // Cached on the palette: the first button built against a palette creates the
                    // colour set and later ones reuse it. The disabled container and content
                    // colours are copies of their role colours with the disabled alpha constants
                    // applied.
                    colorsValue = palette.cachedButtonColors;
                    if (colorsValue == null) {
                        colorsValue = palette.cachedButtonColors = new ButtonColorSet(
                                ColorRoles.colorFor(palette, ComposeModifiers.filledContainer),
                                ColorRoles.colorFor(palette, ComposeModifiers.filledContent),
                                ColorValue.copyAlpha(ColorRoles.colorFor(palette, ComposeModifiers.disabledContainer),
                                        ComposeModifiers.disabledContainerAlpha, 14),
                                ColorValue.copyAlpha(ColorRoles.colorFor(palette, ComposeModifiers.disabledContent),
                                        ComposeModifiers.disabledContentAlpha, 14));
                    }
                    resolved = flags & ~0xfc00;
                }
                enabled = true;
            }
            composer.endDefaults();
            // Repacks flags for AppButtonContent. onClick, modifier and colors keep slots 0, 1 and
            // 4. enabled's slot is fixed at 3 by 0x180. shape's slot is left at 0, so the callee
            // checks it. 0x30000 and 0xd80000 set slots 5, 6 and 7 (two null checks and content)
            // to 3.
            AppButtonContent(onClick, modifier, enabled, shapeValue, colorsValue, content, composer,
                    resolved & 0xe | 0x30000 | resolved & 0x70 | 0x180 | resolved & 0xe000 | 0xd80000);
        } else {
            composer.skipToGroupEnd();
            // On a skipped pass the shape argument is kept, so the restart block records what the
            // caller passed.
            shapeValue = shape;
        }
        ScopeUpdate restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new ButtonRestart(onClick, modifier, enabled, shapeValue, colorsValue, content, changed, defaults);
        }
    }

    /**
     * Runs a one-shot intro for a single image. A remembered flag starts false and is handed to a
     * launched effect keyed on a constant. A boolean transition named LogoTransition drives two
     * floats from 0 to 1 over tweens of 500. Both values feed one remembered layer transform on a
     * full-size image scaled with fillBounds.
     */
    public static final void LogoAnimation(int changed, GroupComposer composer) {
        composer.startRestartGroup(-2029299262);
        // With no parameters there are no slots to test, so the second argument is simply whether
        // changed is non-zero. changed & 1 is the force bit.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Object startedSlot = composer.rememberedValue();
            ViewState empty = ComposeConstants.EMPTY;
            if (startedSlot == empty) {
                startedSlot = SnapshotStateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(startedSlot);
            }
            MutableValue started = (MutableValue) startedSlot;
            Object startEffect = composer.rememberedValue();
            if (startEffect == empty) {
                startEffect = new StartAnimationEffect(0, null, started);
                composer.updateRememberedValue(startEffect);
            }
            // Keyed on UnitValue.INSTANCE, a key that never changes between passes. The effect
            // object holds the started flag.
            EffectHelpers.launchedEffect((Action2) startEffect, composer, UnitValue.INSTANCE);
            Boolean value = (Boolean) started.getValue();
            value.getClass();
            // The transition follows started. Its target holder is read below to pick the start
            // and end values of each animated channel.
            TransitionHandle transition = AnimationUtils.transition(value, "LogoTransition", composer, 48);
            TransitionTarget targetHolder = transition.target;
            ValueConverter floatConverter = ModifierExtensions.floatConverter;
            Object fadeCurrentSlot;
            // The current-state read repeated for every channel in this class. When not seeking,
            // the target is read once under SnapshotOps.makeCurrent and remembered until the
            // transition object changes. While seeking, it is read directly on every pass.
            if (!transition.isSeeking()) {
                composer.startReplaceGroup(1666573488);
                boolean fadeChanged = composer.changed(transition);
                fadeCurrentSlot = composer.rememberedValue();
                if (fadeChanged || fadeCurrentSlot == empty) {
                    SnapshotHandle snapshot = SnapshotOps.current();
                    Action1 observer;
                    if (snapshot != null) {
                        observer = snapshot.readObserver();
                    } else {
                        observer = null;
                    }
                    // The previous current snapshot is saved here and restored in finally with the
                    // captured read observer, so a throwing read still leaves the snapshot state
                    // as it was.
                    SnapshotHandle previous = SnapshotOps.makeCurrent(snapshot);
                    try {
                        fadeCurrentSlot = targetHolder.read();
                    } finally {
                        SnapshotOps.restore(snapshot, previous, observer);
                    }
                    composer.updateRememberedValue(fadeCurrentSlot);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endGroup(false);
                fadeCurrentSlot = targetHolder.read();
            }
            // The remembered value is a Boolean, and unboxing it throws a NullPointerException if
            // the read returned null.
            boolean fadeShown = (Boolean) fadeCurrentSlot;
            composer.startReplaceGroup(2021517458);
            // Shown maps to 1 and hidden to 0. The target value below uses the same mapping, so a
            // channel's start and end come from one rule.
            float fadeStart = fadeShown ? 1.0F : 0.0F;
            composer.endGroup(false);
            Float fadeInitial = fadeStart;
            boolean fadeTargetChanged = composer.changed(transition);
            Object fadeTargetSlot = composer.rememberedValue();
            if (fadeTargetChanged || fadeTargetSlot == empty) {
                // Derived state over the transition. It is remembered until the transition object
                // changes, so the derivation is not rebuilt on every pass.
                fadeTargetSlot = SnapshotStateFactory.derivedState(new TransitionStateReader(transition, 2));
                composer.updateRememberedValue(fadeTargetSlot);
            }
            boolean fadeTargetShown = (Boolean) ((DerivedValue) fadeTargetSlot).getValue();
            composer.startReplaceGroup(2021517458);
            float fadeEnd = fadeTargetShown ? 1.0F : 0.0F;
            composer.endGroup(false);
            Float fadeTarget = fadeEnd;
            boolean fadeSegmentChanged = composer.changed(transition);
            Object fadeSegmentSlot = composer.rememberedValue();
            if (fadeSegmentChanged || fadeSegmentSlot == empty) {
                fadeSegmentSlot = SnapshotStateFactory.derivedState(new TransitionStateReader(transition, 3));
                composer.updateRememberedValue(fadeSegmentSlot);
            }
            ((TransitionSegment) ((DerivedValue) fadeSegmentSlot).getValue()).getClass();
            composer.startReplaceGroup(2102354327);
            // The reveal channel below uses an identical tween(500, 0, ...) spec under the same
            // transition, so both values move on the same timing.
            TweenAnimation fadeSpec = AnimationUtils.tween(500, 0, null, 6);
            composer.endGroup(false);
            AnimatedValue fadeProgress = AnimationUtils.animateValue(transition, fadeInitial, fadeTarget, fadeSpec, floatConverter, composer, 196608);
            Object revealCurrentSlot;
            if (!transition.isSeeking()) {
                composer.startReplaceGroup(1666573488);
                boolean revealChanged = composer.changed(transition);
                revealCurrentSlot = composer.rememberedValue();
                if (revealChanged || revealCurrentSlot == empty) {
                    SnapshotHandle snapshot = SnapshotOps.current();
                    Action1 observer;
                    if (snapshot != null) {
                        observer = snapshot.readObserver();
                    } else {
                        observer = null;
                    }
                    SnapshotHandle previous = SnapshotOps.makeCurrent(snapshot);
                    try {
                        revealCurrentSlot = targetHolder.read();
                    } finally {
                        SnapshotOps.restore(snapshot, previous, observer);
                    }
                    composer.updateRememberedValue(revealCurrentSlot);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endGroup(false);
                revealCurrentSlot = targetHolder.read();
            }
            boolean revealShown = (Boolean) revealCurrentSlot;
            composer.startReplaceGroup(103182886);
            float revealStart = revealShown ? 1.0F : 0.0F;
            composer.endGroup(false);
            Float revealInitial = revealStart;
            boolean revealTargetChanged = composer.changed(transition);
            Object revealTargetSlot = composer.rememberedValue();
            if (revealTargetChanged || revealTargetSlot == empty) {
                revealTargetSlot = SnapshotStateFactory.derivedState(new TransitionStateReader(transition, 4));
                composer.updateRememberedValue(revealTargetSlot);
            }
            boolean revealTargetShown = (Boolean) ((DerivedValue) revealTargetSlot).getValue();
            composer.startReplaceGroup(103182886);
            float revealEnd = revealTargetShown ? 1.0F : 0.0F;
            composer.endGroup(false);
            Float revealTarget = revealEnd;
            boolean revealSegmentChanged = composer.changed(transition);
            Object revealSegmentSlot = composer.rememberedValue();
            if (revealSegmentChanged || revealSegmentSlot == empty) {
                revealSegmentSlot = SnapshotStateFactory.derivedState(new TransitionStateReader(transition, 5));
                composer.updateRememberedValue(revealSegmentSlot);
            }
            ((TransitionSegment) ((DerivedValue) revealSegmentSlot).getValue()).getClass();
            composer.startReplaceGroup(184019755);
            TweenAnimation revealSpec = AnimationUtils.tween(500, 0, null, 6);
            composer.endGroup(false);
            AnimatedValue revealProgress = AnimationUtils.animateValue(transition, revealInitial, revealTarget, revealSpec, floatConverter, composer, 196608);
            ImagePainter painter = UiHelpers.painterResource(2131165289, composer);
            FillModifier fillSize = SizeModifiers.fillMaxSize;
            // The transform is rebuilt only when either animated value object reads changed.
            // Otherwise the same instance stays attached to the layer.
            boolean layerChanged = composer.changed(fadeProgress) | composer.changed(revealProgress);
            Object layerSlot = composer.rememberedValue();
            if (layerChanged || layerSlot == empty) {
                layerSlot = new LayerTransform(fadeProgress, revealProgress, 6);
                composer.updateRememberedValue(layerSlot);
            }
            // The image fills the available size and is stretched with fillBounds. The layer
            // transform is its only animated part.
            UiHelpers.image(painter, null, ComposeModifiers.graphicsLayer(fillSize, (Action1) layerSlot), null, ContentScales.fillBounds, 0.0F, null, composer, 24632, 104);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new IntArgRestart(changed, 19);
        }
    }

    /**
     * Intro driven by one boolean transition, SecurityTransition, with six channels. The main
     * drawing gets a fade (tween 600) and a lift (0 to 29). The side icons get a fade (tween 400,
     * 800) and a scale from 0 to 1. The centre icon gets a fade (tween 600, 1400) and a scale from
     * 0.5 to 1. A centred box holds a 142-wide canvas for the main drawing, two 45-size side
     * images at -65 and 65, and an 85-size centre image. In dark theme a brightening filter is
     * applied to the three images.
     */
    public static final void SecurityAnimation(int changed, GroupComposer composer) {
        composer.startRestartGroup(1386617544);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Object startedSlot = composer.rememberedValue();
            ViewState empty = ComposeConstants.EMPTY;
            if (startedSlot == empty) {
                startedSlot = SnapshotStateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(startedSlot);
            }
            MutableValue started = (MutableValue) startedSlot;
            Object startEffect = composer.rememberedValue();
            if (startEffect == empty) {
                startEffect = new StartAnimationEffect(1, null, started);
                composer.updateRememberedValue(startEffect);
            }
            EffectHelpers.launchedEffect((Action2) startEffect, composer, UnitValue.INSTANCE);
            Boolean value = (Boolean) started.getValue();
            // Unboxing through booleanValue() throws if started holds null. This is the same guard
            // the other animations get from getClass().
            value.booleanValue();
            // All six channels below are children of this one transition, so every channel reacts
            // to the same change of started.
            TransitionHandle transition = AnimationUtils.transition(value, "SecurityTransition", composer, 48);
            TransitionTarget targetHolder = transition.target;
            ValueConverter floatConverter = ModifierExtensions.floatConverter;
            Object mainCurrentSlot;
            if (!transition.isSeeking()) {
                composer.startReplaceGroup(1666573488);
                boolean mainChanged = composer.changed(transition);
                mainCurrentSlot = composer.rememberedValue();
                if (mainChanged || mainCurrentSlot == empty) {
                    SnapshotHandle snapshot = SnapshotOps.current();
                    Action1 observer;
                    if (snapshot != null) {
                        observer = snapshot.readObserver();
                    } else {
                        observer = null;
                    }
                    SnapshotHandle previous = SnapshotOps.makeCurrent(snapshot);
                    try {
                        mainCurrentSlot = targetHolder.read();
                    } finally {
                        SnapshotOps.restore(snapshot, previous, observer);
                    }
                    composer.updateRememberedValue(mainCurrentSlot);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endGroup(false);
                mainCurrentSlot = targetHolder.read();
            }
            boolean mainShown = (Boolean) mainCurrentSlot;
            composer.startReplaceGroup(-1072830385);
            // fullOpacity is just 1.0. It is reused further down as the shown end value of the
            // centre scale.
            float fullOpacity = 1.0F;
            float mainStart = mainShown ? 1.0F : 0.0F;
            composer.endGroup(false);
            Float mainInitial = mainStart;
            boolean mainTargetChanged = composer.changed(transition);
            Object mainTargetSlot = composer.rememberedValue();
            if (mainTargetChanged || mainTargetSlot == empty) {
                mainTargetSlot = SnapshotStateFactory.derivedState(new TransitionStateReader(transition, 9));
                composer.updateRememberedValue(mainTargetSlot);
            }
            boolean mainTargetShown = (Boolean) ((DerivedValue) mainTargetSlot).getValue();
            composer.startReplaceGroup(-1072830385);
            float mainEnd = mainTargetShown ? 1.0F : 0.0F;
            composer.endGroup(false);
            Float mainTarget = mainEnd;
            boolean mainSegmentChanged = composer.changed(transition);
            Object mainSegmentSlot = composer.rememberedValue();
            if (mainSegmentChanged || mainSegmentSlot == empty) {
                mainSegmentSlot = SnapshotStateFactory.derivedState(new TransitionStateReader(transition, 10));
                composer.updateRememberedValue(mainSegmentSlot);
            }
            ((TransitionSegment) ((DerivedValue) mainSegmentSlot).getValue()).getClass();
            composer.startReplaceGroup(1404579754);
            // The main fade's tween has 0 as its second argument. The side and centre fades use
            // tween(400, 800) and tween(600, 1400).
            TweenAnimation mainSpec = AnimationUtils.tween(600, 0, null, 6);
            composer.endGroup(false);
            AnimatedValue mainFade = AnimationUtils.animateValue(transition, mainInitial, mainTarget, mainSpec, floatConverter, composer, 196608);
            Object sideFadeCurrentSlot;
            if (!transition.isSeeking()) {
                composer.startReplaceGroup(1666573488);
                boolean sideFadeChanged = composer.changed(transition);
                sideFadeCurrentSlot = composer.rememberedValue();
                if (sideFadeChanged || sideFadeCurrentSlot == empty) {
                    SnapshotHandle snapshot = SnapshotOps.current();
                    Action1 observer;
                    if (snapshot != null) {
                        observer = snapshot.readObserver();
                    } else {
                        observer = null;
                    }
                    SnapshotHandle previous = SnapshotOps.makeCurrent(snapshot);
                    try {
                        sideFadeCurrentSlot = targetHolder.read();
                    } finally {
                        SnapshotOps.restore(snapshot, previous, observer);
                    }
                    composer.updateRememberedValue(sideFadeCurrentSlot);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endGroup(false);
                sideFadeCurrentSlot = targetHolder.read();
            }
            boolean sideFadeShown = (Boolean) sideFadeCurrentSlot;
            composer.startReplaceGroup(502610701);
            float sideFadeStart = sideFadeShown ? 1.0F : 0.0F;
            composer.endGroup(false);
            Float sideFadeInitial = sideFadeStart;
            boolean sideFadeTargetChanged = composer.changed(transition);
            Object sideFadeTargetSlot = composer.rememberedValue();
            if (sideFadeTargetChanged || sideFadeTargetSlot == empty) {
                sideFadeTargetSlot = SnapshotStateFactory.derivedState(new TransitionStateReader(transition, 11));
                composer.updateRememberedValue(sideFadeTargetSlot);
            }
            boolean sideFadeTargetShown = (Boolean) ((DerivedValue) sideFadeTargetSlot).getValue();
            composer.startReplaceGroup(502610701);
            float sideFadeEnd = sideFadeTargetShown ? 1.0F : 0.0F;
            composer.endGroup(false);
            Float sideFadeTarget = sideFadeEnd;
            boolean sideFadeSegmentChanged = composer.changed(transition);
            Object sideFadeSegmentSlot = composer.rememberedValue();
            if (sideFadeSegmentChanged || sideFadeSegmentSlot == empty) {
                sideFadeSegmentSlot = SnapshotStateFactory.derivedState(new TransitionStateReader(transition, 12));
                composer.updateRememberedValue(sideFadeSegmentSlot);
            }
            ((TransitionSegment) ((DerivedValue) sideFadeSegmentSlot).getValue()).getClass();
            composer.startReplaceGroup(-1314946456);
            TweenAnimation sideFadeSpec = AnimationUtils.tween(400, 800, null, 4);
            composer.endGroup(false);
            AnimatedValue sideFade = AnimationUtils.animateValue(transition, sideFadeInitial, sideFadeTarget, sideFadeSpec, floatConverter, composer, 196608);
            Object sideScaleCurrentSlot;
            if (!transition.isSeeking()) {
                composer.startReplaceGroup(1666573488);
                boolean sideScaleChanged = composer.changed(transition);
                sideScaleCurrentSlot = composer.rememberedValue();
                if (sideScaleChanged || sideScaleCurrentSlot == empty) {
                    SnapshotHandle snapshot = SnapshotOps.current();
                    Action1 observer;
                    if (snapshot != null) {
                        observer = snapshot.readObserver();
                    } else {
                        observer = null;
                    }
                    SnapshotHandle previous = SnapshotOps.makeCurrent(snapshot);
                    try {
                        sideScaleCurrentSlot = targetHolder.read();
                    } finally {
                        SnapshotOps.restore(snapshot, previous, observer);
                    }
                    composer.updateRememberedValue(sideScaleCurrentSlot);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endGroup(false);
                sideScaleCurrentSlot = targetHolder.read();
            }
            boolean sideScaleShown = (Boolean) sideScaleCurrentSlot;
            composer.startReplaceGroup(1163781113);
            float sideScaleStart = sideScaleShown ? 1.0F : 0.0F;
            composer.endGroup(false);
            Float sideScaleInitial = sideScaleStart;
            boolean sideScaleTargetChanged = composer.changed(transition);
            Object sideScaleTargetSlot = composer.rememberedValue();
            if (sideScaleTargetChanged || sideScaleTargetSlot == empty) {
                sideScaleTargetSlot = SnapshotStateFactory.derivedState(new TransitionStateReader(transition, 13));
                composer.updateRememberedValue(sideScaleTargetSlot);
            }
            boolean sideScaleTargetShown = (Boolean) ((DerivedValue) sideScaleTargetSlot).getValue();
            composer.startReplaceGroup(1163781113);
            float sideScaleEnd = sideScaleTargetShown ? 1.0F : 0.0F;
            composer.endGroup(false);
            Float sideScaleTarget = sideScaleEnd;
            boolean sideScaleSegmentChanged = composer.changed(transition);
            Object sideScaleSegmentSlot = composer.rememberedValue();
            if (sideScaleSegmentChanged || sideScaleSegmentSlot == empty) {
                sideScaleSegmentSlot = SnapshotStateFactory.derivedState(new TransitionStateReader(transition, 14));
                composer.updateRememberedValue(sideScaleSegmentSlot);
            }
            ((TransitionSegment) ((DerivedValue) sideScaleSegmentSlot).getValue()).getClass();
            composer.startReplaceGroup(-653776044);
            // The side scale, the lift and the centre scale all use spring(0.45F, 400.0F). The
            // three fades use tweens.
            SpringAnimation sideScaleSpec = AnimationUtils.spring(0.45F, 400.0F, null, 4);
            composer.endGroup(false);
            AnimatedValue sideScale = AnimationUtils.animateValue(transition, sideScaleInitial, sideScaleTarget, sideScaleSpec, floatConverter, composer, 196608);
            ValueConverter dpConverter = ModifierExtensions.dpConverter;
            Object liftCurrentSlot;
            if (!transition.isSeeking()) {
                composer.startReplaceGroup(1666573488);
                boolean liftChanged = composer.changed(transition);
                liftCurrentSlot = composer.rememberedValue();
                if (liftChanged || liftCurrentSlot == empty) {
                    SnapshotHandle snapshot = SnapshotOps.current();
                    Action1 observer;
                    if (snapshot != null) {
                        observer = snapshot.readObserver();
                    } else {
                        observer = null;
                    }
                    SnapshotHandle previous = SnapshotOps.makeCurrent(snapshot);
                    try {
                        liftCurrentSlot = targetHolder.read();
                    } finally {
                        SnapshotOps.restore(snapshot, previous, observer);
                    }
                    composer.updateRememberedValue(liftCurrentSlot);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endGroup(false);
                liftCurrentSlot = targetHolder.read();
            }
            boolean liftShown = (Boolean) liftCurrentSlot;
            composer.startReplaceGroup(-1174930912);
            // Lift is a dp value, 29 when shown and 0 when hidden, so it animates through
            // dpConverter instead of the float converter.
            float liftStart = liftShown ? 29.0F : 0.0F;
            composer.endGroup(false);
            DpValue liftInitial = new DpValue(liftStart);
            boolean liftTargetChanged = composer.changed(transition);
            Object liftTargetSlot = composer.rememberedValue();
            if (liftTargetChanged || liftTargetSlot == empty) {
                liftTargetSlot = SnapshotStateFactory.derivedState(new TransitionStateReader(transition, 6));
                composer.updateRememberedValue(liftTargetSlot);
            }
            boolean liftTargetShown = (Boolean) ((DerivedValue) liftTargetSlot).getValue();
            composer.startReplaceGroup(-1174930912);
            float liftEnd = liftTargetShown ? 29.0F : 0.0F;
            composer.endGroup(false);
            DpValue liftTarget = new DpValue(liftEnd);
            boolean liftSegmentChanged = composer.changed(transition);
            Object liftSegmentSlot = composer.rememberedValue();
            if (liftSegmentChanged || liftSegmentSlot == empty) {
                liftSegmentSlot = SnapshotStateFactory.derivedState(new TransitionStateReader(transition, 7));
                composer.updateRememberedValue(liftSegmentSlot);
            }
            ((TransitionSegment) ((DerivedValue) liftSegmentSlot).getValue()).getClass();
            composer.startReplaceGroup(1941935181);
            SpringAnimation liftSpec = AnimationUtils.spring(0.45F, 400.0F, null, 4);
            composer.endGroup(false);
            // lift is passed to the canvas draw lambda below, not to a graphics layer.
            AnimatedValue lift = AnimationUtils.animateValue(transition, liftInitial, liftTarget, liftSpec, dpConverter, composer, 196608);
            Object centerFadeCurrentSlot;
            if (!transition.isSeeking()) {
                composer.startReplaceGroup(1666573488);
                boolean centerFadeChanged = composer.changed(transition);
                centerFadeCurrentSlot = composer.rememberedValue();
                if (centerFadeChanged || centerFadeCurrentSlot == empty) {
                    SnapshotHandle snapshot = SnapshotOps.current();
                    Action1 observer;
                    if (snapshot != null) {
                        observer = snapshot.readObserver();
                    } else {
                        observer = null;
                    }
                    SnapshotHandle previous = SnapshotOps.makeCurrent(snapshot);
                    try {
                        centerFadeCurrentSlot = targetHolder.read();
                    } finally {
                        SnapshotOps.restore(snapshot, previous, observer);
                    }
                    composer.updateRememberedValue(centerFadeCurrentSlot);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endGroup(false);
                centerFadeCurrentSlot = targetHolder.read();
            }
            boolean centerFadeShown = (Boolean) centerFadeCurrentSlot;
            composer.startReplaceGroup(-619391667);
            float centerFadeStart = centerFadeShown ? 1.0F : 0.0F;
            composer.endGroup(false);
            Float centerFadeInitial = centerFadeStart;
            boolean centerFadeTargetChanged = composer.changed(transition);
            Object centerFadeTargetSlot = composer.rememberedValue();
            if (centerFadeTargetChanged || centerFadeTargetSlot == empty) {
                centerFadeTargetSlot = SnapshotStateFactory.derivedState(new TransitionStateReader(transition, 15));
                composer.updateRememberedValue(centerFadeTargetSlot);
            }
            boolean centerFadeTargetShown = (Boolean) ((DerivedValue) centerFadeTargetSlot).getValue();
            composer.startReplaceGroup(-619391667);
            float centerFadeEnd = centerFadeTargetShown ? 1.0F : 0.0F;
            composer.endGroup(false);
            Float centerFadeTarget = centerFadeEnd;
            boolean centerFadeSegmentChanged = composer.changed(transition);
            Object centerFadeSegmentSlot = composer.rememberedValue();
            if (centerFadeSegmentChanged || centerFadeSegmentSlot == empty) {
                centerFadeSegmentSlot = SnapshotStateFactory.derivedState(new TransitionStateReader(transition, 16));
                composer.updateRememberedValue(centerFadeSegmentSlot);
            }
            ((TransitionSegment) ((DerivedValue) centerFadeSegmentSlot).getValue()).getClass();
            composer.startReplaceGroup(-1278265496);
            TweenAnimation centerFadeSpec = AnimationUtils.tween(600, 1400, null, 4);
            composer.endGroup(false);
            AnimatedValue centerFade = AnimationUtils.animateValue(transition, centerFadeInitial, centerFadeTarget, centerFadeSpec, floatConverter, composer, 196608);
            Object centerScaleCurrentSlot;
            if (!transition.isSeeking()) {
                composer.startReplaceGroup(1666573488);
                boolean centerScaleChanged = composer.changed(transition);
                centerScaleCurrentSlot = composer.rememberedValue();
                if (centerScaleChanged || centerScaleCurrentSlot == empty) {
                    SnapshotHandle snapshot = SnapshotOps.current();
                    Action1 observer;
                    if (snapshot != null) {
                        observer = snapshot.readObserver();
                    } else {
                        observer = null;
                    }
                    SnapshotHandle previous = SnapshotOps.makeCurrent(snapshot);
                    try {
                        centerScaleCurrentSlot = targetHolder.read();
                    } finally {
                        SnapshotOps.restore(snapshot, previous, observer);
                    }
                    composer.updateRememberedValue(centerScaleCurrentSlot);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endGroup(false);
                centerScaleCurrentSlot = targetHolder.read();
            }
            boolean centerScaleShown = (Boolean) centerScaleCurrentSlot;
            composer.startReplaceGroup(41778745);
            // The centre scale runs from 0.5 to 1.0, so the centre icon keeps half its size even
            // while hidden.
            float centerScaleStart = centerScaleShown ? 1.0F : 0.5F;
            composer.endGroup(false);
            Float centerScaleInitial = centerScaleStart;
            boolean centerScaleTargetChanged = composer.changed(transition);
            Object centerScaleTargetSlot = composer.rememberedValue();
            if (centerScaleTargetChanged || centerScaleTargetSlot == empty) {
                centerScaleTargetSlot = SnapshotStateFactory.derivedState(new TransitionStateReader(transition, 17));
                composer.updateRememberedValue(centerScaleTargetSlot);
            }
            boolean centerScaleTargetShown = (Boolean) ((DerivedValue) centerScaleTargetSlot).getValue();
            composer.startReplaceGroup(41778745);
            // Written as a negated test but equal to the start mapping: hidden gives 0.5, and
            // shown gives fullOpacity, which is 1.0.
            float centerScaleEnd = !centerScaleTargetShown ? 0.5F : fullOpacity;
            composer.endGroup(false);
            Float centerScaleTarget = centerScaleEnd;
            boolean centerScaleSegmentChanged = composer.changed(transition);
            Object centerScaleSegmentSlot = composer.rememberedValue();
            if (centerScaleSegmentChanged || centerScaleSegmentSlot == empty) {
                centerScaleSegmentSlot = SnapshotStateFactory.derivedState(new TransitionStateReader(transition, 8));
                composer.updateRememberedValue(centerScaleSegmentSlot);
            }
            ((TransitionSegment) ((DerivedValue) centerScaleSegmentSlot).getValue()).getClass();
            composer.startReplaceGroup(-617095084);
            SpringAnimation centerScaleSpec = AnimationUtils.spring(0.45F, 400.0F, null, 4);
            composer.endGroup(false);
            AnimatedValue centerScale = AnimationUtils.animateValue(transition, centerScaleInitial, centerScaleTarget, centerScaleSpec, floatConverter, composer, 196608);
            // Three painters: one for the main canvas, one shared by both side images and one for
            // the centre image.
            ImagePainter mainPainter = UiHelpers.painterResource(2131165292, composer);
            ImagePainter sidePainter = UiHelpers.painterResource(2131165293, composer);
            ImagePainter centerPainter = UiHelpers.painterResource(2131165291, composer);
            ColorFilterHolder brightenFilter;
            // The brightening filter is built only in dark theme. In light theme null is passed as
            // the filter to all three images.
            if (ModifierUtils.isDarkTheme(composer)) {
                // Scales RGB by 1.5 and adds 15 to each channel
                float[] matrix = {1.5F, 0.0F, 0.0F, 0.0F, 15.0F, 0.0F, 1.5F, 0.0F, 0.0F, 15.0F, 0.0F, 0.0F, 1.5F, 0.0F,
                        15.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F};
                brightenFilter = new ColorFilterHolder(new ColorMatrixColorFilter(matrix));
                // The same float array is also stored on the holder next to the filter built from
                // it.
                brightenFilter.colorMatrix = matrix;
            } else {
                brightenFilter = null;
            }
            UiModifier wrapped = ComposeModifiers.wrapContent(SizeModifiers.fillMaxSize, 0.0F, 1);
            LayoutPolicy policy = BoxMeasurePolicies.forAlignment(AlignmentValues.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocalMap();
            UiModifier materialized = UiHelpers.materialize(composer, wrapped);
            NodeFactory.COMPANION.getClass();
            NodeConstructor constructor = ComposeNodeHelpers.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(ComposeNodeHelpers.setPolicy, composer, policy);
            Updaters.set(ComposeNodeHelpers.setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Updaters.set(ComposeNodeHelpers.setKeyHash, composer, keyHashValue);
            Updaters.init(ComposeNodeHelpers.initializer, composer);
            Updaters.set(ComposeNodeHelpers.setModifier, composer, materialized);
            EmptyModifier base = EmptyModifier.INSTANCE;
            // A 142 square, then aspect ratio 0.8264463, which is 100/121, sets the frame for the
            // main drawing.
            UiModifier mainFrame = LayoutModifiers.aspectRatio(SizeModifiers.size(base, 142.0F), 0.8264463F, false);
            boolean mainFadeChanged = composer.changed(mainFade);
            Object mainLayerSlot = composer.rememberedValue();
            if (mainFadeChanged || mainLayerSlot == empty) {
                mainLayerSlot = new OffsetTransform(mainFade, 2);
                composer.updateRememberedValue(mainLayerSlot);
            }
            UiModifier mainLayer = ComposeModifiers.graphicsLayer(mainFrame, (Action1) mainLayerSlot);
            boolean drawChanged = composer.changedInstance(mainPainter) | composer.changed(lift);
            Object drawSlot = composer.rememberedValue();
            if (drawChanged || drawSlot == empty) {
                // The canvas lambda captures mainPainter and lift. It is rebuilt when the painter
                // instance changes or when lift reads changed.
                drawSlot = new DrawPainterLambda(29, mainPainter, lift);
                composer.updateRememberedValue(drawSlot);
            }
            DrawingUtils.canvas(mainLayer, (Action1) drawSlot, composer, 0);
            // The side images sit 65 left and 65 right of centre. Both share sideFade and
            // sideScale but use transforms built with third arguments 2 and 3.
            UiModifier leftOffset = ComposeModifiers.offset(base, -65.0F, 0.0F);
            boolean leftChanged = composer.changed(sideFade) | composer.changed(sideScale);
            Object leftLayerSlot = composer.rememberedValue();
            if (leftChanged || leftLayerSlot == empty) {
                leftLayerSlot = new LayerTransform(sideFade, sideScale, 2);
                composer.updateRememberedValue(leftLayerSlot);
            }
            // Size 45 is applied after the layer, and brightenFilter (null outside dark theme) is
            // passed through to the image.
            UiHelpers.image(sidePainter, null, SizeModifiers.size(ComposeModifiers.graphicsLayer(leftOffset, (Action1) leftLayerSlot), 45.0F), null, null, 0.0F, brightenFilter, composer, 56, 56);
            UiModifier rightOffset = ComposeModifiers.offset(base, 65.0F, 0.0F);
            boolean rightChanged = composer.changed(sideFade) | composer.changed(sideScale);
            Object rightLayerSlot = composer.rememberedValue();
            if (rightChanged || rightLayerSlot == empty) {
                rightLayerSlot = new LayerTransform(sideFade, sideScale, 3);
                composer.updateRememberedValue(rightLayerSlot);
            }
            UiHelpers.image(sidePainter, null, SizeModifiers.size(ComposeModifiers.graphicsLayer(rightOffset, (Action1) rightLayerSlot), 45.0F), null, null, 0.0F, brightenFilter, composer, 56, 56);
            boolean centerChanged = composer.changed(centerFade) | composer.changed(centerScale);
            Object centerLayerSlot = composer.rememberedValue();
            if (centerChanged || centerLayerSlot == empty) {
                centerLayerSlot = new LayerTransform(centerFade, centerScale, 8);
                composer.updateRememberedValue(centerLayerSlot);
            }
            // The centre image has no offset, is sized 85, and is the last child emitted in the
            // box.
            UiHelpers.image(centerPainter, null, SizeModifiers.size(ComposeModifiers.graphicsLayer(base, (Action1) centerLayerSlot), 85.0F), null, null, 0.0F, brightenFilter, composer, 56, 56);
            // Closes the centred box node that holds all four layers.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new IntArgRestart(changed, 17);
        }
    }

    /**
     * Resolves defaults for a surface-style button and delegates to SurfaceLayer. In defaults, bit
     * 2 marks modifier (it becomes EmptyModifier), bit 4 marks enabled (it becomes true) and bit 8
     * marks colors (built from the theme and the current content colour). Whenever defaults are
     * evaluated, shape is replaced by the pillShape resolution.
     */
    public static final void ThemedSurface(Action0 onClick, UiModifier modifier, boolean enabled, ButtonColorSet colors,
            ButtonShape shape, Action2 content, GroupComposer composer, int changed, int defaults) {
        composer.startRestartGroup(1413012038);
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        int modifierDefault = defaults & 2;
        int withModifier;
        UiModifier modifierValue;
        // A defaulted modifier gets its slot marked 3 (0x30), so it is never compared; its real
        // value is chosen during default resolution.
        if (modifierDefault != 0) {
            withModifier = dirty | 0x30;
            modifierValue = modifier;
        } else {
            modifierValue = modifier;
            withModifier = dirty | (composer.changed(modifier) ? 32 : 16);
        }
        int enabledDefault = defaults & 4;
        int withEnabled;
        if (enabledDefault != 0) {
            withEnabled = withModifier | 0x180;
        } else {
            withEnabled = withModifier | (composer.changedBoolean(enabled) ? 256 : 128);
        }
        int colorsFlag;
        ButtonColorSet colorsValue;
        if ((defaults & 8) == 0) {
            colorsValue = colors;
            if (composer.changed(colors)) {
                colorsFlag = 2048;
            } else {
                colorsFlag = 1024;
            }
        } else {
            colorsValue = colors;
            colorsFlag = 1024;
        }
        // 0x16000 sets slot 4 (shape) to 3 and slot 5 (content) to 1, so neither one can trigger
        // execution on its own.
        int flags = withEnabled | colorsFlag | 0x16000;
        boolean enabledValue = true;
        ButtonShape shapeValue;
        if (composer.shouldExecute(flags & 1, (0x92493 & flags) != 599186)) {
            composer.startDefaults();
            int resolved;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                // When colors is defaulted its slot is cleared with ~0x1c00. Content's slot (bits
                // 16–18) is cleared with ~0x70000 on both paths.
                resolved = ((defaults & 8) != 0 ? flags & ~0x1c00 : flags) & ~0x70000;
                shapeValue = shape;
            } else {
                modifierValue = modifierDefault != 0 ? EmptyModifier.INSTANCE : modifierValue;
                if (enabledDefault == 0) {
                    enabledValue = enabled;
                }
                if ((defaults & 8) != 0) {
                    // The ambient content colour comes from LOCAL_CONTENT_COLOR. buttonColors
                    // builds a colour set from the theme palette and that colour.
                    long contentColor = ((ColorValue) composer.consume(ContentColorLocals.LOCAL_CONTENT_COLOR)).value;
                    colorsValue = AlignmentValues.buttonColors(((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors, contentColor);
                    // If the built set's content colour differs from the ambient one, the set is
                    // copied: the ambient colour becomes the content colour and the same colour at
                    // alpha 0.38 becomes the disabled content colour, while both container colours
                    // are kept. An ambient white, for example, gives white at 0.38 for disabled
                    // content.
                    if (!ColorValue.equal(colorsValue.contentColor, contentColor)) {
                        long disabledContent = ColorValue.copyAlpha(contentColor, 0.38F, 14);
                        colorsValue = colorsValue.copy(colorsValue.containerColor, contentColor, colorsValue.disabledContainerColor, disabledContent);
                    }
                    flags &= ~0x1c00;
                }
                // As in AppButton, the shape comes from pillShape, so the shape argument is not
                // read on this path.
                shapeValue = ShapeResolver.resolve(pillShape, composer);
                resolved = flags & ~0x70000;
                enabled = enabledValue;
            }
            composer.endDefaults();
            int shifted = resolved << 3;
            // Repacks flags into SurfaceLayer's order (modifier, onClick, enabled, shape, colors,
            // null, content). modifier moves from bits 4–6 to 1–3, onClick from 1–3 to 4–6,
            // enabled stays in 7–9, and colors moves from 10–12 to 13–15. shape's slot is left at
            // 0, so SurfaceLayer asks the composer. 0x1b0000 sets the null and content slots to 3.
            SurfaceLayer(modifierValue, onClick, enabled, shapeValue, colorsValue, content, composer,
                    0x1b0000 | (resolved & 0x380 | (resolved >> 3 & 0xe | shifted & 0x70) | 0xe000 & shifted));
        } else {
            composer.skipToGroupEnd();
            shapeValue = shape;
        }
        ScopeUpdate restart = composer.endRestartGroup();
        if (restart != null) {
            // The resolved modifierValue and shapeValue are recorded here, not the raw arguments,
            // whenever the body ran.
            restart.updateBlock = new SurfaceButtonRestart(onClick, modifierValue, enabled, colorsValue, shapeValue, content, changed, defaults);
        }
    }

    /**
     * Draws a clickable surface. The caller's modifier is followed by an interactive-size marker
     * and a minimum touch size, then clipped to shape and filled with the container colour, or the
     * disabled container colour when enabled is false. Content runs inside a centred box with
     * LOCAL_CONTENT_COLOR set to the matching content or disabled content colour.
     */
    public static final void SurfaceLayer(UiModifier modifier, Action0 onClick, boolean enabled, ButtonShape shape,
            ButtonColorSet colors, Action2 content, GroupComposer composer, int changed) {
        composer.startRestartGroup(-1134296466);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(shape) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(colors) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(null) ? 131072 : 65536;
        }
        int flags = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(content) ? 1048576 : 524288) : dirty;
        if (composer.shouldExecute(flags & 1, (0x92493 & flags) != 599186)) {
            composer.startReplaceGroup(976976045);
            Object sourceSlot = composer.rememberedValue();
            // The interaction source is remembered in its own replace group. When the slot is
            // EMPTY, ComposeShortcuts.interactionSource supplies it.
            InteractionTracker interactions = (InteractionTracker) (sourceSlot == ComposeConstants.EMPTY ? ComposeShortcuts.interactionSource(composer) : sourceSlot);
            composer.endGroup(false);
            RippleFactory ripple = Ripples.DEFAULT;
            UiModifier sized = modifier.then(InteractiveSizeModifier.INSTANCE);
            // touchTargetSize(1) returns a packed size, and SizeUnpack splits it into the minimum
            // width and height applied below.
            long minSize = AlignmentValues.touchTargetSize(1);
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            // Order matters: the minimum size comes first, then the clip, so the background and
            // indication fill the clipped shape. clickableWith then attaches the interactions, the
            // indication, enabled, role 0 and onClick, and minimumInteractive wraps the whole
            // chain.
            UiModifier clickable = DrawingUtils.minimumInteractive(ModifierExtensions.clickableWith(AnimationUtils.background(ModifierUtils.clip(
                    SizeModifiers.minSize(sized, SizeUnpack.width(minSize), SizeUnpack.height(minSize)), shape),
                    enabled ? colors.containerColor : colors.disabledContainerColor, shape), interactions,
                    IndicationFactory.create(0.0F, shape, 247), enabled, new RoleValue(0), onClick, 8));
            LayoutPolicy policy = BoxMeasurePolicies.forAlignment(AlignmentValues.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocalMap();
            UiModifier materialized = UiHelpers.materialize(composer, clickable);
            NodeFactory.COMPANION.getClass();
            NodeConstructor constructor = ComposeNodeHelpers.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(ComposeNodeHelpers.setPolicy, composer, policy);
            Updaters.set(ComposeNodeHelpers.setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Updaters.set(ComposeNodeHelpers.setKeyHash, composer, keyHashValue);
            Updaters.init(ComposeNodeHelpers.initializer, composer);
            Updaters.set(ComposeNodeHelpers.setModifier, composer, materialized);
            // flags >> 15 & 0x70 moves content's slot from bits 19–21 into the second slot of the
            // provide call. 8 sets the identity-check bit of that call's first slot.
            LocalProviders.provide(ComposeShortcuts.contentColorProvider(enabled ? colors.contentColor : colors.disabledContentColor,
                    ContentColorLocals.LOCAL_CONTENT_COLOR), content, composer, flags >> 15 & 0x70 | 8);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new SurfaceButtonRestart(modifier, onClick, enabled, shape, colors, content, changed);
        }
    }

    /**
     * Footer for a paged flow: a padded full-width column. It holds a page indicator showing
     * pager.currentPage() out of pageCount, a 16 spacer, and a row spreading a skip text button
     * and a filled next button to opposite ends. The next button's label is a remembered block
     * built from pager and pageCount.
     */
    public static final void SectionLayout(PagerController pager, int pageCount, Action0 onNext, Action0 onSkip,
            GroupComposer composer, int changed) {
        composer.startRestartGroup(-65875865);
        // All four arguments are checked on every pass, because no slot arrives pre-filled here.
        // Bit 0 of changed passes straight through.
        int dirty = changed | (composer.changed(pager) ? 4 : 2) | (composer.changedInt(pageCount) ? 32 : 16)
                | (composer.changedInstance(onNext) ? 256 : 128) | (composer.changedInstance(onSkip) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            UiModifier padded = ModifierExtensions.padding(fillWidth, 16.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.top, AlignmentValues.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocalMap();
            UiModifier materialized = UiHelpers.materialize(composer, padded);
            NodeFactory.COMPANION.getClass();
            NodeConstructor constructor = ComposeNodeHelpers.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ValueSetter setPolicy = ComposeNodeHelpers.setPolicy;
            Updaters.set(setPolicy, composer, columnPolicy);
            ValueSetter setLocals = ComposeNodeHelpers.setLocals;
            Updaters.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            ValueSetter setKeyHash = ComposeNodeHelpers.setKeyHash;
            Updaters.set(setKeyHash, composer, keyHashValue);
            InitSetter initializer = ComposeNodeHelpers.initializer;
            Updaters.init(initializer, composer);
            ValueSetter setModifier = ComposeNodeHelpers.setModifier;
            Updaters.set(setModifier, composer, materialized);
            // currentPage is read during this pass, so the indicator shows the pager's position at
            // the time of composition.
            int currentPage = pager.currentPage();
            HorizontalAlignment centerHorizontally = AlignmentValues.centerHorizontally;
            // dirty >> 3 & 0xe moves pageCount's slot into PageIndicator's count slot. selected's
            // slot is left at 0, so PageIndicator checks currentPage itself.
            PageIndicator(pageCount, currentPage, new AlignModifier(centerHorizontally), composer, dirty >> 3 & 0xe);
            LayoutHelpers.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 16.0F));
            // The row reuses the constructor and setter references taken for the column.
            RowPolicy rowPolicy = RowPolicies.create(Arrangements.spaceBetween, AlignmentValues.centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues rowLocals = composer.currentLocalMap();
            UiModifier rowMaterialized = UiHelpers.materialize(composer, fillWidth);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, rowPolicy);
            Updaters.set(setLocals, composer, rowLocals);
            ComposeShortcuts.setHashAndInit(rowKeyHash, composer, setKeyHash, composer, initializer);
            Updaters.set(setModifier, composer, rowMaterialized);
            // dirty >> 9 & 0xe moves onSkip's slot from bits 10–12 into the button's first slot.
            ComposeModifiers.textButton(onSkip, null, false, null, null, null, AnimationUtils.skipLabel, composer, dirty >> 9 & 0xe | 0x30000000, 510);
            // dirty >> 6 & 0xe moves onNext's slot from bits 7–9 into the button's first slot.
            ComposeModifiers.filledButton(onNext, null, false, null, null, null, null, null,
                    ComposableBlocks.rememberBlock(-1385868879, new NextButtonLabel(pager, pageCount), composer), composer,
                    dirty >> 6 & 0xe | 0x30000000, 510);
            // The first endGroup(true) closes the row node and the second closes the column node.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new MultiArgRestart(pager, pageCount, onNext, onSkip, changed, 12);
        }
    }

    /**
     * Builds four onboarding pages, each from two string resources and a content block. It
     * remembers a pager whose page count comes from that list and shows the pager in a scaffold
     * whose bottom bar and body are remembered blocks over the pager, the list and onPageAction. A
     * launched effect keyed on state.currentPage holds both the view state and the pager.
     */
    public static final void OnboardingPager(OnboardingState state, Action1 onPageAction, UiModifier modifier,
            GroupComposer composer, int changed) {
        // getClass() on state and onPageAction throws a NullPointerException immediately if either
        // one is null.
        state.getClass();
        onPageAction.getClass();
        composer.startRestartGroup(601282593);
        int dirty = changed | (composer.changed(state) ? 4 : 2);
        // 0x180 fixes modifier's slot at 3, so modifier never triggers execution.
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onPageAction) ? 32 : 16) : dirty) | 0x180;
        boolean notChanged = false;
        UiModifier modifierValue;
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            // The list is rebuilt each time the body runs. The count provider below is replaced
            // only when composer.changed(list) reports the list as changed.
            List list = Lists.asList(new OnboardingPage[]{
                    new OnboardingPage(StringResources.get(2131558624, composer), StringResources.get(2131558623, composer), AnimationUtils.firstPageContent),
                    new OnboardingPage(StringResources.get(2131558619, composer), StringResources.get(2131558618, composer), AnimationUtils.secondPageContent),
                    new OnboardingPage(StringResources.get(2131558617, composer), StringResources.get(2131558616, composer), AnimationUtils.thirdPageContent),
                    new OnboardingPage(StringResources.get(2131558621, composer), StringResources.get(2131558620, composer), AnimationUtils.fourthPageContent)});
            boolean listChanged = composer.changed(list);
            Object countSlot = composer.rememberedValue();
            ViewState empty = ComposeConstants.EMPTY;
            if (listChanged || countSlot == empty) {
                countSlot = new PageCountProvider(1, list);
                composer.updateRememberedValue(countSlot);
            }
            // The pager takes its page count from the remembered provider, which reads the
            // four-entry list.
            PagerStateHolder pagerState = PagerStates.rememberPager((Action0) countSlot, composer);
            Integer currentPage = state.currentPage;
            // True when state's slot reads 4. Together with a changed pager, it forces a new
            // scroll effect object.
            boolean stateChanged = (flags & 0xe) == 4 ? true : notChanged;
            boolean invalid = composer.changed(pagerState) | stateChanged;
            Object scrollSlot = composer.rememberedValue();
            if (invalid || scrollSlot == empty) {
                scrollSlot = new ScrollToPageEffect(state, pagerState, null, 20);
                composer.updateRememberedValue(scrollSlot);
            }
            // The effect key is state.currentPage. The effect object itself is replaced above when
            // state or the pager changes.
            EffectHelpers.launchedEffect((Action2) scrollSlot, composer, currentPage);
            WeakHashMap insetsCache = WindowInsetsHolder.INSETS_CACHE;
            InsetsValue systemBars = InsetsProvider.current(composer).systemBars;
            // Bottom bar and content are remembered under fixed integer keys. They capture
            // onPageAction, the pager and the list.
            ComposableBlock bottomBar = ComposableBlocks.rememberBlock(126324710, new PagerBottomBar(13, onPageAction, pagerState, list), composer);
            ComposableBlock pagerContent = ComposableBlocks.rememberBlock(346294960, new PagerContent(1, pagerState, list), composer);
            // The scaffold receives EmptyModifier, and that is also the value the restart block
            // records when the body ran.
            modifierValue = EmptyModifier.INSTANCE;
            LayoutHelpers.scaffold(modifierValue, null, bottomBar, null, null, 0, 0L, 0L, systemBars, pagerContent, composer, 805306758, 250);
        } else {
            composer.skipToGroupEnd();
            modifierValue = modifier;
        }
        ScopeUpdate restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new MultiArgRestart(state, onPageAction, modifierValue, changed, 13);
        }
    }

    /**
     * Shows one page as a centred column padded 32. It holds a 240 circle filled with
     * secondaryContainer at 0.5 alpha containing page.content, then a 48 spacer. Below that, an
     * animated block for page fades in and slides in over 600 once the remembered started flag
     * becomes true.
     */
    public static final void OnboardingPageView(OnboardingPage page, GroupComposer composer, int changed) {
        composer.startRestartGroup(2029478216);
        int dirty = (composer.changed(page) ? 4 : 2) | changed;
        // There is one slot, so (dirty & 3) != 2 is true when bit 0 is set or when page's slot
        // does not read exactly 2; a changed value of 4 clears bit 1.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object startedSlot = composer.rememberedValue();
            ViewState empty = ComposeConstants.EMPTY;
            if (startedSlot == empty) {
                startedSlot = SnapshotStateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(startedSlot);
            }
            MutableValue started = (MutableValue) startedSlot;
            Object startEffect = composer.rememberedValue();
            if (startEffect == empty) {
                startEffect = new StartAnimationEffect(2, null, started);
                composer.updateRememberedValue(startEffect);
            }
            EffectHelpers.launchedEffect((Action2) startEffect, composer, UnitValue.INSTANCE);
            UiModifier padded = ModifierExtensions.padding(SizeModifiers.fillMaxSize, 32.0F);
            HorizontalAlignment centerHorizontally = AlignmentValues.centerHorizontally;
            ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.center, centerHorizontally, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocalMap();
            UiModifier materialized = UiHelpers.materialize(composer, padded);
            NodeFactory.COMPANION.getClass();
            NodeConstructor constructor = ComposeNodeHelpers.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ValueSetter setPolicy = ComposeNodeHelpers.setPolicy;
            Updaters.set(setPolicy, composer, columnPolicy);
            ValueSetter setLocals = ComposeNodeHelpers.setLocals;
            Updaters.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            ValueSetter setKeyHash = ComposeNodeHelpers.setKeyHash;
            Updaters.set(setKeyHash, composer, keyHashValue);
            InitSetter initializer = ComposeNodeHelpers.initializer;
            Updaters.init(initializer, composer);
            ValueSetter setModifier = ComposeNodeHelpers.setModifier;
            Updaters.set(setModifier, composer, materialized);
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The circle is built as size, then clip, then background, so the fill takes the
            // circular clip.
            UiModifier circle = AnimationUtils.background(ModifierUtils.clip(SizeModifiers.size(base, 240.0F), CornerShapes.CIRCLE),
                    ColorValue.copyAlpha(((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.secondaryContainer, 0.5F, 14),
                    ShapeDefaults.RECTANGLE);
            LayoutPolicy boxPolicy = BoxMeasurePolicies.forAlignment(AlignmentValues.center, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues boxLocals = composer.currentLocalMap();
            UiModifier boxMaterialized = UiHelpers.materialize(composer, circle);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, boxPolicy);
            Updaters.set(setLocals, composer, boxLocals);
            ComposeShortcuts.setHashAndInit(boxKeyHash, composer, setKeyHash, composer, initializer);
            Updaters.set(setModifier, composer, boxMaterialized);
            ComposeShortcuts.contentThenEnd(0, page.content, composer, true);
            LayoutHelpers.spacer(composer, SizeModifiers.height(base, 48.0F));
            // visible comes from the started flag, which starts false and is held by the launched
            // effect above.
            boolean visible = (Boolean) started.getValue();
            EnterAnimation fadeIn = EnterExitTransitions.fadeIn(AnimationUtils.tween(600, 0, null, 6), 2);
            TweenAnimation slideTween = AnimationUtils.tween(600, 0, null, 6);
            Object offsetSlot = composer.rememberedValue();
            if (offsetSlot == empty) {
                // Remembered once with no key, so the same offset function instance is used on
                // every pass.
                offsetSlot = new SlideOffset(8);
                composer.updateRememberedValue(offsetSlot);
            }
            Action1 initialOffset = (Action1) offsetSlot;
            SlideSpec slide = new SlideSpec(initialOffset, 1);
            // Enter is fadeIn plus a slide built from the remembered offset and its own tween of
            // 600. Exit is fadeOut with a null spec. The animated block is remembered for page.
            ModifierExtensions.animatedVisibility(visible, null, fadeIn.plus(new EnterAnimation(new TransitionData(null, new SlideData(slide, slideTween), null, null, null, 125))),
                    EnterExitTransitions.fadeOut(null, 3), null, ComposableBlocks.rememberBlock(-762892394, new ContentForValue(12, page), composer), composer, 1600518, 18);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new PairArgRestart(page, changed, 24);
        }
    }

    /**
     * Top-level entry point. When the view model argument is defaulted, it obtains
     * OnboardingViewModel from the current owner, collects its uiState, and passes the state and a
     * remembered action over the view model to OnboardingPager. changed | 2 marks the view model's
     * slot unchanged, so only bit 0 can make the second shouldExecute argument true.
     */
    public static final void OnboardingScreen(OnboardingViewModel viewModel, GroupComposer composer, int changed) {
        composer.startRestartGroup(333534851);
        int dirty = changed | 2;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composer.startDefaults();
            // With bit 0 set and defaults still valid, the passed viewModel is used as is.
            // Otherwise it is always resolved from the owner, replacing the argument.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                ViewModelOwner owner = ViewModelOwners.current(composer);
                // With no owner, the illegal-state helper is called with this message and the
                // function returns.
                if (owner == null) {
                    CommonHelpers.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelExtras extras = UiHelpers.extrasFor(owner);
                DependencyScope scope = ScopeLocals.current(composer);
                // Resolution uses the owner's store, its creation extras and the current
                // dependency scope, keyed by the OnboardingViewModel type.
                viewModel = (OnboardingViewModel) ViewModelResolver.resolve(Reflection.typeOf(OnboardingViewModel.class), owner.store(), extras, scope, null);
            }
            composer.endDefaults();
            OnboardingState value = (OnboardingState) ModifierUtils.collectAsState(viewModel.uiState, composer).getValue();
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object actionSlot = composer.rememberedValue();
            // The action is rebuilt only when a different view model instance arrives.
            if (viewModelChanged || actionSlot == ComposeConstants.EMPTY) {
                actionSlot = new ViewModelAction(12, viewModel);
                composer.updateRememberedValue(actionSlot);
            }
            // With a null modifier and changed 0, every slot is unknown, so OnboardingPager asks
            // the composer about each argument it checks.
            OnboardingPager(value, (Action1) actionSlot, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new PairArgRestart(viewModel, changed, 23);
        }
    }

    /**
     * Draws count dots of size 8 in a row with spacing 8. The dot at index selected takes the
     * theme's primary colour and the rest take outlineVariant. For count 4 and selected 1 the dots
     * read outline, primary, outline, outline. A count of 0 or less draws nothing, and a selected
     * value outside 0..count-1 highlights no dot.
     */
    public static final void PageIndicator(int count, int selected, UiModifier modifier, GroupComposer composer, int changed) {
        composer.startRestartGroup(1142084602);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(count) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bits of the three slots, and 146 is 0x92, the all-unchanged
        // pattern.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Spacing of 8 between dots, top-aligned.
            RowPolicy rowPolicy = RowPolicies.create(new SpacedArrangement(8.0F, true, new CommonHelpers(1)), AlignmentValues.top, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocalMap();
            UiModifier materialized = UiHelpers.materialize(composer, modifier);
            NodeFactory.COMPANION.getClass();
            NodeConstructor constructor = ComposeNodeHelpers.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(ComposeNodeHelpers.setPolicy, composer, rowPolicy);
            Updaters.set(ComposeNodeHelpers.setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Updaters.set(ComposeNodeHelpers.setKeyHash, composer, keyHashValue);
            Updaters.init(ComposeNodeHelpers.initializer, composer);
            Updaters.set(ComposeNodeHelpers.setModifier, composer, materialized);
            // The loop sits in one replace group. Each dot opens a branch group keyed by whether
            // it is selected, so moving the selection swaps the groups of the two affected dots.
            composer.startReplaceGroup(1988328047);
            for (int index = 0; index < count; index++) {
                long dotColor;
                if (selected == index) {
                    composer.startReplaceGroup(-2068950757);
                    dotColor = ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.primary;
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-2068880108);
                    dotColor = ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.outlineVariant;
                    composer.endGroup(false);
                }
                BoxMeasurePolicies.emptyBox(AnimationUtils.background(ModifierUtils.clip(SizeModifiers.size(EmptyModifier.INSTANCE, 8.0F), CornerShapes.CIRCLE), dotColor, ShapeDefaults.RECTANGLE), composer, 0);
            }
            // Closes the loop's replace group, then the row node.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new IndicatorRestart(count, selected, modifier, changed);
        }
    }

    /**
     * Animates two stacked coloured cards into place. The back card (palette entry 3, width 155)
     * moves from offset -150 to -50 and the front card (entry 8, width 180) from 150 to 43, both
     * with spring(0.5F, 200.0F). A shared alpha goes from 0 to 1 and a shared scale from 0.8 to 1.
     * The colour list comes from LOCAL_CARD_COLORS and must hold at least nine entries, or get(8)
     * throws IndexOutOfBoundsException.
     */
    public static final void PilesTransitionScreen(int changed, GroupComposer composer) {
        composer.startRestartGroup(-578717278);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Object startedSlot = composer.rememberedValue();
            ViewState empty = ComposeConstants.EMPTY;
            if (startedSlot == empty) {
                startedSlot = SnapshotStateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(startedSlot);
            }
            MutableValue started = (MutableValue) startedSlot;
            Object startEffect = composer.rememberedValue();
            if (startEffect == empty) {
                startEffect = new StartAnimationEffect(3, null, started);
                composer.updateRememberedValue(startEffect);
            }
            EffectHelpers.launchedEffect((Action2) startEffect, composer, UnitValue.INSTANCE);
            Boolean value = (Boolean) started.getValue();
            value.getClass();
            // All four channels follow this one transition over the started flag.
            TransitionHandle transition = AnimationUtils.transition(value, "PilesTransition", composer, 48);
            TransitionTarget targetHolder = transition.target;
            ValueConverter dpConverter = ModifierExtensions.dpConverter;
            Object backCurrentSlot;
            if (!transition.isSeeking()) {
                composer.startReplaceGroup(1666573488);
                boolean backChanged = composer.changed(transition);
                backCurrentSlot = composer.rememberedValue();
                if (backChanged || backCurrentSlot == empty) {
                    SnapshotHandle snapshot = SnapshotOps.current();
                    Action1 observer;
                    if (snapshot != null) {
                        observer = snapshot.readObserver();
                    } else {
                        observer = null;
                    }
                    SnapshotHandle previous = SnapshotOps.makeCurrent(snapshot);
                    try {
                        backCurrentSlot = targetHolder.read();
                    } finally {
                        SnapshotOps.restore(snapshot, previous, observer);
                    }
                    composer.updateRememberedValue(backCurrentSlot);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endGroup(false);
                backCurrentSlot = targetHolder.read();
            }
            boolean backShown = (Boolean) backCurrentSlot;
            composer.startReplaceGroup(-513862008);
            // Back card offset in dp: -150 while hidden and -50 when shown.
            float backStart = backShown ? -50.0F : -150.0F;
            composer.endGroup(false);
            DpValue backInitial = new DpValue(backStart);
            boolean backTargetChanged = composer.changed(transition);
            Object backTargetSlot = composer.rememberedValue();
            if (backTargetChanged || backTargetSlot == empty) {
                backTargetSlot = SnapshotStateFactory.derivedState(new TransitionStateReader(transition, 18));
                composer.updateRememberedValue(backTargetSlot);
            }
            boolean backTargetShown = (Boolean) ((DerivedValue) backTargetSlot).getValue();
            composer.startReplaceGroup(-513862008);
            float backEnd = backTargetShown ? -50.0F : -150.0F;
            composer.endGroup(false);
            DpValue backTarget = new DpValue(backEnd);
            boolean backSegmentChanged = composer.changed(transition);
            Object backSegmentSlot = composer.rememberedValue();
            if (backSegmentChanged || backSegmentSlot == empty) {
                backSegmentSlot = SnapshotStateFactory.derivedState(new TransitionStateReader(transition, 19));
                composer.updateRememberedValue(backSegmentSlot);
            }
            ((TransitionSegment) ((DerivedValue) backSegmentSlot).getValue()).getClass();
            composer.startReplaceGroup(1125240955);
            SpringAnimation backSpec = AnimationUtils.spring(0.5F, 200.0F, null, 4);
            composer.endGroup(false);
            AnimatedValue backOffset = AnimationUtils.animateValue(transition, backInitial, backTarget, backSpec, dpConverter, composer, 196608);
            Object frontCurrentSlot;
            if (!transition.isSeeking()) {
                composer.startReplaceGroup(1666573488);
                boolean frontChanged = composer.changed(transition);
                frontCurrentSlot = composer.rememberedValue();
                if (frontChanged || frontCurrentSlot == empty) {
                    SnapshotHandle snapshot = SnapshotOps.current();
                    Action1 observer;
                    if (snapshot != null) {
                        observer = snapshot.readObserver();
                    } else {
                        observer = null;
                    }
                    SnapshotHandle previous = SnapshotOps.makeCurrent(snapshot);
                    try {
                        frontCurrentSlot = targetHolder.read();
                    } finally {
                        SnapshotOps.restore(snapshot, previous, observer);
                    }
                    composer.updateRememberedValue(frontCurrentSlot);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endGroup(false);
                frontCurrentSlot = targetHolder.read();
            }
            boolean frontShown = (Boolean) frontCurrentSlot;
            composer.startReplaceGroup(818543994);
            // Front card offset in dp: 150 while hidden and 43 when shown, approaching from the
            // side opposite the back card.
            float frontStart = frontShown ? 43.0F : 150.0F;
            composer.endGroup(false);
            DpValue frontInitial = new DpValue(frontStart);
            boolean frontTargetChanged = composer.changed(transition);
            Object frontTargetSlot = composer.rememberedValue();
            if (frontTargetChanged || frontTargetSlot == empty) {
                frontTargetSlot = SnapshotStateFactory.derivedState(new TransitionStateReader(transition, 20));
                composer.updateRememberedValue(frontTargetSlot);
            }
            boolean frontTargetShown = (Boolean) ((DerivedValue) frontTargetSlot).getValue();
            composer.startReplaceGroup(818543994);
            float frontEnd = frontTargetShown ? 43.0F : 150.0F;
            composer.endGroup(false);
            DpValue frontTarget = new DpValue(frontEnd);
            boolean frontSegmentChanged = composer.changed(transition);
            Object frontSegmentSlot = composer.rememberedValue();
            if (frontSegmentChanged || frontSegmentSlot == empty) {
                frontSegmentSlot = SnapshotStateFactory.derivedState(new TransitionStateReader(transition, 21));
                composer.updateRememberedValue(frontSegmentSlot);
            }
            ((TransitionSegment) ((DerivedValue) frontSegmentSlot).getValue()).getClass();
            composer.startReplaceGroup(-1760313241);
            SpringAnimation frontSpec = AnimationUtils.spring(0.5F, 200.0F, null, 4);
            composer.endGroup(false);
            AnimatedValue frontOffset = AnimationUtils.animateValue(transition, frontInitial, frontTarget, frontSpec, dpConverter, composer, 196608);
            ValueConverter floatConverter = ModifierExtensions.floatConverter;
            Object alphaCurrentSlot;
            if (!transition.isSeeking()) {
                composer.startReplaceGroup(1666573488);
                boolean alphaChanged = composer.changed(transition);
                alphaCurrentSlot = composer.rememberedValue();
                if (alphaChanged || alphaCurrentSlot == empty) {
                    SnapshotHandle snapshot = SnapshotOps.current();
                    Action1 observer;
                    if (snapshot != null) {
                        observer = snapshot.readObserver();
                    } else {
                        observer = null;
                    }
                    SnapshotHandle previous = SnapshotOps.makeCurrent(snapshot);
                    try {
                        alphaCurrentSlot = targetHolder.read();
                    } finally {
                        SnapshotOps.restore(snapshot, previous, observer);
                    }
                    composer.updateRememberedValue(alphaCurrentSlot);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endGroup(false);
                alphaCurrentSlot = targetHolder.read();
            }
            boolean alphaShown = (Boolean) alphaCurrentSlot;
            composer.startReplaceGroup(442549458);
            float fullScale = 1.0F;
            float alphaStart = alphaShown ? 1.0F : 0.0F;
            composer.endGroup(false);
            Float alphaInitial = alphaStart;
            boolean alphaTargetChanged = composer.changed(transition);
            Object alphaTargetSlot = composer.rememberedValue();
            if (alphaTargetChanged || alphaTargetSlot == empty) {
                alphaTargetSlot = SnapshotStateFactory.derivedState(new TransitionStateReader(transition, 22));
                composer.updateRememberedValue(alphaTargetSlot);
            }
            boolean alphaTargetShown = (Boolean) ((DerivedValue) alphaTargetSlot).getValue();
            composer.startReplaceGroup(442549458);
            float alphaEnd = alphaTargetShown ? 1.0F : 0.0F;
            composer.endGroup(false);
            Float alphaTarget = alphaEnd;
            boolean alphaSegmentChanged = composer.changed(transition);
            Object alphaSegmentSlot = composer.rememberedValue();
            if (alphaSegmentChanged || alphaSegmentSlot == empty) {
                alphaSegmentSlot = SnapshotStateFactory.derivedState(new TransitionStateReader(transition, 23));
                composer.updateRememberedValue(alphaSegmentSlot);
            }
            TransitionSegment alphaSegment = (TransitionSegment) ((DerivedValue) alphaSegmentSlot).getValue();
            composer.startReplaceGroup(-985243360);
            // Alpha and scale share this spring(0.0F, 0.0F, null, 7) spec, so they move with the
            // same timing.
            SpringAnimation alphaSpec = AnimationUtils.spring(0.0F, 0.0F, null, 7);
            composer.endGroup(false);
            AnimatedValue pileAlpha = AnimationUtils.animateValue(transition, alphaInitial, alphaTarget, alphaSpec, floatConverter, composer, 196608);
            Object scaleCurrentSlot;
            if (!transition.isSeeking()) {
                composer.startReplaceGroup(1666573488);
                boolean scaleChanged = composer.changed(transition);
                scaleCurrentSlot = composer.rememberedValue();
                if (scaleChanged || scaleCurrentSlot == empty) {
                    SnapshotHandle snapshot = SnapshotOps.current();
                    Action1 observer;
                    if (snapshot != null) {
                        observer = snapshot.readObserver();
                    } else {
                        observer = null;
                    }
                    SnapshotHandle previous = SnapshotOps.makeCurrent(snapshot);
                    try {
                        scaleCurrentSlot = targetHolder.read();
                    } finally {
                        SnapshotOps.restore(snapshot, previous, observer);
                    }
                    composer.updateRememberedValue(scaleCurrentSlot);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endGroup(false);
                scaleCurrentSlot = targetHolder.read();
            }
            boolean scaleShown = (Boolean) scaleCurrentSlot;
            composer.startReplaceGroup(1103719870);
            float scaleStart = scaleShown ? 1.0F : 0.8F;
            composer.endGroup(false);
            Float scaleInitial = scaleStart;
            boolean scaleTargetChanged = composer.changed(transition);
            Object scaleTargetSlot = composer.rememberedValue();
            if (scaleTargetChanged || scaleTargetSlot == empty) {
                scaleTargetSlot = SnapshotStateFactory.derivedState(new TransitionStateReader(transition, 24));
                composer.updateRememberedValue(scaleTargetSlot);
            }
            boolean scaleTargetShown = (Boolean) ((DerivedValue) scaleTargetSlot).getValue();
            composer.startReplaceGroup(1103719870);
            float scaleEnd = !scaleTargetShown ? 0.8F : fullScale;
            composer.endGroup(false);
            Float scaleTarget = scaleEnd;
            boolean scaleSegmentChanged = composer.changed(transition);
            Object scaleSegmentSlot = composer.rememberedValue();
            if (scaleSegmentChanged || scaleSegmentSlot == empty) {
                scaleSegmentSlot = SnapshotStateFactory.derivedState(new TransitionStateReader(transition, 25));
                composer.updateRememberedValue(scaleSegmentSlot);
            }
            TransitionSegment scaleSegment = (TransitionSegment) ((DerivedValue) scaleSegmentSlot).getValue();
            composer.startReplaceGroup(-985243360);
            SpringAnimation scaleSpec = AnimationUtils.spring(0.0F, 0.0F, null, 7);
            composer.endGroup(false);
            AnimatedValue pileScale = AnimationUtils.animateValue(transition, scaleInitial, scaleTarget, scaleSpec, floatConverter, composer, 196608);
            FillModifier fillSize = SizeModifiers.fillMaxSize;
            LayoutPolicy policy = BoxMeasurePolicies.forAlignment(AlignmentValues.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocalMap();
            UiModifier materialized = UiHelpers.materialize(composer, fillSize);
            NodeFactory.COMPANION.getClass();
            NodeConstructor constructor = ComposeNodeHelpers.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(ComposeNodeHelpers.setPolicy, composer, policy);
            Updaters.set(ComposeNodeHelpers.setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Updaters.set(ComposeNodeHelpers.setKeyHash, composer, keyHashValue);
            Updaters.init(ComposeNodeHelpers.initializer, composer);
            Updaters.set(ComposeNodeHelpers.setModifier, composer, materialized);
            // Entry 3 colours the back card and entry 8 the front card. Each pair's colour fills
            // its card, and the whole pair is passed to that card's content block.
            List palette = ((ColorListHolder) composer.consume(ExtraLocals.LOCAL_CARD_COLORS)).colors;
            ColorPair backColors = (ColorPair) palette.get(3);
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier backWidth = SizeModifiers.width(base, 155.0F);
            boolean backOffsetChanged = composer.changed(backOffset);
            Object backOffsetSlot = composer.rememberedValue();
            if (backOffsetChanged || backOffsetSlot == empty) {
                backOffsetSlot = new OffsetTransform(backOffset, 3);
                composer.updateRememberedValue(backOffsetSlot);
            }
            UiModifier backPlaced = ComposeModifiers.offsetBy(backWidth, (Action1) backOffsetSlot);
            boolean backLayerChanged = composer.changed(pileAlpha) | composer.changed(pileScale);
            Object backLayerSlot = composer.rememberedValue();
            if (backLayerChanged || backLayerSlot == empty) {
                backLayerSlot = new LayerTransform(pileAlpha, pileScale, 4);
                composer.updateRememberedValue(backLayerSlot);
            }
            // The card has 12 rounded corners and the back colour. Its remembered content block is
            // built from the same colour pair.
            SurfaceViews.card(ComposeModifiers.graphicsLayer(backPlaced, (Action1) backLayerSlot), CornerShapes.rounded(12.0F), backColors.color, 0L, 0.0F, 0.0F,
                    ComposableBlocks.rememberBlock(1087863201, new CardContent(backColors, 0), composer), composer, 12582912, 120);
            ColorPair frontColors = (ColorPair) palette.get(8);
            UiModifier frontWidth = SizeModifiers.width(base, 180.0F);
            boolean frontOffsetChanged = composer.changed(frontOffset);
            Object frontOffsetSlot = composer.rememberedValue();
            if (frontOffsetChanged || frontOffsetSlot == empty) {
                frontOffsetSlot = new OffsetTransform(frontOffset, 4);
                composer.updateRememberedValue(frontOffsetSlot);
            }
            UiModifier frontPlaced = ComposeModifiers.offsetBy(frontWidth, (Action1) frontOffsetSlot);
            boolean frontLayerChanged = composer.changed(pileAlpha) | composer.changed(pileScale);
            Object frontLayerSlot = composer.rememberedValue();
            if (frontLayerChanged || frontLayerSlot == empty) {
                frontLayerSlot = new LayerTransform(pileAlpha, pileScale, 5);
                composer.updateRememberedValue(frontLayerSlot);
            }
            SurfaceViews.card(ComposeModifiers.graphicsLayer(frontPlaced, (Action1) frontLayerSlot), CornerShapes.rounded(12.0F), frontColors.color, 0L, 0.0F, 0.0F,
                    ComposableBlocks.rememberBlock(-1227685366, new CardContent(frontColors, 1), composer), composer, 12582912, 120);
            // Closes the full-size box that holds both cards.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new IntArgRestart(changed, 18);
        }
    }

    /**
     * Paints the button itself. It adds a remembered semantics block to modifier, picks the
     * container and content colours from colors according to enabled, and passes onClick, shape
     * and a remembered row block wrapping content to surfaceButton. Slots 5 and 6 check fixed
     * nulls.
     */
    public static final void AppButtonContent(Action0 onClick, UiModifier modifier, boolean enabled, ButtonShape shape,
            ButtonColorSet colors, ComposableBlock content, GroupComposer composer, int changed) {
        composer.startRestartGroup(-171935091);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(shape) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(colors) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(null) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(null) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0 and the low bit of all eight slots, and 4793490 is 0x492492, the
        // all-unchanged pattern.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            Object semanticsSlot = composer.rememberedValue();
            if (semanticsSlot == ComposeConstants.EMPTY) {
                // Remembered once with no key, because the semantics block depends on no argument.
                semanticsSlot = new SemanticsBlock(29);
                composer.updateRememberedValue(semanticsSlot);
            }
            UiModifier described = Semantics.semantics(modifier, false, (Action1) semanticsSlot);
            // When enabled is false, both colours switch to the disabled pair,
            // disabledContainerColor and disabledContentColor.
            long container = enabled ? colors.containerColor : colors.disabledContainerColor;
            long contentColor = enabled ? colors.contentColor : colors.disabledContentColor;
            ComposableBlock rowContent = ComposableBlocks.rememberBlock(669231714, new ButtonRowContent(content, 0), composer);
            int shifted = dirty << 9;
            // dirty & 0x1f8e passes the onClick, enabled and shape slots unchanged. modifier's
            // slot is dropped because the callee receives the semantics-wrapped modifier. dirty <<
            // 9 moves the two null-check slots from bits 16–21 up to bits 25–30.
            SurfaceViews.surfaceButton(onClick, described, enabled, shape, container, contentColor, 0.0F, 0.0F, null, null, rowContent, composer,
                    shifted & 0x70000000 | (dirty & 0x1f8e | shifted & 0xe000000), 192);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new ButtonRestart(onClick, modifier, enabled, shape, colors, content, changed);
        }
    }

    /**
     * Wraps content in a swipe box. A swipe state starting at Settled is restored through
     * rememberSaveable with a list saver and a density-based threshold. A remembered dp offset
     * state is shared by the background block and the foreground block. onDismiss reaches the box
     * through a remembered callback.
     */
    public static final void SwipeToDeleteItem(UiModifier modifier, Action0 onDismiss, PaddingSpec padding, boolean enabled,
            ComposableBlock content, GroupComposer composer, int changed, int defaults) {
        // getClass() rejects a null onDismiss before any group is opened.
        onDismiss.getClass();
        composer.startRestartGroup(1349261047);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(padding) ? 256 : 128;
        }
        // Bits 10–12 are always set to 3. enabled's slot is bits 13–15; a defaulted enabled (bit
        // 0x10 of defaults) is set to 3 there without asking the composer.
        int withDefaults = dirty | 0xc00;
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            withDefaults = dirty | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            withDefaults |= composer.changedBoolean(enabled) ? 16384 : 8192;
        }
        int flags = (0x30000 & changed) == 0 ? withDefaults | (composer.changedInstance(content) ? 131072 : 65536) : withDefaults;
        // 0x12493 keeps bit 0 and the low bits of slots 0 to 5, and 74898 is 0x12492.
        if (composer.shouldExecute(flags & 1, (0x12493 & flags) != 74898)) {
            // A defaulted enabled becomes true.
            enabled = enabledDefault != 0 ? true : enabled;
            composer.startReplaceGroup(-485754360);
            CompositionKey densityKey = UiLocals.LOCAL_DENSITY;
            DensityValue density = (DensityValue) composer.consume(densityKey);
            boolean densityChanged = composer.changed(density);
            Object thresholdSlot = composer.rememberedValue();
            ViewState empty = ComposeConstants.EMPTY;
            if (densityChanged || thresholdSlot == empty) {
                // The threshold function is rebuilt whenever the density changes, so it always
                // captures the current density.
                thresholdSlot = new ThresholdLambda(4, density);
                composer.updateRememberedValue(thresholdSlot);
            }
            Action1 threshold = (Action1) thresholdSlot;
            composer.endGroup(false);
            Object[] inputs = new Object[0];
            IndexedFunction saveFunction = new IndexedFunction(8);
            SwipeStateRestorer restorer = new SwipeStateRestorer(threshold, 0);
            ListSaver saver = new ListSaver(2, saveFunction, restorer);
            // changedInt(2) compares a constant that never changes after the first pass, so in
            // practice only threshold can invalidate the factory.
            boolean factoryChanged = composer.changedInt(2) | composer.changed(threshold);
            Object factorySlot = composer.rememberedValue();
            if (factoryChanged || factorySlot == empty) {
                factorySlot = new SwipeStateFactory(9, SwipeValue.Settled, threshold);
                composer.updateRememberedValue(factorySlot);
            }
            // The factory creates a state starting at SwipeValue.Settled, and the saver's restorer
            // receives the same threshold, so new and restored states share one threshold
            // function.
            SwipeState swipeState = (SwipeState) Updaters.rememberSaveable(inputs, saver, (Action0) factorySlot, composer, 0);
            DensityValue currentDensity = (DensityValue) composer.consume(densityKey);
            Object offsetSlot = composer.rememberedValue();
            if (offsetSlot == empty) {
                // The offset starts at 0 dp. The background and foreground blocks receive this
                // same state object.
                offsetSlot = SnapshotStateFactory.mutableState(new DpValue(0.0F));
                composer.updateRememberedValue(offsetSlot);
            }
            MutableValue offset = (MutableValue) offsetSlot;
            UiModifier wrapped = LayoutOps.wrapHeight(modifier, null, 3);
            ComposableBlock background = ComposableBlocks.rememberBlock(-843120615, new SwipeBackgroundContent(swipeState, padding, offset), composer);
            // 32 is 2 << 4, meaning onDismiss's slot reads changed.
            int dismissChanged = (flags & 0x70) == 32 ? 1 : 0;
            Object dismissSlot = composer.rememberedValue();
            if (dismissChanged != 0 || dismissSlot == empty) {
                dismissSlot = new DismissCallback(12, onDismiss);
                composer.updateRememberedValue(dismissSlot);
            }
            // 0x70000 & flags << 3 moves enabled's slot from bits 13–15 to 16–18, the box's sixth
            // slot. 0xc00038 fixes the background and content slots at 3 and sets the identity bit
            // of the first slot.
            SwipeLayouts.swipeBox(swipeState, background, wrapped, false, false, enabled, (Action1) dismissSlot,
                    ComposableBlocks.rememberBlock(-653535149, new SwipeForegroundContent(padding, currentDensity, offset, content, 9), composer), composer,
                    0xc00038 | 0x70000 & flags << 3);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new SwipeBoxRestart(modifier, onDismiss, padding, enabled, content, changed, defaults);
        }
    }

    /**
     * Draws the area revealed behind a swiped item. A full-size box, aligned by the swipe state's
     * current value, holds a strip of width |offset - 16|, clipped to the theme's card shape and
     * filled with color. Inside the strip the icon fades in once the width reaches 50. When
     * defaults are evaluated, icon becomes the cached Outlined.Delete vector and color becomes the
     * theme's error colour.
     */
    public static final void SwipeBackground(SwipeState state, VectorIcon icon, long color, float offset, PaddingSpec padding,
            GroupComposer composer, int changed) {
        // A null state is rejected before any group opens.
        state.getClass();
        composer.startRestartGroup(1153208196);
        // 0x90 writes 1 into the icon and color slots (bits 4 and 7), so neither counts as
        // changed. offset and padding are always checked.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | 0x90 | (composer.changedFloat(offset) ? 2048 : 1024)
                | (composer.changed(padding) ? 16384 : 8192);
        VectorIcon iconValue;
        // 0x2493 keeps bit 0 and the low bits of five slots, and 9362 is 0x2492.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                iconValue = icon;
            } else {
                // The icon is built once and stored in UiHelpers.deleteIcon. Later evaluations
                // reuse the stored vector.
                iconValue = UiHelpers.deleteIcon;
                if (iconValue == null) {
                    VectorIconBuilder builder = new VectorIconBuilder("Outlined.Delete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.DEFAULT_FILL;
                    SolidFill fill = new SolidFill(ColorValue.BLACK);
                    PathBuilder path = new PathBuilder();
                    path.moveTo(16.0F, 9.0F);
                    path.verticalLineToRelative(10.0F);
                    path.horizontalLineTo(8.0F);
                    path.verticalLineTo(9.0F);
                    path.horizontalLineToRelative(8.0F);
                    RelativeMove move = new RelativeMove(-1.5F, -6.0F);
                    // path.nodes is the builder's own list, so adding the relative move directly
                    // puts it into the path at this point in the sequence.
                    ArrayList nodes = path.nodes;
                    nodes.add(move);
                    path.horizontalLineToRelative(-5.0F);
                    path.lineToRelative(-1.0F, 1.0F);
                    path.horizontalLineTo(5.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(14.0F);
                    path.verticalLineTo(4.0F);
                    path.horizontalLineToRelative(-3.5F);
                    path.lineToRelative(-1.0F, -1.0F);
                    path.close();
                    path.moveTo(18.0F, 7.0F);
                    path.horizontalLineTo(6.0F);
                    path.verticalLineToRelative(12.0F);
                    path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.horizontalLineToRelative(8.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.verticalLineTo(7.0F);
                    path.close();
                    VectorIconBuilder.addPath(builder, nodes, fill);
                    iconValue = builder.build();
                    UiHelpers.deleteIcon = iconValue;
                }
                // color is replaced by the theme's error colour whenever defaults are evaluated,
                // whatever the caller passed.
                color = ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.error;
            }
            composer.endDefaults();
            // Alignment follows the state: ordinal 0 aligns to the start, ordinal 1 to the end,
            // and any other value centres the content.
            int ordinal = state.currentValue().ordinal();
            BoxAlignment alignment;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    alignment = AlignmentValues.center;
                } else {
                    alignment = AlignmentValues.centerEnd;
                }
            } else {
                alignment = AlignmentValues.centerStart;
            }
            FillModifier fillSize = SizeModifiers.fillMaxSize;
            LayoutPolicy policy = BoxMeasurePolicies.forAlignment(alignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocalMap();
            UiModifier materialized = UiHelpers.materialize(composer, fillSize);
            NodeFactory.COMPANION.getClass();
            NodeConstructor constructor = ComposeNodeHelpers.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ValueSetter setPolicy = ComposeNodeHelpers.setPolicy;
            Updaters.set(setPolicy, composer, policy);
            ValueSetter setLocals = ComposeNodeHelpers.setLocals;
            Updaters.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            ValueSetter setKeyHash = ComposeNodeHelpers.setKeyHash;
            Updaters.set(setKeyHash, composer, keyHashValue);
            InitSetter initializer = ComposeNodeHelpers.initializer;
            Updaters.init(initializer, composer);
            ValueSetter setModifier = ComposeNodeHelpers.setModifier;
            Updaters.set(setModifier, composer, materialized);
            composer.startReplaceGroup(-1647283877);
            // With no icon the replace group is closed empty, so the reveal strip is built only
            // when an icon exists.
            if (iconValue == null) {
                composer.endGroup(false);
            } else {
                // Width of the revealed strip: offset 80 gives 64, offset -40 gives 56, and offset
                // 16 gives 0.
                float revealWidth = Math.abs(offset - 16.0F);
                // Built from the inside out: padding from the padding argument, a clip to the card
                // shape, full height, the computed width, then the fill colour.
                UiModifier revealModifier = AnimationUtils.background(SizeModifiers.width(ModifierUtils.clip(
                        ModifierExtensions.paddingValues(EmptyModifier.INSTANCE, padding),
                        ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).shapes.cardShape).then(SizeModifiers.fillMaxHeight), revealWidth),
                        color, ShapeDefaults.RECTANGLE);
                LayoutPolicy innerPolicy = BoxMeasurePolicies.forAlignment(alignment, false);
                int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValues innerLocals = composer.currentLocalMap();
                UiModifier innerMaterialized = UiHelpers.materialize(composer, revealModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(setPolicy, composer, innerPolicy);
                Updaters.set(setLocals, composer, innerLocals);
                ComposeShortcuts.setHashAndInit(innerKeyHash, composer, setKeyHash, composer, initializer);
                Updaters.set(setModifier, composer, innerMaterialized);
                // The icon appears once the revealed width reaches 50 dp
                ModifierExtensions.animatedBox(DpValue.compare(revealWidth, 50.0F) >= 0, null,
                        EnterExitTransitions.fadeIn(AnimationUtils.tween(150, 0, null, 6), 2),
                        EnterExitTransitions.fadeOut(AnimationUtils.tween(100, 0, null, 6), 2),
                        null, ComposableBlocks.rememberBlock(475199648, new ContentForValue(18, iconValue), composer), composer, 200064, 18);
                // Closes the inner strip node, then the replace group opened for the icon branch.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // Closes the outer full-size box.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            iconValue = icon;
        }
        ScopeUpdate restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new SwipeBackgroundRestart(state, iconValue, color, offset, padding, changed);
        }
    }

    /**
     * Intro for a single 135-size image, driven by a transition named PDFIconTransition. The image
     * slides from -60 to 0 with spring(0.5F, 200.0F), fades from 0 to 1 over a tween of 500, and
     * scales from 0.8 to 1 with spring(0.0F, 0.0F, null, 7). The offset is applied through one
     * remembered transform and alpha and scale through another. In dark theme the brightening
     * filter is added.
     */
    public static final void PdfIconAnimation(int changed, GroupComposer composer) {
        composer.startRestartGroup(-1951420615);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Object startedSlot = composer.rememberedValue();
            ViewState empty = ComposeConstants.EMPTY;
            if (startedSlot == empty) {
                startedSlot = SnapshotStateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(startedSlot);
            }
            MutableValue started = (MutableValue) startedSlot;
            Object startEffect = composer.rememberedValue();
            ColorFilterHolder brightenFilter = null;
            if (startEffect == empty) {
                startEffect = new StartAnimationEffect(4, null, started);
                composer.updateRememberedValue(startEffect);
            }
            EffectHelpers.launchedEffect((Action2) startEffect, composer, UnitValue.INSTANCE);
            Boolean value = (Boolean) started.getValue();
            value.getClass();
            // The slide, alpha and scale channels all follow this one transition.
            TransitionHandle transition = AnimationUtils.transition(value, "PDFIconTransition", composer, 48);
            TransitionTarget targetHolder = transition.target;
            ValueConverter dpConverter = ModifierExtensions.dpConverter;
            Object slideCurrentSlot;
            if (!transition.isSeeking()) {
                composer.startReplaceGroup(1666573488);
                boolean slideChanged = composer.changed(transition);
                slideCurrentSlot = composer.rememberedValue();
                if (slideChanged || slideCurrentSlot == empty) {
                    SnapshotHandle snapshot = SnapshotOps.current();
                    Action1 observer;
                    if (snapshot != null) {
                        observer = snapshot.readObserver();
                    } else {
                        observer = null;
                    }
                    SnapshotHandle previous = SnapshotOps.makeCurrent(snapshot);
                    try {
                        slideCurrentSlot = targetHolder.read();
                    } finally {
                        SnapshotOps.restore(snapshot, previous, observer);
                    }
                    composer.updateRememberedValue(slideCurrentSlot);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endGroup(false);
                slideCurrentSlot = targetHolder.read();
            }
            boolean slideShown = (Boolean) slideCurrentSlot;
            composer.startReplaceGroup(157264778);
            // Slide offset in dp: -60 while hidden and 0 when shown.
            float slideStart = slideShown ? 0.0F : -60.0F;
            composer.endGroup(false);
            DpValue slideInitial = new DpValue(slideStart);
            boolean slideTargetChanged = composer.changed(transition);
            Object slideTargetSlot = composer.rememberedValue();
            if (slideTargetChanged || slideTargetSlot == empty) {
                slideTargetSlot = SnapshotStateFactory.derivedState(new TransitionStateReader(transition, 26));
                composer.updateRememberedValue(slideTargetSlot);
            }
            boolean slideTargetShown = (Boolean) ((DerivedValue) slideTargetSlot).getValue();
            composer.startReplaceGroup(157264778);
            float slideEnd = slideTargetShown ? 0.0F : -60.0F;
            composer.endGroup(false);
            DpValue slideTarget = new DpValue(slideEnd);
            boolean slideSegmentChanged = composer.changed(transition);
            Object slideSegmentSlot = composer.rememberedValue();
            if (slideSegmentChanged || slideSegmentSlot == empty) {
                slideSegmentSlot = SnapshotStateFactory.derivedState(new TransitionStateReader(transition, 27));
                composer.updateRememberedValue(slideSegmentSlot);
            }
            ((TransitionSegment) ((DerivedValue) slideSegmentSlot).getValue()).getClass();
            composer.startReplaceGroup(-13039491);
            SpringAnimation slideSpec = AnimationUtils.spring(0.5F, 200.0F, null, 4);
            composer.endGroup(false);
            AnimatedValue slideOffset = AnimationUtils.animateValue(transition, slideInitial, slideTarget, slideSpec, dpConverter, composer, 196608);
            ValueConverter floatConverter = ModifierExtensions.floatConverter;
            Object alphaCurrentSlot;
            if (!transition.isSeeking()) {
                composer.startReplaceGroup(1666573488);
                boolean alphaChanged = composer.changed(transition);
                alphaCurrentSlot = composer.rememberedValue();
                if (alphaChanged || alphaCurrentSlot == empty) {
                    SnapshotHandle snapshot = SnapshotOps.current();
                    Action1 observer;
                    if (snapshot != null) {
                        observer = snapshot.readObserver();
                    } else {
                        observer = null;
                    }
                    SnapshotHandle previous = SnapshotOps.makeCurrent(snapshot);
                    try {
                        alphaCurrentSlot = targetHolder.read();
                    } finally {
                        SnapshotOps.restore(snapshot, previous, observer);
                    }
                    composer.updateRememberedValue(alphaCurrentSlot);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endGroup(false);
                alphaCurrentSlot = targetHolder.read();
            }
            boolean alphaShown = (Boolean) alphaCurrentSlot;
            composer.startReplaceGroup(2099396105);
            float fullScale = 1.0F;
            float alphaStart = alphaShown ? 1.0F : 0.0F;
            composer.endGroup(false);
            Float alphaInitial = alphaStart;
            boolean alphaTargetChanged = composer.changed(transition);
            Object alphaTargetSlot = composer.rememberedValue();
            if (alphaTargetChanged || alphaTargetSlot == empty) {
                alphaTargetSlot = SnapshotStateFactory.derivedState(new TransitionStateReader(transition, 28));
                composer.updateRememberedValue(alphaTargetSlot);
            }
            boolean alphaTargetShown = (Boolean) ((DerivedValue) alphaTargetSlot).getValue();
            composer.startReplaceGroup(2099396105);
            float alphaEnd = alphaTargetShown ? 1.0F : 0.0F;
            composer.endGroup(false);
            Float alphaTarget = alphaEnd;
            boolean alphaSegmentChanged = composer.changed(transition);
            Object alphaSegmentSlot = composer.rememberedValue();
            if (alphaSegmentChanged || alphaSegmentSlot == empty) {
                alphaSegmentSlot = SnapshotStateFactory.derivedState(new TransitionStateReader(transition, 29));
                composer.updateRememberedValue(alphaSegmentSlot);
            }
            ((TransitionSegment) ((DerivedValue) alphaSegmentSlot).getValue()).getClass();
            composer.startReplaceGroup(-2114734322);
            TweenAnimation alphaSpec = AnimationUtils.tween(500, 0, null, 6);
            composer.endGroup(false);
            AnimatedValue iconAlpha = AnimationUtils.animateValue(transition, alphaInitial, alphaTarget, alphaSpec, floatConverter, composer, 196608);
            Object scaleCurrentSlot;
            if (!transition.isSeeking()) {
                composer.startReplaceGroup(1666573488);
                boolean scaleChanged = composer.changed(transition);
                scaleCurrentSlot = composer.rememberedValue();
                if (scaleChanged || scaleCurrentSlot == empty) {
                    SnapshotHandle snapshot = SnapshotOps.current();
                    Action1 observer;
                    if (snapshot != null) {
                        observer = snapshot.readObserver();
                    } else {
                        observer = null;
                    }
                    SnapshotHandle previous = SnapshotOps.makeCurrent(snapshot);
                    try {
                        scaleCurrentSlot = targetHolder.read();
                    } finally {
                        SnapshotOps.restore(snapshot, previous, observer);
                    }
                    composer.updateRememberedValue(scaleCurrentSlot);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endGroup(false);
                scaleCurrentSlot = targetHolder.read();
            }
            boolean scaleShown = (Boolean) scaleCurrentSlot;
            composer.startReplaceGroup(181061533);
            float scaleStart = scaleShown ? 1.0F : 0.8F;
            composer.endGroup(false);
            Float scaleInitial = scaleStart;
            boolean scaleTargetChanged = composer.changed(transition);
            Object scaleTargetSlot = composer.rememberedValue();
            if (scaleTargetChanged || scaleTargetSlot == empty) {
                // The scale channel reads its target and segment through PdfTransitionReader
                // instead of TransitionStateReader.
                scaleTargetSlot = SnapshotStateFactory.derivedState(new PdfTransitionReader(transition, 0));
                composer.updateRememberedValue(scaleTargetSlot);
            }
            boolean scaleTargetShown = (Boolean) ((DerivedValue) scaleTargetSlot).getValue();
            composer.startReplaceGroup(181061533);
            float scaleEnd = !scaleTargetShown ? 0.8F : fullScale;
            composer.endGroup(false);
            Float scaleTarget = scaleEnd;
            boolean scaleSegmentChanged = composer.changed(transition);
            Object scaleSegmentSlot = composer.rememberedValue();
            if (scaleSegmentChanged || scaleSegmentSlot == empty) {
                scaleSegmentSlot = SnapshotStateFactory.derivedState(new PdfTransitionReader(transition, 1));
                composer.updateRememberedValue(scaleSegmentSlot);
            }
            TransitionSegment scaleSegment = (TransitionSegment) ((DerivedValue) scaleSegmentSlot).getValue();
            composer.startReplaceGroup(-985243360);
            SpringAnimation scaleSpec = AnimationUtils.spring(0.0F, 0.0F, null, 7);
            composer.endGroup(false);
            AnimatedValue iconScale = AnimationUtils.animateValue(transition, scaleInitial, scaleTarget, scaleSpec, floatConverter, composer, 196608);
            if (ModifierUtils.isDarkTheme(composer)) {
                // Scales RGB by 1.5 and adds 15 to each channel
                float[] matrix = {1.5F, 0.0F, 0.0F, 0.0F, 15.0F, 0.0F, 1.5F, 0.0F, 0.0F, 15.0F, 0.0F, 0.0F, 1.5F, 0.0F,
                        15.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F};
                brightenFilter = new ColorFilterHolder(new ColorMatrixColorFilter(matrix));
                brightenFilter.colorMatrix = matrix;
            }
            ImagePainter painter = UiHelpers.painterResource(2131165311, composer);
            UiModifier sized = SizeModifiers.size(EmptyModifier.INSTANCE, 135.0F);
            boolean offsetChanged = composer.changed(slideOffset);
            Object offsetSlot = composer.rememberedValue();
            if (offsetChanged || offsetSlot == empty) {
                offsetSlot = new OffsetTransform(slideOffset, 5);
                composer.updateRememberedValue(offsetSlot);
            }
            UiModifier placed = ComposeModifiers.offsetBy(sized, (Action1) offsetSlot);
            boolean layerChanged = composer.changed(iconAlpha) | composer.changed(iconScale);
            Object layerSlot = composer.rememberedValue();
            if (layerChanged || layerSlot == empty) {
                layerSlot = new LayerTransform(iconAlpha, iconScale, 7);
                composer.updateRememberedValue(layerSlot);
            }
            UiHelpers.image(painter, null, ComposeModifiers.graphicsLayer(placed, (Action1) layerSlot), null, ContentScales.fit, 0.0F, brightenFilter, composer, 24632, 40);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new IntArgRestart(changed, 20);
        }
    }

    /**
     * Shows tooltip inside a popup placed by positioner, wrapped in a remembered semantics block
     * labelled from a string resource. Dismissing the popup runs a remembered action over state,
     * scope and transientVisible. That action is rebuilt when any of those inputs, or the fixed
     * null check, changes.
     */
    public static final void TooltipPopup(PopupPositioner positioner, TooltipController state, TaskScope scope,
            boolean focusable, MutableValue transientVisible, ComposableBlock tooltip, GroupComposer composer, int changed) {
        composer.startRestartGroup(-1413720282);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(positioner) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(null) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(scope) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(focusable) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(transientVisible) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(tooltip) ? 1048576 : 524288;
        }
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            String label = StringResources.get(2131558669, composer);
            boolean nullChanged = (dirty & 0x380) == 256;
            // Rebuilt when state's slot reads 2 (32 is 2 << 4), or when the identity bit 0x40 is
            // set and a new instance arrives. It is also rebuilt when scope is a new instance or
            // when transientVisible's slot reads 2 (131072 is 2 << 16).
            boolean invalid = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(state)) | nullChanged
                    | composer.changedInstance(scope) | (0x70000 & dirty) == 131072;
            Object dismissSlot = composer.rememberedValue();
            if (invalid || dismissSlot == ComposeConstants.EMPTY) {
                dismissSlot = new DismissTooltip(state, scope, transientVisible, 1);
                composer.updateRememberedValue(dismissSlot);
            }
            // PopupSettings carries focusable. dirty & 0xe forwards positioner's slot to the popup
            // call.
            Popups.popup(positioner, (Action0) dismissSlot, new PopupSettings(22, focusable),
                    ComposableBlocks.rememberBlock(-1287705660, new TooltipSemantics(4, label, tooltip), composer), composer, dirty & 0xe | 0xc00, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new TooltipPopupRestart(positioner, state, scope, focusable, transientVisible, tooltip, changed);
        }
    }

    /**
     * Wraps content in a top-start box whose modifier chain attaches the tooltip behaviour. The
     * chain holds two anchor handlers on state, a semantics element labelled from a string
     * resource, a focus handler, and a hover handler. The hover handler gets visible, the
     * transient flag from TooltipArea, plus a remembered pressed flag that is also given to the
     * focus handler.
     */
    public static final void MenuPanel(TooltipController state, MutableValue visible, UiModifier modifier, ComposableBlock content,
            GroupComposer composer, int changed) {
        composer.startRestartGroup(1873232064);
        int dirty;
        if ((changed & 6) == 0) {
            // Slot 0 checks a fixed true and slot 3 a fixed false. TooltipArea forwards its own
            // checks of those values into these slots.
            dirty = (composer.changedBoolean(true) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(visible) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(false) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object scopeSlot = composer.rememberedValue();
            ViewState empty = ComposeConstants.EMPTY;
            if (scopeSlot == empty) {
                scopeSlot = EffectHelpers.rememberScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            TaskScope scope = (TaskScope) scopeSlot;
            String label = StringResources.get(2131558670, composer);
            Object pressedSlot = composer.rememberedValue();
            if (pressedSlot == empty) {
                pressedSlot = SnapshotStateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(pressedSlot);
            }
            MutableValue pressed = (MutableValue) pressedSlot;
            // The inner withAnchor call runs first, so AnchorHandler 0 comes before AnchorHandler
            // 1 in the chain.
            UiModifier anchored = AnchorModifiers.withAnchor(AnchorModifiers.withAnchor(modifier, state, new AnchorHandler(state, 0)), state, new AnchorHandler(state, 1));
            TooltipGestureHandler semanticsHandler = new TooltipGestureHandler(label, scope, state, 4);
            UiModifier handled = ComposeModifiers.withHover(LayoutModifiers.withFocusHandler(anchored.then(new SemanticsElement(semanticsHandler)),
                    new TooltipGestureHandler(scope, pressed, state, 3)), new HoverHandler(state, visible, pressed));
            LayoutPolicy policy = BoxMeasurePolicies.forAlignment(AlignmentValues.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocalMap();
            UiModifier materialized = UiHelpers.materialize(composer, handled);
            NodeFactory.COMPANION.getClass();
            NodeConstructor constructor = ComposeNodeHelpers.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(ComposeNodeHelpers.setPolicy, composer, policy);
            Updaters.set(ComposeNodeHelpers.setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Updaters.set(ComposeNodeHelpers.setKeyHash, composer, keyHashValue);
            Updaters.init(ComposeNodeHelpers.initializer, composer);
            Updaters.set(ComposeNodeHelpers.setModifier, composer, materialized);
            // dirty >> 15 & 0xe passes content's slot (bits 16–18) as the first slot of the
            // content call.
            ComposeShortcuts.contentThenEnd(dirty >> 15 & 0xe, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new QuadArgRestart(state, visible, modifier, content, changed, 3);
        }
    }

    /**
     * Returns modifier itself when alpha is exactly 1, so a fully opaque caller adds no layer. Any
     * other value, including 0 and NaN, wraps the modifier in a graphics layer with that alpha.
     */
    public static final UiModifier withAlpha(UiModifier modifier, float alpha) {
        if (alpha == 1.0F) {
            return modifier;
        }
        return ComposeModifiers.graphicsLayerWith(modifier, 0.0F, 0.0F, alpha, 0.0F, 0.0F, null, true, 1044475);
    }

    /**
     * Finds the nearest ancestor modifier node of kind 0x80000 that is an AncestorHandler. The
     * search runs up this layout node's chain, then each parent layout node's chain from its tail,
     * and looks inside delegating nodes depth-first. The first handler found is called with node's
     * coordinates, a BoundsProvider over boundsProvider, and continuation. A suspended result is
     * returned as is; every other outcome, including no handler or a detached node, returns
     * UnitValue.INSTANCE.
     */
    public static final Object dispatchToAncestor(DelegatableNode node, Action0 boundsProvider, ContinuationRef continuation) {
        if (((ModifierNode) node).node.isAttached) {
            ModifierNode modifierNode = (ModifierNode) node;
            if (!modifierNode.node.isAttached) {
                StateChecks.illegalState("visitAncestors called on an unattached node");
            }
            // The search starts at node's parent, so node itself is never a candidate even if it
            // is a handler.
            ModifierNode ancestor = modifierNode.node.parent;
            LayoutNodeRef layoutNode = ModifierUtils.requireLayoutNode(node);
            while (true) {
                ModifierNode found = null;
                search: {
                    if (layoutNode != null) {
                        // The chain head's aggregateChildKindSet shows whether any node in this
                        // layout node carries the kind. If none does, the whole chain is skipped
                        // and the search moves to the parent layout node.
                        if ((((ModifierNode) layoutNode.nodes.head).aggregateChildKindSet & 0x80000) != 0) {
                            for (; ancestor != null; ancestor = ancestor.parent) {
                                if ((ancestor.kindSet & 0x80000) != 0) {
                                    found = ancestor;
                                    NodeVector stack = null;
                                    while (found != null) {
                                        // A handler ends the search, with found pointing at it.
                                        if (found instanceof AncestorHandler) {
                                            break search;
                                        }
                                        // For a delegating node of the kind, its delegates are
                                        // scanned. The first match replaces found; once a second
                                        // match appears, found and every later match are pushed
                                        // onto a vector of 16 slots instead.
                                        if ((found.kindSet & 0x80000) != 0 && found instanceof DelegatingNode) {
                                            ModifierNode delegate = ((DelegatingNode) found).delegate;
                                            int count = 0;
                                            for (; delegate != null; delegate = delegate.child) {
                                                if ((delegate.kindSet & 0x80000) != 0) {
                                                    if (++count == 1) {
                                                        found = delegate;
                                                    } else {
                                                        if (stack == null) {
                                                            stack = new NodeVector(new ModifierNode[16]);
                                                        }
                                                        if (found != null) {
                                                            stack.add(found);
                                                            found = null;
                                                        }
                                                        stack.add(delegate);
                                                    }
                                                }
                                            }
                                            // With exactly one matching delegate, the next turn of
                                            // the loop descends into it directly.
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        // With zero or several matches, the next node to examine
                                        // is popped from the end of the stack, so the last-pushed
                                        // delegate is visited first.
                                        found = ModifierUtils.popLast(stack);
                                    }
                                }
                            }
                        }
                        // This layout node's chain is exhausted, so the search continues from the
                        // parent layout node's tail.
                        layoutNode = layoutNode.parentNode();
                        if (layoutNode != null) {
                            NodeChain chain = layoutNode.nodes;
                            if (chain != null) {
                                ancestor = (TailNode) chain.tail;
                                continue;
                            }
                        }
                        // With no parent, ancestor becomes null. The next turn finds layoutNode
                        // null, leaves found null, and the loop ends with Unit.
                        ancestor = null;
                        continue;
                    }
                }
                AncestorHandler handler = (AncestorHandler) found;
                if (handler == null) {
                    break;
                }
                NodeCoordinates coordinates = ModifierUtils.requireCoordinates(node);
                Object result = handler.handle(coordinates, new BoundsProvider(2, boundsProvider, coordinates), continuation);
                // A suspended handler's marker is returned so the suspension propagates to the
                // caller; a completed call falls through to Unit.
                if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Builds the filled drop-down arrow once and caches it in arrowDropDown. The path moves to (7,
     * 10), takes relative steps of (5, 5) and (5, -5), and closes, so its corners are (7, 10),
     * (12, 15) and (17, 10) in the 24 viewport.
     */
    public static final VectorIcon getArrowDropDown() {
        VectorIcon icon = arrowDropDown;
        if (icon != null) {
            return icon;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Filled.ArrowDropDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.DEFAULT_FILL;
        SolidFill fill = new SolidFill(ColorValue.BLACK);
        ArrayList list = new ArrayList<>(32);
        list.add(new PathMoveTo(7.0F, 10.0F));
        list.add(new PathRelative(5.0F, 5.0F));
        list.add(new PathRelative(5.0F, -5.0F));
        list.add(PathClose.INSTANCE);
        VectorIconBuilder.addPath(builder, list, fill);
        return arrowDropDown = builder.build();
    }

    // Converts an L* lightness value to the grey ARGB color of that lightness
    public static int argbFromLstar(float lstar) {
        // Below 1 the result is opaque black, 0xFF000000, printed as -16777216; above 99 it is
        // opaque white, 0xFFFFFFFF, printed as -1. The cube calculation is skipped at both ends.
        if (lstar < 1.0F) {
            return -16777216;
        }
        if (lstar > 99.0F) {
            return -1;
        }
        // fy inverts the lightness formula: L* = 50 gives 66/116 ≈ 0.5690.
        float fy = (lstar + 16.0F) / 116.0F;
        float yValue = lstar > 8.0F ? fy * fy * fy : lstar / 903.2963F;
        float cube = fy * fy * fy;
        int aboveEpsilon;
        // X and Z reuse the same fy, so the colour is a grey. 0.008856452 is the cube of (8 +
        // 16)/116. For L* = 5 the cube 0.005933 falls below it, so X and Z take (116·fy −
        // 16)/903.2963, which is 5/903.2963, the same 0.005535 as Y.
        if (cube > 0.008856452F) {
            aboveEpsilon = 1;
        } else {
            aboveEpsilon = 0;
        }
        float xValue = aboveEpsilon != 0 ? cube : (fy * 116.0F - 16.0F) / 903.2963F;
        float zValue = aboveEpsilon == 0 ? (fy * 116.0F - 16.0F) / 903.2963F : cube;
        float[] whitePoint = AppComposables.whitePointD65;
        // The unit ratios are scaled by the white point. For L* = 50 the ratio 0.18419 gives X ≈
        // 17.51, Y ≈ 18.42 and Z ≈ 20.05 before ColorConversions.fromXyz packs the colour.
        return ColorConversions.fromXyz(xValue * whitePoint[0], yValue * whitePoint[1], zValue * whitePoint[2]);
    }

    /**
     * Appends a DrawBehindNode holding onDraw to the end of modifier's chain through then.
     */
    public static final UiModifier drawBehind(UiModifier modifier, Action3 onDraw) {
        return modifier.then(new DrawBehindNode(onDraw));
    }

    // Linearizes an 8-bit sRGB channel, scaled to 0..100
    public static float linearized(int component) {
        // There is no clamping, so inputs outside 0..255 give results outside 0..100; 300, for
        // example, gives about 145.
        float normalized = component / 255.0F;
        // Values at or below 0.04045 use the linear segment: 10/255 ≈ 0.0392 gives 0.30. Above
        // that the 2.4 power curve applies: 128 gives about 21.59 and 255 gives exactly 100.
        return (normalized <= 0.04045F ? normalized / 12.92F : (float) Math.pow((normalized + 0.055F) / 1.055F, 2.4000000953674316)) * 100.0F;
    }

    public static final void restoreThreadContext(ContextRef context, Object oldState) {
        // The no-elements marker means updateThreadContext changed nothing, so there is nothing to
        // restore.
        if (oldState != noThreadElements) {
            if (!(oldState instanceof ThreadState)) {
                // A state that is not a ThreadState belongs to a single element. findElement
                // locates that element in context, and it restores oldState directly.
                Object element = context.fold(findElement, null);
                element.getClass();
                ((ContextElement) element).restore(oldState);
                return;
            }
            ThreadState state = (ThreadState) oldState;
            ContextElement[] elements = state.elements;
            // Elements are restored from the last index down to the first, each with the value
            // stored at the same index in values. A zero-length array skips the loop.
            int index = elements.length - 1;
            if (index >= 0) {
                while (true) {
                    int next = index - 1;
                    ContextElement element = elements[index];
                    element.getClass();
                    element.restore(state.values[index]);
                    if (next < 0) {
                        return;
                    }
                    index = next;
                }
            }
        }
    }

    /**
     * Rounds with Math.round, so halves round up: 2.5 gives 3 and -2.5 gives -2. Values beyond the
     * int range saturate at Integer.MIN_VALUE or Integer.MAX_VALUE. NaN goes to the
     * illegal-argument helper; 0 is returned only if that helper returns.
     */
    public static int roundToInt(float value) {
        if (!Float.isNaN(value)) {
            return Math.round(value);
        }
        CommonHelpers.illegalArgument("Cannot round NaN value.");
        return 0;
    }

    /**
     * Same rule for doubles: 2.5 gives 3, -2.5 gives -2, and results saturate at the long bounds.
     * NaN goes to the illegal-argument helper.
     */
    public static long roundToLong(double value) {
        if (!Double.isNaN(value)) {
            return Math.round(value);
        }
        CommonHelpers.illegalArgument("Cannot round NaN value.");
        return 0L;
    }

    /**
     * Clamps alpha to 0..1 and scales it to 0..255: 0.5 gives 128 after rounding 127.5, -0.2 gives
     * 0, and 1.7 gives 255. A NaN alpha leaves the paint's alpha unchanged.
     */
    public static final void setTextAlpha(TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            if (alpha < 0.0F) {
                alpha = 0.0F;
            }
            paint.setAlpha(Math.round((alpha > 1.0F ? 1.0F : alpha) * 255.0F));
        }
    }

    /**
     * Folds countElements over context starting from 0. The getClass() call throws if the fold
     * returns null.
     */
    public static final Object countContextElements(ContextRef context) {
        Integer initial = 0;
        Object count = context.fold(countElements, initial);
        count.getClass();
        return count;
    }

    /**
     * Accumulates in matrix the transform from view's local coordinates to window coordinates,
     * recursing to the topmost View before applying this view's own steps. Each level translates
     * by minus its scroll, then by its left and top; the topmost level instead uses its window
     * location, written into location. Finally the view's own matrix is multiplied in when it is
     * not the identity. scratch is working space for the helpers.
     */
    public static void transformToWindow(View view, float[] scratch, float[] matrix, int[] location) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            transformToWindow((View) parent, scratch, matrix, location);
            EffectHelpers.translateMatrix(scratch, -(float) view.getScrollX(), -(float) view.getScrollY(), matrix);
            EffectHelpers.translateMatrix(scratch, view.getLeft(), view.getTop(), matrix);
        } else {
            view.getLocationInWindow(location);
            EffectHelpers.translateMatrix(scratch, -(float) view.getScrollX(), -(float) view.getScrollY(), matrix);
            EffectHelpers.translateMatrix(scratch, location[0], location[1], matrix);
        }
        Matrix viewMatrix = view.getMatrix();
        // A view with no rotation, scale or translation of its own has an identity matrix and
        // skips the multiply.
        if (!viewMatrix.isIdentity()) {
            LayoutOps.setFrom(viewMatrix, matrix);
            EffectHelpers.multiplyMatrix(scratch, matrix);
        }
    }

    /**
     * Enters the thread elements of context and returns what restoreThreadContext needs to undo
     * them. A null argument means the count is unknown and is computed first. A count of 0 returns
     * the no-elements marker, a larger count builds a ThreadState of that size filled by folding
     * updateElements, and a lone element passed in is updated by itself.
     */
    public static final Object updateThreadContext(ContextRef context, Object countOrElement) {
        if (countOrElement == null) {
            countOrElement = countContextElements(context);
        }
        // Reference comparison with Integer.valueOf(0). An autoboxed zero is that same cached
        // instance.
        if (countOrElement == Integer.valueOf(0)) {
            return noThreadElements;
        }
        if (countOrElement instanceof Integer) {
            ThreadState state = new ThreadState(((Number) countOrElement).intValue(), context);
            return context.fold(updateElements, state);
        }
        return ((ContextElement) countOrElement).update();
    }

    // Relative luminance (Y) of L* = 50
    public static float midGrayY() {
        // 0.5689655172413793 is (50 + 16)/116. Cubed, that is about 0.18419, so the result is
        // about 18.42, the same Y that argbFromLstar computes for 50.
        return (float) Math.pow(0.5689655172413793, 3.0) * 100.0F;
    }

    /**
     * Reads a nullable string element. Because decodeNotNullMark returns true in this class, it
     * always decodes through the string serializer; null comes back only if a subclass makes the
     * mark false. The getClass() calls reject a null descriptor and require the serializer's
     * descriptor to exist.
     */
    @Override
    public Object decodeNullableStringElement(Descriptor descriptor, int index, String previousValue) {
        StringSerializerRef serializer = StringSerializerRef.INSTANCE;
        descriptor.getClass();
        StringSerializerRef.DESCRIPTOR.getClass();
        if (decodeNotNullMark()) {
            return decodeSerializableValue(serializer);
        }
        return null;
    }

    /**
     * Like every primitive read in this class, it calls throwUntyped, which always throws. The
     * following throw null only gives the method an exit without a return value.
     */
    @Override
    public float decodeFloat() {
        throwUntyped();
        throw null;
    }

    /**
     * Structures are decoded by this same object, and endStructure only null-checks the
     * descriptor.
     */
    @Override
    public CompositeDecoder beginStructure(Descriptor descriptor) {
        descriptor.getClass();
        return this;
    }

    /**
     * The descriptor is null-checked before the untyped failure.
     */
    @Override
    public int decodeEnum(Descriptor descriptor) {
        descriptor.getClass();
        throwUntyped();
        throw null;
    }

    @Override
    public double decodeDouble() {
        throwUntyped();
        throw null;
    }

    @Override
    public long decodeLong() {
        throwUntyped();
        throw null;
    }

    /**
     * Looks up the element's descriptor by index and decodes it inline. decodeInline returns this
     * decoder.
     */
    @Override
    public Decoder decodeInlineElement(ParentDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeInline(descriptor.elementAt(index));
    }

    @Override
    public boolean decodeBoolean() {
        throwUntyped();
        throw null;
    }

    /**
     * The message names the runtime subclass through Reflection.typeOf(getClass()), so a subclass
     * that leaves a primitive read unimplemented reports its own type.
     */
    public void throwUntyped() {
        throw new UntypedException(Reflection.typeOf(getClass()) + " can't retrieve untyped values");
    }

    /**
     * Always reports a value as present, so decodeNullableStringElement never returns null in this
     * class.
     */
    @Override
    public boolean decodeNotNullMark() {
        return true;
    }

    @Override
    public char decodeChar() {
        throwUntyped();
        throw null;
    }

    /**
     * Element reads ignore index and forward to the plain read, so they throw unless a subclass
     * overrides that plain read.
     */
    @Override
    public double decodeDoubleElement(ParentDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeDouble();
    }

    @Override
    public char decodeCharElement(ParentDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeChar();
    }

    @Override
    public long decodeLongElement(ParentDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeLong();
    }

    @Override
    public float decodeFloatElement(ParentDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeFloat();
    }

    @Override
    public byte decodeByteElement(ParentDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeByte();
    }

    @Override
    public String decodeStringElement(Descriptor descriptor, int index) {
        descriptor.getClass();
        return decodeString();
    }

    @Override
    public int decodeInt() {
        throwUntyped();
        throw null;
    }

    @Override
    public short decodeShortElement(ParentDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeShort();
    }

    @Override
    public void endStructure(Descriptor descriptor) {
        descriptor.getClass();
    }

    @Override
    public boolean decodeBooleanElement(Descriptor descriptor, int index) {
        descriptor.getClass();
        return decodeBoolean();
    }

    @Override
    public byte decodeByte() {
        throwUntyped();
        throw null;
    }

    /**
     * Inline values are decoded by this same decoder after a null check on the descriptor.
     */
    @Override
    public Decoder decodeInline(Descriptor descriptor) {
        descriptor.getClass();
        return this;
    }

    /**
     * index and previousValue are ignored; the deserializer reads from this decoder.
     */
    @Override
    public Object decodeSerializableElement(Descriptor descriptor, int index, ValueDeserializer deserializer, Object previousValue) {
        descriptor.getClass();
        deserializer.getClass();
        return decodeSerializableValue(deserializer);
    }

    @Override
    public int decodeIntElement(Descriptor descriptor, int index) {
        descriptor.getClass();
        return decodeInt();
    }

    @Override
    public short decodeShort() {
        throwUntyped();
        throw null;
    }

    @Override
    public String decodeString() {
        throwUntyped();
        throw null;
    }

    /**
     * Subclass hook that builds the Intent to start for input.
     */
    public abstract Intent shareIntent(Context context, Object input);

    /**
     * Subclass hook that returns a ViewState for input.
     */
    public abstract ViewState buttonState(Context context, Object input);

    /**
     * Subclass hook that turns a returned Intent and result code into a value.
     */
    public abstract Object handleResult(Intent intent, int resultCode);
}
