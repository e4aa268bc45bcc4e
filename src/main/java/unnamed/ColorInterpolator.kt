/*
 * Each call reads the view model's current state and animates its color with the given float,
 * dimension and spec.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ColorInterpolator(val viewModel: ColorViewModel) : suspend (CoroutineScope, Float) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, value: Float) {
        val state = viewModel.state
        animate(state.color, value, state.dimension, state.animationSpec)
    }
}
