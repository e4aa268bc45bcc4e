/*
 * Runs a suspending job that marks progress as unknown, waits on the runner with the pipeline's
 * settings, then publishes the pipeline's current value as progress and calls back with false. If
 * cancelled, it launches a follow-up in the outer scope instead.
 */
package unnamed

import java.util.concurrent.CancellationException

public class LoadProgressJob(
	public val progress: FloatState,
	public val runner: TaskRunner,
	public val pipeline: PipelineScope,
	public val callback: Transformer,
	public val scope: TaskScope,
	public val coalescing: BoolState,
	public val equality: BoolState,
	completion: TaskContinuation?,
) : CoroutineLambda(1, completion), Transformer {
	/**
	 * Set just before runner.run so that a resume after suspension skips setup and goes straight
	 * to reading the pipeline's value.
	 */
	public var started: Boolean = false

	override fun invokeSuspend(result: Any?): Any? {
		val resumed = started

		try {
			if (resumed) {
				if (!resumed) {
					Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")

					return null
				}

				ResultUtils.throwOnFailure(result)
			} else {
				ResultUtils.throwOnFailure(result)
				// NaN marks progress as unknown until the run finishes and the real value replaces
				// it.
				progress.update(Float.NaN)

				val args = StartArgs(coalescing, equality, pipeline, 7.toByte())

				started = true

				val outcome = runner.run(args, this)

				if (outcome == SuspendState.COROUTINE_SUSPENDED) return outcome
			}

			// The current value must be a Number or the cast throws; an Int 3, for example,
			// becomes 3.0f.
			progress.update((pipeline.state.current.value as Number).toFloat())

			callback.invoke(false)
		} catch (e: CancellationException) {
			// On cancellation the follow-up work is launched in the outer scope.
			val restart = PendingStart(pipeline, progress, coalescing, equality, null, 12.toByte())

			// The exception is not rethrown, so the method still returns Unit after launching.
			CoroutineLauncher.launch(scope, null, null, restart, 3)
		}

		return UnitValue.INSTANCE
	}

	override fun invoke(p1: Any?): Any? {
		val completion = p1 as TaskContinuation?

		return LoadProgressJob(progress, runner, pipeline, callback, scope, coalescing, equality, completion).invokeSuspend(UnitValue.INSTANCE)
	}
}
