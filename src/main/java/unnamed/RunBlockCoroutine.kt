/*
 * Runs the single suspending call ph2.b(owner, first, second) as a resumable state machine. g
 * builds a fresh instance through q and starts it by calling s with zf3.a. The kind field selects
 * a branch in each method, but both branches do the same work. q passes kind on as 0 or 1, so any
 * nonzero kind becomes 1 in the copy.
 */
package unnamed

class RunBlockCoroutine(
    @JvmField val owner: ph2,
    @JvmField val first: oh2,
    @JvmField val second: oh2,
    continuation: q00?,
    @JvmField val kind: Int,
) : f43(2, continuation), kz0 {
    /**
     * 0 means ph2.b has not been called yet and 1 means the call was made; s rejects any other
     * value.
     */
    @JvmField
    var label: Int = 0

    override fun g(p1: Any?, p2: Any?): Any? {
        val scope = p1 as z10
        val completion = p2 as q00
        return when (kind) {
            0 -> (q(completion, scope) as RunBlockCoroutine).s(zf3.a)
            else -> (q(completion, scope) as RunBlockCoroutine).s(zf3.a)
        }
    }

    override fun q(completion: q00, value: Any?): q00 {
        return when (kind) {
            // Any kind other than 0 is stored as 1 in the copy, and this does not change what the
            // copy does.
            0 -> RunBlockCoroutine(owner, first, second, completion, 0)
            else -> RunBlockCoroutine(owner, first, second, completion, 1)
        }
    }

    override fun s(result: Any?): Any? {
        var outcome: Any? = zf3.a
        val suspended = a20.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val state = this.label
                if (state != 0) {
                    // A resume with label 1 only passes result to yf2.B and finishes with zf3.a.
                    if (state == 1) {
                        yf2.B(result)
                    } else {
                        // After the assertion, s returns null instead of zf3.a.
                        Assertions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    yf2.B(result)
                    // label is set before the call, so a suspended ph2.b resumes into the label 1
                    // path.
                    this.label = 1
                    // s returns the suspended marker only when ph2.b returns it; any other return
                    // value is dropped and zf3.a is returned.
                    if (ph2.b(owner, first, second, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            else -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        yf2.B(result)
                    } else {
                        Assertions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    yf2.B(result)
                    this.label = 1
                    if (ph2.b(owner, first, second, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
