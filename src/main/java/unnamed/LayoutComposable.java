/*
 * Composable body with two modes that nest: mode 0 derives an offset from an inset read through
 * the composer and hands o5.b a mode 1 copy of this class wrapped by k00.W. Mode 1 emits two nodes
 * in a row, each built from an ar.c value, composer.l(), a hash of composer.T and a modifier from
 * xy.K. Both modes do their work only when composer.R approves, given bit 0 of the changed flags
 * and whether its low two bits differ from 2; otherwise composer.U is called. Modifier handlers
 * are kept by the composer and rebuilt only when state or enable changes.
 */
package unnamed;

public final class LayoutComposable implements o61 {
    public final byte mode;
    public final p21 state;
    public final boolean enable;
    public final j00 callback;

    public LayoutComposable(p21 state, boolean enable, j00 callback, byte mode) {
        this.mode = mode;
        this.state = state;
        this.enable = enable;
        this.callback = callback;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        bv3 unit = bv3.a;
        j00 callback = this.callback;
        boolean enable = this.enable;
        p21 state = this.state;
        switch (this.mode) {
            case 0: {
                k71 composer = (k71) obj;
                int changed = (Integer) obj2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    float inset = ((ym0) composer.j(hi1.c)).e;
                    // A NaN inset counts as 0; the offset is 8 minus the inset less ts.f(), so
                    // inset 3 with ts.f() of 1 gives 8 - (3 - 1) = 6.
                    float offset = 8.0F - ((Float.isNaN(inset) ? 0.0F : inset) - ts.f());
                    // The content passed in is this same class in mode 1 with the same state,
                    // enable and callback, so mode 1 runs as the inner part; the offset, 0 and 8
                    // are wrapped in ym0 for jz.u, whose result's e field goes to o5.b.
                    o5.b(((ym0) jz.u(new ym0(offset), new ym0(0.0F), new ym0(8.0F))).e,
                            k00.W(-1980163584, new LayoutComposable(state, enable, callback, (byte) 1), composer), composer, 384);
                } else {
                    composer.U();
                }
                return unit;
            }
            default: {
                k71 composer = (k71) obj;
                int changed = (Integer) obj2;
                Integer zero = 0;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // state, null and enable are each checked through the composer, and the pb
                    // handler is rebuilt if any of them differs or the stored slot equals a20.a.
                    boolean invalid = composer.h(state) | composer.f(null) | composer.g(enable);
                    Object cached = composer.M();
                    iu3 empty = a20.a;
                    if (invalid || cached == empty) {
                        cached = new pb(state, enable);
                        composer.j0(cached);
                    }
                    k61 handler = (k61) cached;
                    a22 base = a22.e;
                    d22 content = j72.H(base, handler);
                    oo alignment = s2.g;
                    b02 measurePolicy = ar.c(alignment, false);
                    int hash = Long.hashCode(composer.T);
                    vi2 locals = composer.l();
                    d22 modifiedContent = xy.K(composer, content);
                    u10.c.getClass();
                    composer.d0();
                    boolean inserting = composer.S;
                    ei1 factory = ao1.T;
                    // composer.S picks k(factory) when true and m0() when false; the second node
                    // makes the same choice below.
                    if (inserting) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    t10 policySetter = s2.G;
                    hs2.B(policySetter, composer, measurePolicy);
                    t10 localsSetter = s2.F;
                    hs2.B(localsSetter, composer, locals);
                    Integer hashValue = hash;
                    t10 hashSetter = s2.H;
                    hs2.B(hashSetter, composer, hashValue);
                    hs2.x(composer);
                    v00 modifierSetter = s2.E;
                    hs2.B(modifierSetter, composer, modifiedContent);
                    // The caller's content runs with flags 0 only after all four setters have been
                    // applied to the first node.
                    callback.d(composer, zero);
                    composer.q(true);
                    // The yb0 handler checks enable and state in the reverse order of the first
                    // node, with the same effect: a change in either rebuilds it.
                    boolean invalid2 = composer.g(enable) | composer.h(state);
                    Object cached2 = composer.M();
                    if (invalid2 || cached2 == empty) {
                        cached2 = new yb0(enable, state, (byte) 0);
                        composer.j0(cached2);
                    }
                    d22 content2 = j72.H(base, (k61) cached2);
                    b02 measurePolicy1 = ar.c(alignment, false);
                    int hash1 = Long.hashCode(composer.T);
                    vi2 locals2 = composer.l();
                    d22 modifiedContent2 = xy.K(composer, content2);
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    hs2.B(policySetter, composer, measurePolicy1);
                    hs2.B(localsSetter, composer, locals2);
                    pc2.t(hash1, composer, hashSetter, composer);
                    hs2.B(modifierSetter, composer, modifiedContent2);
                    // composer.a0 with a fixed key is followed directly by q(false) and then
                    // q(true), with no content between them.
                    composer.a0(39777878);
                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }
}
