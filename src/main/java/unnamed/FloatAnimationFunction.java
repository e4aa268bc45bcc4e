package unnamed;

public final class FloatAnimationFunction implements PositionState {
    public final Object target;
    public final Object owner;
    public final int mode;

    public FloatAnimationFunction(int i, Object obj, Object obj2) {
        this.mode = i;
        this.owner = obj;
        this.target = obj2;
    }

    @Override
    public final float step(float f) {
        int i = this.mode;
        Object obj = this.owner;
        Object obj2 = this.target;
        float f2 = 0.0f;
        switch (i) {
            case 0:
                FlingController flingController = (FlingController) obj;
                // Returns how far the position actually moved after applying the delta, measured
                // against the offset, and records the applied value as the fling's last value.
                float applyDelta = flingController.positionState.applyDelta(f);
                float value = applyDelta - ((AnimatedValue) flingController.positionState.offset).value();
                FlingState.setLastValue((FlingState) obj2, applyDelta);
                return value;
            case 1:
                FlingRunner flingRunner = (FlingRunner) obj;
                DecayAnimation decayAnimation = (DecayAnimation) obj2;
                if (!(Math.abs(f) == 0.0f) && ((Boolean) flingRunner.cancelled.get()).booleanValue()) {
                    throw new CancelledException("The fling animation was cancelled", 0);
                }
                return flingRunner.convertFromVelocity(flingRunner.toVelocity(decayAnimation.valueAt(2, flingRunner.toInternal(flingRunner.toExternal(f)))));
            default:
                FlingAnimationState flingAnimationState = ((FlingHolder) obj).animation;
                // A NaN offset counts as 0 for the starting point.
                if (!Float.isNaN(((AnimatedValue) flingAnimationState.offset).value())) {
                    f2 = ((AnimatedValue) flingAnimationState.offset).value();
                }
                // Adds the delta and clamps to the bounds, then returns only the part that fits.
                // For example, with offset 10, delta 5 and bounds 0..12, the clamp gives 12 and
                // the return is 2.
                float clamp = Utils.clamp(f2 + f, flingAnimationState.getBounds().getLower(), flingAnimationState.getBounds().getUpper());
                float value2 = clamp - f2;
                FlingState flingState = (FlingState) obj2;
                FlingState.setLastValue(flingState, clamp);
                return value2;
        }
    }
}
