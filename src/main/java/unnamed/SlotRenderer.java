/*
 * Holds a fixed set of arguments for a slot item. When invoked with a composer and a flags
 * integer, it forwards all of them to SlotItem.render and returns the shared unit value. Every
 * field is final and set once in the constructor, so each invocation renders with the same values.
 */
package unnamed;

public final class SlotRenderer implements SuspendInvoke2
{
    public final boolean enabled;
    public final Transformer colors;
    public final ComposableBody textStyle;
    public final ValueHolder icons;
    public final UiModifier modifier;
    public final ComposableBody leadingContent;
    public final ComposableBody trailingContent;
    public final boolean selected;
    public final ShapeSpec shapeSpec;
    public final InteractionHolder interaction;
    public final IndicatorSet indicators;

    public SlotRenderer(final boolean enabled, final Transformer colors, final ComposableBody textStyle, final ValueHolder icons, final UiModifier modifier, final ComposableBody leadingContent, final ComposableBody trailingContent, final boolean selected, final ShapeSpec shapeSpec, final InteractionHolder interaction, final IndicatorSet indicators, final int n) {
        this.enabled = enabled;
        this.colors = colors;
        this.textStyle = textStyle;
        this.icons = icons;
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.selected = selected;
        this.shapeSpec = shapeSpec;
        this.interaction = interaction;
        this.indicators = indicators;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final UiComposer composer = (UiComposer)o;
        ((Integer)o2).getClass();
        SlotItem.render(this.enabled, this.colors, this.textStyle, this.icons, this.modifier, this.leadingContent, this.trailingContent, this.selected, this.shapeSpec, this.interaction, this.indicators, composer, ChangedFlags.update(1769857));
        // Returns unit whatever happened during rendering.
        return bv3.a;
    }
}
