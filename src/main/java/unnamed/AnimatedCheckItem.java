/*
 * Renders one color swatch of an indexed list as a composable item. The swatch whose index equals
 * selected is animated larger, fully opaque and checked. A remembered click action reports the
 * index through onSelect.
 */
package unnamed;

import java.util.List;

public final class AnimatedCheckItem implements FourArgFunction {
    public final long selected;
    public final List colors;
    public final Callback onSelect;

    public AnimatedCheckItem(long selected, Callback onSelect, List colors) {
        this.selected = selected;
        this.colors = colors;
        this.onSelect = onSelect;
    }

    @Override // unnamed.FourArgFunction
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        ItemScope scope = (ItemScope) o;
        int index = (Integer) o1;
        UiComposer composer = (UiComposer) o2;
        int changed = (Integer) o3;
        scope.getClass();
        // When the caller left the index bits (0x30) unset, they are filled in from
        // composer.changed(index): 32 if the index changed, 16 if it did not.
        int dirty = (changed & 0x30) == 0 ? changed | (composer.changed(index) ? 32 : 16) : changed;
        // The second argument is false only when bit 0 is clear, the index bits read 16 and bit 7
        // is clear; in every other case the body is composed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x91) != 144)) {
            // The long is narrowed to int before the comparison. For example, with selected 2 and
            // index 2 the targets are 1.15, 1 and 1 with alpha 1; every other item gets 1, 0 and
            // 0.5 with alpha 0.8.
            boolean isSelected = (int) selected == index;
            AnimatedState colorScale = Animations.animateFloat(isSelected ? 1.15F : 1.0F, null, "colorScale", composer, 3072, 22);
            AnimatedState checkAlpha = Animations.animateFloat(isSelected ? 1.0F : 0.0F, null, "checkAlpha", composer, 3072, 22);
            AnimatedState checkScale = Animations.animateFloat(isSelected ? 1.0F : 0.5F, null, "checkScale", composer, 3072, 22);
            List colors = this.colors;
            long background = Colors.copy(((ColorEntry) colors.get(index)).color, 0.0F, 15);
            long transparent = Colors.TRANSPARENT;
            ButtonColorSet buttonColors = new ButtonColorSet(background, transparent, transparent, transparent);
            UiModifier modifier = Layouts.graphicsLayer(
                    ComponentsKt.alpha(CommonUtils.aspectRatio(Sizes.size(EmptyModifier.INSTANCE, 42.0F), 1.0F, false), isSelected ? 1.0F : 0.8F),
                    ((Number) colorScale.getValue()).floatValue(), ((Number) colorScale.getValue()).floatValue(), 0.0F, 0.0F, 0.0F, null,
                    false, 1048572);
            Callback onSelect = this.onSelect;
            // The click action is rebuilt when the index bits read 32, when onSelect changed, or
            // when nothing has been remembered yet.
            boolean invalid = (dirty & 0x70) == 32 | composer.changed(onSelect);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == Composers.Empty) {
                onClick = new SelectColorAction(index, 0, onSelect);
                composer.updateRememberedValue(onClick);
            }
            ComponentsKt.colorButton((Supplier) onClick, modifier, false, null, buttonColors,
                    ComposableLambdas.rememberLambda(851902176, new ColorCheckContent(colors, index, checkAlpha, checkScale), composer),
                    composer, 1572864, 44);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
