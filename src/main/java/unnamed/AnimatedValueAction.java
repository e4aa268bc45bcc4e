/*
 * Starts an animation from a frame-time callback. invoke unboxes the Long frame time and builds an
 * AnimationVector from the key, the clock's converter and current value, the easing and a reset
 * task tied to onEnd. It then runs AnimationHelper.animate over the duration with the
 * continuation, and only afterwards stores the vector in the shared target's state field.
 */
package unnamed;

public final class AnimatedValueAction implements Transform {
    public final AnimatedTarget state;
    public final Object key;
    public final Clock clock;
    public final Easing easing;
    public final AnimationState onEnd;
    public final float duration;
    public final Transform continuation;

    public AnimatedValueAction(AnimatedTarget state, Object key, Clock clock, Easing easing, AnimationState onEnd, float duration, Transform continuation){
        this.state = state;
        this.key = key;
        this.clock = clock;
        this.easing = easing;
        this.onEnd = onEnd;
        this.duration = duration;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object p1) {
        // A non-Long argument fails here with a ClassCastException, and a null one fails with a
        // NullPointerException.
        long frameTime = (Long) p1;
        ValueConverter valueRef = clock.getTime();
        Object curValue = clock.getValue();
        AnimationState onEnd = this.onEnd;
        ResetFlagTask resetTask = new ResetFlagTask(1, onEnd);
        AnimationVector animationVector = new AnimationVector(key, valueRef, easing, frameTime, curValue, frameTime, resetTask);
        AnimationHelper.animate(animationVector, frameTime, duration, clock, onEnd, continuation);

        state.state = animationVector;

        return Unit.INSTANCE;
    }
}
