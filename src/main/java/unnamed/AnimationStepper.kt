/*
 * Runs one of five short suspendable steps against a ZoomState, chosen by variant, as a resumable
 * state machine. g builds a fresh instance through q, which keeps state and variant but takes the
 * new completion, and then drives it with s. s uses label to tell a first run (0) from a resume
 * after suspending (1). On a first run it sets label to 1 before calling into scaleAnimatable or
 * offsetAnimatable, and it returns the suspension marker unchanged if that call returns it.
 */
package unnamed

class AnimationStepper(
    @JvmField val state: ZoomState,
    completion: q00?,
    @JvmField val variant: Int
) : f43(2, completion), kz0 {

    /**
     * 0 means s has not yet made its call, and 1 means the call was made and this run is a resume.
     * Any other value goes to a.o with the message, and s returns null.
     */
    @JvmField
    var label: Int = 0

    /**
     * scope is passed to q as value, which q ignores, so every call runs a new instance whose
     * label is 0 and leaves this one untouched.
     */
    override fun g(scope: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = zf3.a
        val continuation = completion as q00
        when (variant) {
            0 -> return (q(continuation, scope) as AnimationStepper).s(unit)
            1 -> return (q(continuation, scope) as AnimationStepper).s(unit)
            2 -> return (q(continuation, scope) as AnimationStepper).s(unit)
            3 -> return (q(continuation, scope) as AnimationStepper).s(unit)
            else -> return (q(continuation, scope) as AnimationStepper).s(unit)
        }
    }

    /**
     * Any variant outside 0 to 3 is rebuilt as 4. s sends both to its else branch, so the
     * behaviour does not change.
     */
    override fun q(completion: q00, value: Any?): q00 {
        val variant = this.variant
        val state = this.state
        when (variant) {
            0 -> return AnimationStepper(state, completion, 0)
            1 -> return AnimationStepper(state, completion, 1)
            2 -> return AnimationStepper(state, completion, 2)
            3 -> return AnimationStepper(state, completion, 3)
            else -> return AnimationStepper(state, completion, 4)
        }
    }

    override fun s(result: Any?): Any? {
        val variant = this.variant
        // outcome stays as this value unless the call returns the suspension marker or the label
        // is invalid, so a call that finishes at once returns it directly.
        var outcome: Any? = zf3.a
        val state = this.state
        val suspended = a20.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        yf2.B(result)
                    } else {
                        a.o("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    yf2.B(result)
                    val scaleAnimatable = state.scaleAnimatable
                    // label is set before the call so that, if the call suspends, the resume goes
                    // through the label-1 branch and does not start the call again.
                    this.label = 1
                    if (scaleAnimatable.f(this, 1.0f) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        a.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    yf2.B(result)
                } else {
                    yf2.B(result)
                    val offsetAnimatable = state.offsetAnimatable
                    val zeroOffset = h91(0L)
                    this.label = 1
                    // Passes h91(0L) to the call. It is the same 0L that updateOffset then
                    // receives once the call has finished.
                    if (offsetAnimatable.f(this, zeroOffset) === suspended) {
                        return suspended
                    }
                }
                // Reached only after the offset call has finished, either straight away when it
                // did not suspend or on the label-1 resume. A suspending first run returns before
                // this line.
                state.updateOffset(0L)
                state.updateZooming(false)
                return outcome
            }
            2 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        yf2.B(result)
                    } else {
                        a.o("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    yf2.B(result)
                    val offsetAnimatable = state.offsetAnimatable
                    this.label = 1
                    if (offsetAnimatable.g(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            3 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        yf2.B(result)
                    } else {
                        a.o("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    // Variant 3 and the else branch run the same body, calling g on
                    // scaleAnimatable.
                    yf2.B(result)
                    val scaleAnimatable = state.scaleAnimatable
                    this.label = 1
                    if (scaleAnimatable.g(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        yf2.B(result)
                    } else {
                        a.o("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    yf2.B(result)
                    val scaleAnimatable = state.scaleAnimatable
                    this.label = 1
                    if (scaleAnimatable.g(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
