package unnamed;

public final class SuspendStateMachine extends Continuation2 {
    public Object result;
    public int label;
    public final FlingResultReader owner;

    public SuspendStateMachine(FlingResultReader reader, Continuation2 continuation) {
        super(continuation);
        this.owner = reader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume, so awaitResult continues
        // rather than starting again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitResult(false, this);
    }
}
