/*
 * One step function for three fling-style animations, chosen by mode. Each takes a delta; modes 0
 * and 2 return how much of it was applied, while mode 1 maps it through a decay animation instead.
 */
package unnamed;

public final class FloatAnimationFunction implements PositionState {
    public final Object target;
    public final Object owner;
    public final int mode;

    public FloatAnimationFunction(int mode, Object owner, Object target) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final float step(float delta) {
        float start = 0.0f;
        switch (mode) {
            case 0:
                FlingController flingController = (FlingController) owner;
                // Mode 0 applies the delta through the position state, records the applied result
                // in the FlingState, and returns that result minus the offset's current value.
                float applyDelta = flingController.positionState.applyDelta(delta);
                float value = applyDelta - ((AnimatedValue) flingController.positionState.offset).value();
                FlingState.setLastValue((FlingState) target, applyDelta);
                return value;
            case 1:
                FlingRunner flingRunner = (FlingRunner) owner;
                DecayAnimation decayAnimation = (DecayAnimation) target;
                // Cancellation is checked only for a non-zero delta, so a zero step still
                // completes after the cancelled flag is set.
                if (!(Math.abs(delta) == 0.0f) && ((Boolean) flingRunner.cancelled.get()).booleanValue()) {
                    throw new CancelledException("The fling animation was cancelled", 0);
                }
                return flingRunner.convertFromVelocity(flingRunner.toVelocity(decayAnimation.valueAt(2, flingRunner.toInternal(flingRunner.toExternal(delta)))));
            default:
                FlingAnimationState flingAnimationState = ((FlingHolder) owner).animation;
                // A NaN offset counts as a start of 0. Example: with start 90, bounds 0 to 100 and
                // delta 25, the sum clamps to 100; 100 is recorded and 10 is returned as the
                // consumed part.
                if (!Float.isNaN(((AnimatedValue) flingAnimationState.offset).value())) {
                    start = ((AnimatedValue) flingAnimationState.offset).value();
                }
                float clamp = Utils.clamp(start + delta, flingAnimationState.getBounds().getLower(), flingAnimationState.getBounds().getUpper());
                float value2 = clamp - start;
                FlingState flingState = (FlingState) target;
                FlingState.setLastValue(flingState, clamp);
                return value2;
        }
    }
}
