/*
 * Places the children of a bar in one pass when invoked with a PlacementScope. The order is
 * background, start item, the holder's item, center, main, secondary and trailing items, end item,
 * and last the overlay. The height field serves as the length along the main axis. The cross space
 * for items is width minus the overlay's cross size. The holder's item is positioned by blending
 * two alignments with bias. The center, secondary and trailing items go through placeWithLambda
 * with a PlacementLambda built from the policy's spacing configs.
 */
package unnamed;

public final class BarLayoutMeasure implements Callback {
    public final BarLayoutPolicy measurePolicy;
    public final int width;
    public final int height;
    public final Placeable startItem;
    public final Placeable endItem;
    public final Placeable centerItem;
    public final Placeable trailingItem;
    public final Placeable mainItem;
    public final ItemHolder itemHolder;
    public final Placeable secondaryItem;
    public final Placeable backgroundItem;
    public final Placeable overlayItem;
    public final Density density;
    public final float bias;

    public BarLayoutMeasure(BarLayoutPolicy barLayoutPolicy, int width, int height, Placeable startItem, Placeable endItem, Placeable centerItem, Placeable trailingItem, Placeable mainItem, ItemHolder itemHolder, Placeable secondaryItem, Placeable backgroundItem, Placeable overlayItem, Density density, float bias) {
        this.measurePolicy = barLayoutPolicy;
        this.width = width;
        this.height = height;
        this.startItem = startItem;
        this.endItem = endItem;
        this.centerItem = centerItem;
        this.trailingItem = trailingItem;
        this.mainItem = mainItem;
        this.itemHolder = itemHolder;
        this.secondaryItem = secondaryItem;
        this.backgroundItem = backgroundItem;
        this.overlayItem = overlayItem;
        this.density = density;
        this.bias = bias;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementScope placementScope = (PlacementScope) obj;
        // The holder's item is read at placement time, so it can be null here, and the whole
        // blended placement below is then skipped.
        Placeable placeable = (Placeable) this.itemHolder.item;
        BarLayoutPolicy barLayoutPolicy = this.measurePolicy;
        SpacingConfig startSpacing = barLayoutPolicy.startSpacing;
        SpacingConfig endSpacing = barLayoutPolicy.endSpacing;
        float pxDensity = placementScope.getDensity();
        LayoutDirection layoutDirection = this.density.getLayoutDirection();
        float spacing = barLayoutPolicy.spacing;
        float scaledSpacing = placementScope.getDensity() * spacing;
        Arrangement arrangement = barLayoutPolicy.arrangement;
        BarPadding barPadding = barLayoutPolicy.barPadding;
        // Background goes first at the origin so every later item is placed over it.
        placementScope.placeZ(this.backgroundItem, 0, 0, 0.0F);
        Placeable overlay = this.overlayItem;
        int overlaySize = overlay != null ? overlay.crossSize : 0;
        // Cross space left after reserving the overlay: width 100 with an overlay of cross size 20
        // gives 80, and the overlay itself is later placed at cross offset 80.
        int available = this.width - overlaySize;
        int paddingPx = MathUtils.roundToInt(barPadding.dpValue() * pxDensity);
        Placeable startItem = this.startItem;
        if (startItem != null) {
            // The start item sits at main offset 0 and is centered across the available space:
            // with 80 available and cross size 40 the offset is round(40 / 2) = 20.
            PlacementScope.place(placementScope, startItem, 0, Math.round((available - startItem.crossSize) / 2.0F));
        }
        int height = this.height;
        Placeable endItem = this.endItem;
        if (placeable != null) {
            // One end of the cross blend is centered in the available space when the policy is
            // centered, and otherwise the padding rounded to pixels.
            int centerOffset = barLayoutPolicy.centered ? Math.round((available - placeable.crossSize) / 2.0F) : paddingPx;
            // The other end is minus half the item's cross size, so half of the item lies before
            // cross offset 0.
            int halfOffset = -(placeable.crossSize / 2);
            float bias = this.bias;
            int y = Interpolation.lerpInt(bias, centerOffset, halfOffset);
            float startPadding = Defaults.startPadding(barPadding, layoutDirection) * pxDensity;
            float endPadding = Defaults.endPadding(barPadding, layoutDirection) * pxDensity;
            float startEdge = startPadding;
            // A present start item replaces the start padding with its main size plus whatever
            // padding exceeds the spacing. With padding 16 px and spacing 24 px, extra is -8 and
            // is clamped to 0, so the edge is just the item's size.
            if (startItem != null) {
                float extra = startPadding - scaledSpacing;
                startEdge = startItem.mainSize + (extra < 0.0F ? 0.0F : extra);
            }
            float endEdge;
            if (endItem == null) {
                endEdge = endPadding;
            } else {
                float extra = endPadding - scaledSpacing;
                endEdge = endItem.mainSize + (extra < 0.0F ? 0.0F : extra);
            }
            // In left-to-right layouts the start side leads; otherwise the end padding and end
            // edge supply the leading offset.
            float paddingOffset = layoutDirection == LayoutDirection.Ltr ? startPadding : endPadding;
            float edgeOffset = layoutDirection == LayoutDirection.Ltr ? startEdge : endEdge;
            // The main position blends two results by bias and rounds the blend. One is the start
            // alignment inside the space left between both edges. The other is the end alignment
            // inside the padded space. Each result is shifted by its leading offset.
            placementScope.placeZ(placeable, MathUtils.roundToInt(Interpolation.lerp(
                    Arrangements.startAlignment(arrangement).align(placeable.mainSize, height - MathUtils.roundToInt(startEdge + endEdge), layoutDirection) + edgeOffset,
                    Arrangements.endAlignment(arrangement).align(placeable.mainSize, height - MathUtils.roundToInt(startPadding + endPadding), layoutDirection) + paddingOffset,
                    bias)), y, 0.0F);
        }
        Placeable centerItem = this.centerItem;
        if (centerItem != null) {
            int startSize = startItem != null ? startItem.mainSize : 0;
            // The center item follows directly after the start item along the main axis.
            PlacementScope.placeWithLambda(placementScope, centerItem, startSize, BarLayoutPolicy.placementOffset(0, barLayoutPolicy, available, paddingPx, placeable, centerItem), new PlacementLambda(endSpacing, 0), 4);
        }
        int startSize = startItem != null ? startItem.mainSize : 0;
        // Main and secondary items share this offset, which lies after the start and center items.
        int mainX = (centerItem != null ? centerItem.mainSize : 0) + startSize;
        Placeable mainItem = this.mainItem;
        PlacementScope.place(placementScope, mainItem, mainX, BarLayoutPolicy.placementOffset(0, barLayoutPolicy, available, paddingPx, placeable, mainItem));
        Placeable secondaryItem = this.secondaryItem;
        if (secondaryItem != null) {
            PlacementScope.placeWithLambda(placementScope, secondaryItem, mainX, BarLayoutPolicy.placementOffset(0, barLayoutPolicy, available, paddingPx, placeable, secondaryItem), new PlacementLambda(startSpacing, 1), 4);
        }
        Placeable trailingItem = this.trailingItem;
        if (trailingItem != null) {
            // The trailing item ends where the end item begins, or at the far edge when there is
            // no end item.
            PlacementScope.placeWithLambda(placementScope, trailingItem, height - (endItem != null ? endItem.mainSize : 0) - trailingItem.mainSize, BarLayoutPolicy.placementOffset(0, barLayoutPolicy, available, paddingPx, placeable, trailingItem), new PlacementLambda(endSpacing, 2), 4);
        }
        if (endItem != null) {
            // The end item is flush with the far edge and centered across the available space,
            // like the start item.
            PlacementScope.place(placementScope, endItem, height - endItem.mainSize, Math.round((available - endItem.crossSize) / 2.0F));
        }
        if (overlay != null) {
            PlacementScope.place(placementScope, overlay, 0, available);
        }
        return Unit.INSTANCE;
    }
}
