/*
 * Animates from 0 to maxDistance with spec, passing target and the given PositionState through
 * PositionParams.
 */
package unnamed

class PositionUpdateCoroutine(
    private val maxDistance: Float,
    private val spec: AnimationSpec,
    private val target: AnimatedTarget
) {
    suspend operator fun invoke(input: PositionState) {
        AnimationHelper.animate(0.0f, maxDistance, spec, PositionParams(4, target, input))
    }
}
