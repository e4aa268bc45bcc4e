/*
 * Resumption frame: it stores the value it is resumed with, sets the top bit of stateBits, and
 * re-enters the owner's runStep passing itself.
 */
package unnamed;

public final class CoroutineContinuation extends ResumableFrame
{
    public Object result;
    public int stateBits;
    public final TaskOwner owner;

    public CoroutineContinuation(final TaskOwner owner, final p40 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object v(final Object o) {
        this.result = o;
        this.stateBits |= Integer.MIN_VALUE;
        // Passes null as the first argument, so runStep works from the state held in this frame.
        return this.owner.runStep(null, this);
    }
}
