/*
 * Continuation frame for FlingController.performFling: on resume it stores the result, sets the
 * top bit of label while keeping its low bits, and re-enters performFling with 0.0F and this
 * frame.
 */
package unnamed;

public final class DelayedContinuation extends ContinuationHolder {

    public Object value;

    public int label;

    public final FlingController owner;

    public DelayedState request;

    public DelayedContinuation(FlingController flingController, ContinuationHolder continuation) {
        super(continuation);
        this.owner = flingController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label = this.label | Integer.MIN_VALUE;
        return FlingController.performFling(this.owner, 0.0F, this);
    }
}
