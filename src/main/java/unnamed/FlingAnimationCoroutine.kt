/*
 * Performs a fling with the controller's resolved fling behavior from initialVelocity and stores
 * the fling's returned value in target.value.
 */
package unnamed

class FlingAnimationCoroutine(
    private val controller: FlingController,
    private val target: AnimatedTarget,
    private val initialVelocity: Float
) {
    suspend operator fun invoke(state: FlingState, scope: ScrollScope) {
        val action = FloatAnimationFunction(0, controller, state)
        val flingBehavior = controller.resolvedFlingBehavior
        target.value = flingBehavior.performFling(action, initialVelocity)
    }
}
