/*
 * A callback with two modes. A nonzero mode maps an EnterExitState ordinal to a PackedValue; mode
 * zero maps a transition segment to an animation spec. Only the ordinal-2 case uses an owner
 * value, postExit; ordinals 0 and 1 give UNSPECIFIED. Mode zero returns TransitionSpecs.DEFAULT
 * for every segment.
 */
package unnamed;

public final class TransitionSpecLambda extends LambdaBase implements Callback {
    public final TransitionNode owner;
    public final int mode;

    public TransitionSpecLambda(TransitionNode arg, int mode) {
        super(1);
        this.mode = mode;
        this.owner = arg;
    }

    @Override
    public Object invoke(Object object) {
        if (this.mode != 0) {
            // Any ordinal outside 0 to 2 falls through to the unmatched-branch log and returns
            // null.
            switch (((EnterExitState) object).ordinal()) {
                case 0: {
                    TransitionData enterData = this.owner.enter.data;
                    return new PackedValue(PackedValue.UNSPECIFIED);
                }
                case 1: {
                    TransitionData enterData = this.owner.enter.data;
                    TransitionData exitData = this.owner.exit.data;
                    return new PackedValue(PackedValue.UNSPECIFIED);
                }
                case 2: {
                    TransitionData exitData = this.owner.exit.data;
                    return new PackedValue(this.owner.postExit.value);
                }
            }
            Logger.unmatchedBranch();
            return null;
        }
        TransitionSegment segment = (TransitionSegment) object;
        // Whichever transition the segment shows, the returned spec is the same default.
        if (segment.isTransition(EnterExitState.PreEnter, EnterExitState.Visible)) {
            TransitionData enterData = this.owner.enter.data;
        } else if (segment.isTransition(EnterExitState.Visible, EnterExitState.PostExit)) {
            TransitionData exitData = this.owner.exit.data;
        }
        AnimSpec spec = TransitionSpecs.DEFAULT;
        return spec;
    }
}
