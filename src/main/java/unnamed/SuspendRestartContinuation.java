/*
 * A continuation that stores the value it is resumed with and then re-enters the owner's resume
 * with itself.
 */
package unnamed;

public final class SuspendRestartContinuation extends Continuation2 {
    public final FlowOwner owner;
    public Object value;
    public int label;

    public SuspendRestartContinuation(FlowOwner flowOwner, Continuation2 continuation) {
        super(continuation);
        this.owner = flowOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The top bit is set and the lower bits are kept; for example, a label of 2 becomes
        // Integer.MIN_VALUE | 2.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(false, this);
    }
}
