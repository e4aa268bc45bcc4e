/*
 * Captures the arguments of a composable call so it can run again: d null-checks the incoming
 * integer and calls hs2.d with the stored state, theme, modifier, five long values and the given
 * composer.
 */
package unnamed;

public final class ParameterizedComposable implements o61 {
    public final t93 state;
    public final d22 theme;
    public final h73 modifier;
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;
    public final int flags;

    public ParameterizedComposable(t93 state, d22 theme, h73 modifier, long first, long second, long third, long fourth, long fifth, int flags) {
        this.state = state;
        this.theme = theme;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        k71 composer = (k71) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before pz.Y transforms the flags, so stored flags 6 become 7 before
        // the call.
        int updatedFlags = pz.Y(this.flags | 1);
        hs2.d(this.state, this.theme, this.modifier, this.first, this.second, this.third, this.fourth, this.fifth, composer, updatedFlags);
        return bv3.a;
    }
}
