/*
 * Handles flings by running a decay-based settle animation on a scroll target. fling calls
 * animateValue with IgnoreRemaining, animateValue calls runAnimation, and runAnimation runs
 * settleFling inside DefaultMotionScale. animateSpring picks a decay or a target approach from the
 * distances involved. Equality and hashing use the three constructor values.
 */
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.withContext

class FloatAnimator(
    val config: LayoutInfoSource,
    val spec: DecaySpec,
    val interpolator: MotionSpec
) : FlingHandler {

    val context = DefaultMotionScale

    override suspend fun fling(target: ScrollTarget, velocity: Float): Float =
        animateValue(target, velocity, IgnoreRemaining)

    suspend fun runAnimation(target: ScrollTarget, value: Float, transformer: (Float) -> Unit): AnimationOutcome {
        val result = withContext(context) {
            settleFling(this@FloatAnimator, value, transformer, target)
        }
        // The transformer gets 0 once settling is finished.
        transformer(0f)
        return result
    }

    suspend fun animateValue(target: ScrollTarget, value: Float, transformer: (Float) -> Unit): Float {
        val result = runAnimation(target, value, transformer)
        val remaining = result.remaining
        val state = result.state
        // The result is 0 when nothing remains. Otherwise it is the state's value: remaining 5
        // with a state value of 120 gives 120.
        return if (remaining != 0f) (state.value as Number).toFloat() else 0f
    }

    suspend fun animateSpring(
        target: ScrollTarget,
        start: Float,
        end: Float,
        spring: StepListener
    ): AnimationProgress {
        // A zero start or end returns a progress right away, without running an approach.
        if (abs(start) == 0f || abs(end) == 0f) return createProgress(start, end)
        // Decay when it alone covers the distance, otherwise animate towards the target
        val approach = if (abs(computeTarget(spec, 0f, end)) >= abs(start)) {
            // Example: if computeTarget gives 300 and start is 200, decay is used; with start 400,
            // the target approach is used.
            DecayApproach(spec, 12)
        } else {
            TargetApproach(interpolator, 14)
        }
        return approach.run(target, start, end, spring).state
    }

    override fun equals(other: Any?): Boolean =
        other is FloatAnimator &&
                interpolator == other.interpolator &&
                spec == other.spec &&
                config == other.config

    /**
     * The hash combines the same three values that equals compares, so equal animators hash alike.
     */
    override fun hashCode(): Int =
        31 * (31 * interpolator.hashCode() + spec.hashCode()) + config.hashCode()

}
