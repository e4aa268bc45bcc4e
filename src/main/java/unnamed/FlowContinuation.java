/*
 * Continuation for a suspending call on DatabaseContext. On resume it saves the result and sets
 * the top bit of label while keeping its lower bits. It then re-enters owner.invokeWithContext,
 * passing null first and this continuation second.
 */
package unnamed;

public final class FlowContinuation extends ContinuationImpl {

    public final DatabaseContext owner;

    public Object result;

    public int label;

    public FlowContinuation(final DatabaseContext owner, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= 0x80000000;

        return this.owner.invokeWithContext(null, this);
    }
}
