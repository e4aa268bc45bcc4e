/*
 * Produces an Int: invoked with true it reads the source's counter, possibly suspending, and with
 * false it returns fallback at once. create stores the Boolean in enabled on a fresh instance
 * before invokeSuspend runs.
 */
package unnamed

public class DelayedIntLambda(
	public val source: CounterSource,
	public val fallback: Int,
	completion: TaskContinuation?,
) : CoroutineLambda(2, completion), SuspendInvoke2 {
	/**
	 * Set before the read so a resume takes the result as the count instead of reading again.
	 */
	public var started: Boolean = false

	public var enabled: Boolean = false

	override fun invoke(p1: Any?, p2: Any?): Any? {
		val value = p1 as Boolean

		val completion = p2 as TaskContinuation?
		val outcome = (create(completion, value) as DelayedIntLambda).invokeSuspend(UnitValue.INSTANCE)

		return outcome
	}

	override fun create(completion: TaskContinuation?, value: Any?): TaskContinuation {
		val lambda = DelayedIntLambda(source, fallback, completion)

		lambda.enabled = value as Boolean

		return lambda
	}

	override fun invokeSuspend(result: Any?): Any? {
		val isEnabled = enabled
		val resumed = started

		val count: Int = when {
			resumed -> {
				if (resumed) {
					ResultUtils.throwOnFailure(result)

					// A resumed result must be a Number; 4L, for example, becomes 4.
					val number = (result as Number)

					number.toInt()
				} else {
					Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")

					return null
				}
			}
			else -> {
				ResultUtils.throwOnFailure(result)

				if (isEnabled) {
					val handle = source.counter()

					enabled = isEnabled
					started = true

					val outcome = handle.read()

					if (outcome == SuspendState.COROUTINE_SUSPENDED) return outcome

					val number = (outcome as Number)

					number.toInt()
				} else {
					// On false no counter is touched, so the call never suspends.
					fallback
				}
			}
		}

		// Boxed so the count shares the Any? return with the suspension marker.
		return Integer(count)
	}
}
