/*
 * An nc2 step that reads slots 0, 1 and 2 of values and calls o on the i20 in slot 1 with the c32
 * from slot 2, an e20.c result and target; DEFAULT_DRAWER is built with 0, 3 and 1.
 */
package unnamed;

public final class ShaderDrawer extends nc2 {
    public static final ShaderDrawer DEFAULT_DRAWER = new ShaderDrawer(0, 3, 1);

    public ShaderDrawer(int size, int constraints, int contentLength) {
        super(size, constraints, contentLength);
    }

    @Override
    public final void a(rc2 values, oh target, o93 source, gs2 state, oc2 context) {
        n20 entry = (n20) values.c(0);
        c32 marker = (c32) values.c(2);
        ((i20) values.c(1)).o(marker, e20.c(entry, marker, source, null), target);
    }
}
