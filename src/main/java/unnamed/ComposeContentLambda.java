/*
 * Restart callback that calls ComposeContent.d again with the token, scope and shape captured at
 * creation. The composer arrives as the first argument, and the integer second argument is only
 * null-checked. The stored flags, with bit 0 set, go through ComposerUtils.updateChangedFlags.
 */
package unnamed;

public final class ComposeContentLambda implements SuspendInvoke2 {

    public final long token;

    public final Scope scope;

    public final j00 shape;

    public final short flags;

    public ComposeContentLambda(final long token, final Scope scope, final j00 shape, final int flags) {
        this.token = token;
        this.scope = scope;
        this.shape = shape;
        // Only the low 16 bits of flags are kept.
        this.flags = (short) flags;
    }

    @Override
    public final Object d(final Object p1, final Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int changedFlags = ComposerUtils.updateChangedFlags(this.flags | 0x1);
        ComposeContent.d(this.token, this.scope, this.shape, composer, changedFlags);

        return UnitValue.INSTANCE;
    }
}
