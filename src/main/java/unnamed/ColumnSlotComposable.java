/*
 * Re-invokes one of five composable functions with the stored state, callback and flags, chosen by
 * mode: 0 d24.I, 1 d24.J, 2 ef0.d, 3 jy.m, any other value jy.k. The composer comes from the first
 * argument and the incoming integer is only null-checked.
 */
package unnamed;

public final class ColumnSlotComposable implements o61 {
    public final byte mode;
    public final d22 state;
    public final j00 callback;
    public final int flags;

    public ColumnSlotComposable(d22 state, j00 callback, int flags, byte mode) {
        this.mode = mode;
        this.state = state;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                k71 composer = (k71) obj;
                ((Integer) obj2).getClass();
                // pz.Y receives the flags with bit 0 set, so flags 4 become 5; every branch does
                // the same.
                d24.I(this.state, this.callback, composer, pz.Y(this.flags | 1));
                return bv3.a;
            case 1:
                k71 composer2 = (k71) obj;
                ((Integer) obj2).getClass();
                d24.J(this.state, this.callback, composer2, pz.Y(this.flags | 1));
                return bv3.a;
            case 2:
                k71 composer3 = (k71) obj;
                ((Integer) obj2).getClass();
                ef0.d(this.state, this.callback, composer3, pz.Y(this.flags | 1));
                return bv3.a;
            case 3:
                k71 composer4 = (k71) obj;
                ((Integer) obj2).getClass();
                jy.m(this.state, this.callback, composer4, pz.Y(this.flags | 1));
                return bv3.a;
            default:
                k71 composer5 = (k71) obj;
                ((Integer) obj2).getClass();
                jy.k(this.state, this.callback, composer5, pz.Y(this.flags | 1));
                return bv3.a;
        }
    }
}
