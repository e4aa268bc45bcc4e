/*
 * Groups several small suspending updates in one class, chosen by kind. Kinds 0 to 4 return a
 * FlagState or a ViewFlags copy that carries flag, and kind 5 waits frame after frame while its
 * scope stays active. invoke goes through create, which copies kind and flag into a fresh instance
 * and stores the input in argument.
 */
package unnamed

public class FlowStateLambda : CoroutineLambda, SuspendInvoke2 {
	/**
	 * Kinds 0 to 4 read this once; kind 5 rewrites it before each suspension so the scope survives
	 * a resume.
	 */
	public var argument: Any? = null

	// Selects which update this lambda applies; 5 runs the frame loop.
	public val kind: Byte
	/**
	 * For kinds 0 to 4 this is the value written into the result; for kind 5 it records that the
	 * loop has already suspended.
	 */
	public var flag: Boolean = false

	/**
	 * flag starts false, so the first invokeSuspend of a frame-loop lambda takes the setup path.
	 */
	public constructor(arity: Int, completion: TaskContinuation?) : super(arity, completion) {
		kind = 5
	}

	public constructor(flag: Boolean, completion: TaskContinuation?, kind: Byte) : super(2, completion) {
		this.kind = kind
		this.flag = flag
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		val unit = UnitValue.INSTANCE

		// Each branch casts p1 to the type its kind expects; kind 2 given anything but ViewFlags
		// throws ClassCastException.
		return when (kind.toInt()) {
			0 -> {
				val state = p1 as FlagState

				(create(p2 as TaskContinuation?, state) as FlowStateLambda).invokeSuspend(unit)
			}
			1 -> {
				val flags = p1 as ViewFlags

				(create(p2 as TaskContinuation?, flags) as FlowStateLambda).invokeSuspend(unit)
			}
			2 -> {
				val flags = p1 as ViewFlags

				(create(p2 as TaskContinuation?, flags) as FlowStateLambda).invokeSuspend(unit)
			}
			3 -> {
				val flags = p1 as ViewFlags

				(create(p2 as TaskContinuation?, flags) as FlowStateLambda).invokeSuspend(unit)
			}
			4 -> {
				val flags = p1 as ViewFlags

				(create(p2 as TaskContinuation?, flags) as FlowStateLambda).invokeSuspend(unit)
			}
			else -> {
				val scope = p1 as TaskScope

				(create(p2 as TaskContinuation?, scope) as FlowStateLambda).invokeSuspend(unit)
			}
		}
	}

	override fun create(completion: TaskContinuation?, value: Any?): TaskContinuation {
		val enabled = flag

		// Copies keep this instance's flag, except kind 5, whose copy starts with flag false.
		val lambda = when (kind.toInt()) {
			0 -> FlowStateLambda(enabled, completion, 0)
			1 -> FlowStateLambda(enabled, completion, 1)
			2 -> FlowStateLambda(enabled, completion, 2)
			3 -> FlowStateLambda(enabled, completion, 3)
			4 -> FlowStateLambda(enabled, completion, 4)
			else -> FlowStateLambda(2, completion)
		}

		lambda.argument = value

		return lambda
	}

	override fun invokeSuspend(result: Any?): Any? {
		when (kind.toInt()) {
			0 -> {
				val state = argument as FlagState

				ResultUtils.throwOnFailure(result)

				// The incoming state is ignored: flag true yields FlagState(true).
				return FlagState(flag)
			}
			1 -> {
				val flags = argument as ViewFlags

				ResultUtils.throwOnFailure(result)

				// The last argument marks which fields keep their current value.
				return ViewFlags.copy(flags, null, false, false, null, false, flag, null, 383)
			}
			// Kinds 1 to 4 differ only in which copy parameter receives flag and in the mask
			// passed with it.
			2 -> {
				val flags = argument as ViewFlags

				ResultUtils.throwOnFailure(result)

				return ViewFlags.copy(flags, null, false, false, null, flag, false, null, 447)
			}
			3 -> {
				val flags = argument as ViewFlags

				ResultUtils.throwOnFailure(result)

				return ViewFlags.copy(flags, null, false, flag, null, false, false, null, 507)
			}
			4 -> {
				val flags = argument as ViewFlags

				ResultUtils.throwOnFailure(result)

				return ViewFlags.copy(flags, null, flag, false, null, false, false, null, 509)
			}
			else -> {
				val resumed = flag

				val scope: TaskScope

				if (resumed) {
					scope = argument as TaskScope

					ResultUtils.throwOnFailure(result)
				} else {
					ResultUtils.throwOnFailure(result)

					scope = argument as TaskScope
				}

				// Waits for one frame after another while the scope is active.
				while (true) {
					// Checking at the top of each pass lets a cancelled scope end the loop with
					// Unit before another frame is requested.
					if (!JobUtils.isActive(scope.context())) return UnitValue.INSTANCE

					val tick = FrameTick(27.toByte())

					// Both are stored before withFrame because a suspended frame resumes this same
					// object with only these fields.
					argument = scope
					flag = true

					val outcome = FrameClocks.frameClock(this.context).withFrame(tick, this)

					// If withFrame completes without suspending, the loop returns at once to the
					// activity check.
					if (outcome == SuspendState.COROUTINE_SUSPENDED) return outcome
				}
			}
		}
	}
}
