/*
 * Continuation frame for SuspendTask.execute: on resume it saves the result, sets the top bit of
 * label and re-enters execute with a null first argument and this frame.
 */
package unnamed;

public final class ScopedContinuation extends ContinuationHolder {

    public Object result;

    public int label;

    public final SuspendTask owner;

    public ScopedContinuation(SuspendTask task, ContinuationHolder continuation) {
        super(continuation);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = label | Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }

}
