/*
 * Positions a context menu relative to an anchor whose coordinates live in a state holder.
 * calculateOffset maps the stored offset into the target layout's space. calculateOffsetRect wraps
 * that position with a zero second value.
 */
package unnamed;

public final class ContextMenuPositionProvider implements PositionProvider {

    public final AnchorState anchor;

    public final long offset;

    public ContextMenuPositionProvider(final AnchorState anchor, final long offset) {
        this.anchor = anchor;
        this.offset = offset;
    }

    @Override
    public final AnchorProvider createAnchorProvider() {
        return FocusRules.toAnchorProvider(this.anchor);
    }

    @Override
    public final long calculateOffset(final LayoutCoords layoutCoordinates) {
        LayoutCoords anchorCoords = (LayoutCoords) this.anchor.coordinates.getValue();
        // Opening before the anchor has coordinates is reported through Logger and Checks.c, and
        // the position falls back to 0.
        if (anchorCoords == null) {
            Logger.d("Tried to open context menu before the anchor was placed.");
            Checks.c();
            return 0L;
        }

        // When anchorCoords.v() is false the result is also 0, so the offset is only converted for an
        // anchor that passes that check.
        if (!anchorCoords.v()) {
            return 0L;
        }

        return layoutCoordinates.u(anchorCoords.c(this.offset));
    }

    @Override
    public final FocusTarget calculateOffsetRect(final LayoutCoords layoutCoordinates) {
        return Surfaces.p(this.calculateOffset(layoutCoordinates), 0L);
    }
}
