/*
 * Re-invokes pz.d with the stored icon, modifier, enabled flag, shape, colors and onClick, plus
 * the composer and mode; the incoming integer is only null-checked.
 */
package unnamed;

public final class ToolbarComposable implements o61 {
    public final byte mode;
    public final z51 icon;
    public final d22 modifier;
    public final boolean enabled;
    public final h73 shape;
    public final vc1 colors;
    public final j00 onClick;

    public ToolbarComposable(z51 icon, d22 modifier, boolean enabled, h73 shape, vc1 colors, j00 onClick, int index, int mode) {
        this.icon = icon;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.onClick = onClick;
        // The int is narrowed to byte, so values above 127 wrap around; index is never read.
        this.mode = (byte) mode;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        k71 composer = (k71) obj;
        ((Integer) obj2).getClass();
        pz.d(this.icon, this.modifier, this.enabled, this.shape, this.colors, this.onClick, composer,
                pz.Y(1572865),
                this.mode);
        return bv3.a;
    }
}
