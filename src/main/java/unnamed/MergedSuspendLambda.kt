/*
 * Runs one of sixteen coroutine bodies inside a single continuation class, with kind 0 to 15
 * choosing the body. g casts the receiver, gets a fresh instance from q and starts it with
 * s(unit). q copies this instance's captured holder, owner and extra into the new instance and,
 * for kinds 2, 3, 5, 6, 7, 9 and 11, also stores the receiver into holder. s is a state machine
 * keyed on label: a first call runs up to a suspending call, sets label to its resume point and
 * returns the suspended marker if that call suspends, and a later resume re-enters s with the
 * awaited result. Kinds 5, 11, 12 and 13 also reuse holder or owner to keep values across a
 * suspension.
 */
package unnamed

import android.net.NetworkRequest
import android.os.Build
import android.util.Log

/**
 * Several suspend lambda bodies merged into one class; [kind] selects the body that runs.
 */
class MergedSuspendLambda : f43, kz0 {

    /**
     * Fixed at construction. It picks the branch in q and s: values 0 to 14 have their own branch
     * in s, and any other value takes the last branch, which q always rebuilds as kind 15.
     */
    val kind: Int

    /**
     * Resume point of the running body. A fresh instance starts at 0, and each branch sets the
     * value before its suspending call. A label that a branch does not expect ends in the 'resume
     * before invoke' path, which returns null.
     */
    var label: Int = 0

    /**
     * Either a captured value or the invoke receiver. Kind 5 overwrites it with its target, kind
     * 11 with its scope, kind 12 with a pending failure and kind 13 with its mutex, so that each
     * can read the value back after resuming.
     */
    var holder: Any? = null

    /**
     * Second captured value. Kind 13 starts with it null and stores its source here on the first
     * run, then reads it back on resume.
     */
    var owner: Any? = null

    /**
     * Third captured value. It is never reassigned after construction.
     */
    val extra: Any?

    constructor(holder: Any?, owner: Any?, extra: Any?, completion: q00?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.holder = holder
        this.owner = owner
        this.extra = extra
    }

    /**
     * Leaves holder null. For receiver-taking kinds, q fills holder with the receiver right after
     * calling this; kind 12 keeps it null.
     */
    constructor(owner: Any?, extra: Any?, completion: q00?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.owner = owner
        this.extra = extra
    }

    /**
     * Always kind 13, with holder and owner null until s fills them on the first run.
     */
    constructor(extra: ix?, completion: q00?) : super(2, completion) {
        kind = 13
        this.extra = extra
    }

    /**
     * Casts the receiver to the type this kind expects: sd2 for kind 2, np2 for kind 6, mo2 for
     * kind 7 and z10 for every other kind. Any other non-null type throws ClassCastException
     * before the body starts. It returns either the body's result or the suspended marker from s.
     */
    override fun g(receiver: Any?, completion: Any?): Any? {
        val unit = zf3.a
        return when (kind) {
            2 -> (q(completion as q00?, receiver as sd2?) as MergedSuspendLambda).s(unit)
            6 -> (q(completion as q00?, receiver as np2?) as MergedSuspendLambda).s(unit)
            7 -> (q(completion as q00?, receiver as mo2?) as MergedSuspendLambda).s(unit)
            else -> (q(completion as q00?, receiver as z10?) as MergedSuspendLambda).s(unit)
        }
    }

    /**
     * Returns a new instance on each call, so every invocation has its own label and holder. The
     * casts check the stored captures. The value argument is read only by kinds 2, 3, 5, 6, 7, 9
     * and 11.
     */
    override fun q(completion: q00?, value: Any?): q00 =
        when (kind) {
            0 -> MergedSuspendLambda(holder as rg0?, owner as wo1?, extra as String?, completion, 0)
            1 -> MergedSuspendLambda(holder as ad3?, owner as gz2?, extra as vt1?, completion, 1)
            2 -> {
                // The receiver goes into holder after construction, where the body later reads it
                // as its scope.
                val lambda = MergedSuspendLambda(owner as lz?, extra as hx1?, completion, 2)
                lambda.holder = value
                lambda
            }
            3 -> {
                val lambda = MergedSuspendLambda(owner as of2?, extra as cd?, completion, 3)
                lambda.holder = value
                lambda
            }
            4 -> MergedSuspendLambda(holder as bh2?, owner as nu1?, extra as nu1?, completion, 4)
            5 -> {
                val lambda = MergedSuspendLambda(owner as hv?, extra as kz0?, completion, 5)
                lambda.holder = value
                lambda
            }
            6 -> {
                val lambda = MergedSuspendLambda(owner as ui0?, extra as pp2?, completion, 6)
                lambda.holder = value
                lambda
            }
            7 -> {
                val lambda = MergedSuspendLambda(owner as pp2?, extra as kz0?, completion, 7)
                lambda.holder = value
                lambda
            }
            8 -> MergedSuspendLambda(holder as nu1?, owner as ow0?, extra as jz2?, completion, 8)
            9 -> {
                val lambda = MergedSuspendLambda(owner as q03?, extra as nd?, completion, 9)
                lambda.holder = value
                lambda
            }
            10 -> MergedSuspendLambda(holder as x73?, owner as wc2?, extra as bb2?, completion, 10)
            11 -> {
                val lambda = MergedSuspendLambda(owner as cb1?, extra as kz0?, completion, 11)
                lambda.holder = value
                lambda
            }
            12 -> MergedSuspendLambda(owner as w63?, extra as q63?, completion, 12)
            // Kind 13 has its own constructor and captures only extra.
            13 -> MergedSuspendLambda(extra as ix?, completion)
            14 -> MergedSuspendLambda(holder as r62?, owner as wm3?, extra as e02?, completion, 14)
            else -> MergedSuspendLambda(holder as on3?, owner as dm1?, extra as im3?, completion, 15)
        }

    /**
     * Each branch returns unit, a result value, the suspended marker, or null after an unexpected
     * label. Every path passes result through yf2.B before using it.
     */
    override fun s(result: Any?): Any? {
        return when (kind) {
            0 -> {
                val suspended: Any = a20.COROUTINE_SUSPENDED
                val state = label
                // Label 1 means store.e has already resumed this body, so the only work left is
                // returning unit.
                if (state != 0) {
                    if (state != 1) {
                        a.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    yf2.B(result)
                } else {
                    yf2.B(result)
                    val list = rt.O0((holder as rg0).g)
                    // Adds the entry if absent and removes it if present. Example: list [a, b]
                    // with entry b becomes [a], and with entry c becomes [a, b, c].
                    val entry = extra as String
                    // Toggle the entry's membership in the list
                    if (list.contains(entry)) {
                        list.remove(entry)
                    } else {
                        list.add(entry)
                    }
                    val store = (owner as wo1).b
                    // Builds the new rg0 from holder via rg0.a with the edited list in the fifth
                    // slot and nulls elsewhere.
                    val updated = rg0.a(holder as rg0, null, null, null, null, list, 1983)
                    // Label is set before the call, so that if store.e suspends, the resume enters
                    // the state-1 path instead of toggling the entry again.
                    label = 1
                    if (store.e(updated, this) === suspended) {
                        return suspended
                    }
                }
                zf3.a
            }
            1 -> {
                val unit: Any = zf3.a
                val source = holder as ad3
                val suspended: Any = a20.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        a.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    yf2.B(result)
                } else {
                    yf2.B(result)
                    // The flow comes from qv1 over source through zf2.K. It is collected with a y4
                    // wrapper around an a7 action that holds source, owner and extra.
                    val flow = zf2.K(qv1(source, 0))
                    val action = a7(source, owner as gz2, extra as vt1, 7)
                    label = 1
                    val collected: Any? = flow.a(y4(action, 4), this)
                    // Any result other than the suspended marker is treated as unit, so this
                    // branch suspends only when the collection itself suspends.
                    if ((if (collected !== suspended) unit else collected) === suspended) {
                        return suspended
                    }
                }
                unit
            }
            2 -> {
                val suspended: Any = a20.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        a.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    yf2.B(result)
                } else {
                    yf2.B(result)
                    val scope = holder as sd2
                    // A request supplied by owner's a() takes priority. Only when that is null is
                    // one built from owner's network type.
                    var request: NetworkRequest? = (owner as lz).a()
                    if (request == null) {
                        val networkType = (owner as lz).a
                        // NOT_REQUIRED yields no request, which leads to the early report below
                        // and no callback registration.
                        if (networkType == ix1.NOT_REQUIRED) {
                            request = null
                        } else {
                            var builder = NetworkRequest.Builder().addCapability(12)
                                .addCapability(16).removeCapability(15).removeCapability(13)
                            // On SDK 30 and above with TEMPORARILY_UNMETERED, one extra capability
                            // is added to the base builder. Otherwise, ordinals 2, 3 and 4 each
                            // add one item, and other ordinals keep the base builder.
                            if (Build.VERSION.SDK_INT >= 30 && networkType == ix1.TEMPORARILY_UNMETERED) {
                                request = builder.addCapability(25).build()
                            } else {
                                when (networkType.ordinal) {
                                    2 -> builder = builder.addCapability(11)
                                    3 -> builder = builder.addCapability(18)
                                    4 -> builder = builder.addTransportType(0)
                                }
                                request = builder.build()
                            }
                        }
                    }
                    if (request == null) {
                        // With no request, scope.j.i(null, false) is the only result reported, and
                        // the branch ends without suspending.
                        scope.j.i(null, false)
                        return zf3.a
                    }
                    val job = lx1.P(scope, null, null, ys0(extra as hx1, scope, null, 17), 3)
                    val listener = h(26, job, scope)
                    val unregister: vy0
                    // On SDK 30 and above, all listeners share one default-network callback held
                    // in pv2. The map, flags and registration are guarded by the pv2.b lock.
                    if (Build.VERSION.SDK_INT >= 30) {
                        val sharedCallback = pv2.a
                        val manager = (extra as hx1).a
                        synchronized(pv2.b) {
                            val callbacks = pv2.c
                            // The map is checked for emptiness before the put, so only the first
                            // listener registers the shared callback. Later listeners instead get
                            // an immediate answer, but only once pv2.e is set and pv2.f is known.
                            val empty = callbacks.isEmpty()
                            callbacks.put(listener, request)
                            if (empty) {
                                jn1.d().a(am3.a, "NetworkRequestConstraintController register shared callback")
                                manager.registerDefaultNetworkCallback(sharedCallback)
                            } else if (pv2.e && pv2.f != null) {
                                jn1.d().a(am3.a, "NetworkRequestConstraintController send initial capabilities")
                                val capabilities = pv2.d
                                val blocked: Boolean = pv2.f!!
                                // Example: pv2.f false and pv2.d satisfying the request gives
                                // oz.a. pv2.f true, or unmet capabilities, gives pz(7).
                                listener.l(if (!blocked && request.canBeSatisfiedBy(capabilities)) oz.a else pz(7))
                            }
                        }
                        // The unregister action holds the same listener and manager used for
                        // registration.
                        unregister = yv1(7, listener, manager)
                    } else {
                        // Below SDK 30, each listener gets its own callback registered for this
                        // exact request. registered.e becomes true only if registerNetworkCallback
                        // returns normally.
                        f71.b
                        val manager = (extra as hx1).a
                        val callback = f71(listener)
                        val registered = cg2()
                        try {
                            jn1.d().a(am3.a, "NetworkRequestConstraintController register callback")
                            manager.registerNetworkCallback(request, callback)
                            registered.e = true
                        } catch (e: RuntimeException) {
                            // Only exceptions whose class name passes x13.C against
                            // TooManyRequestsException are absorbed. Every other RuntimeException
                            // propagates out of the body.
                            if (!x13.C(e.javaClass.name, "TooManyRequestsException", false)) {
                                throw e
                            }
                            val logger = jn1.d()
                            val tag = am3.a
                            // The debug log is written only when logger.a is at most 3. Either
                            // way, the listener still receives pz(7).
                            if (logger.a <= 3) {
                                Log.d(tag, "NetworkRequestConstraintController couldn't register callback", e)
                            }
                            listener.l(pz(7))
                        }
                        // ej receives the registered flag together with the manager and callback,
                        // so the unregister step can tell whether registration succeeded.
                        unregister = ej(registered, manager, callback, 9)
                    }
                    // The unregister action is wrapped for ub0.n, and label 1 is set first so that
                    // a suspension in ub0.n resumes into the state-1 path.
                    val onClose = i6(12, unregister)
                    label = 1
                    if (ub0.n(scope, onClose, this) === suspended) {
                        return suspended
                    }
                }
                zf3.a
            }
            3 -> {
                val suspended: Any = a20.COROUTINE_SUSPENDED
                val state = label
                var value: Any? = null
                if (state != 0) {
                    // On resume with label 1, the branch returns unit. Any other nonzero label
                    // leaves value null, which becomes the branch result.
                    if (state == 1) {
                        yf2.B(result)
                        value = zf3.a
                    } else {
                        a.o("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    yf2.B(result)
                    val scope = holder as z10
                    val target = owner as of2
                    val argument = extra as cd
                    label = 1
                    // The return value of target.d is ignored, so the first run always reports the
                    // suspended marker and relies on a later resume to return unit.
                    target.d(scope, argument, this)
                    value = suspended
                }
                value
            }
            4 -> {
                val sizeState: q03 = extra as nu1
                val target = holder as bh2
                val suspended: Any = a20.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        a.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    yf2.B(result)
                } else {
                    yf2.B(result)
                    // Combines owner's xy1 value with target.c's current xy1 via xy1.f. The x and
                    // y components below are read from this result.
                    val offset = xy1.f(((owner as nu1).value as xy1).a, (target.c.a() as xy1).a)
                    val offsetX = xy1.d(offset)
                    // Packed size: width in the high 32 bits, height in the low 32 bits
                    val centerX = ((sizeState.value as p91).a shr 32).toInt() / 2.0f + offsetX
                    val offsetY = xy1.e(offset)
                    // Example: a packed size of (200 shl 32) or 100 gives width 200 and height
                    // 100, so the position is (100 + offsetX, 50 + offsetY).
                    val position = dr.j(centerX, ((sizeState.value as p91).a and 0xffffffffL).toInt() / 2.0f + offsetY)
                    val handler = target.a
                    val key = target.b
                    label = 1
                    // The computed position goes to target.a under key target.b. Label 1 is set
                    // first so a suspension resumes into the state-1 path.
                    if (handler.g(key, position, this) === suspended) {
                        return suspended
                    }
                }
                zf3.a
            }
            5 -> {
                val suspended: Any = a20.COROUTINE_SUSPENDED
                val state = label
                val outcome: Any?
                val target: kb1
                if (state != 0) {
                    if (state != 1) {
                        a.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = holder as hv
                    // On resume, the delivered result becomes the outcome. A throwable from yf2.B
                    // is wrapped with ui2, so the failure reaches target.Z instead of escaping.
                    outcome = try {
                        yf2.B(result)
                        result
                    } catch (e: Throwable) {
                        ui2(e)
                    }
                } else {
                    yf2.B(result)
                    val scope = holder as z10
                    target = owner as hv
                    val block = extra as kz0
                    outcome = try {
                        // The target is saved in holder before calling block, because the resume
                        // path reads it back from holder rather than owner.
                        holder = target
                        label = 1
                        val value = block.g(scope, this)
                        if (value === suspended) {
                            return suspended
                        }
                        value
                    } catch (e: Throwable) {
                        ui2(e)
                    }
                }
                // vi2.a yields the failure carried by the outcome, or null. On null the outcome
                // goes to target.Z as is; otherwise kv(error, false) is passed.
                val error = vi2.a(outcome)
                if (error == null) {
                    target.Z(outcome)
                } else {
                    target.Z(kv(error, false))
                }
                zf3.a
            }
            6 -> {
                val suspended: Any = a20.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        a.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    yf2.B(result)
                } else {
                    yf2.B(result)
                    val scope = holder as np2
                    val flow = owner as ui0
                    val target = extra as pp2
                    // The collector holds the scope and target, and it is run by the flow's g.
                    // Label 1 is set first for the suspension case.
                    val collector = s32(9, scope, target)
                    label = 1
                    if (flow.g(collector, this) === suspended) {
                        return suspended
                    }
                }
                zf3.a
            }
            7 -> {
                val suspended: Any = a20.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        a.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    yf2.B(result)
                } else {
                    yf2.B(result)
                    val scope = holder as mo2
                    val target = owner as pp2
                    // target.k is set before block runs with target.l, so the block already sees
                    // the scope in k.
                    target.k = scope
                    val block = extra as kz0
                    val inner = target.l
                    label = 1
                    if (block.g(inner, this) === suspended) {
                        return suspended
                    }
                }
                zf3.a
            }
            8 -> {
                val suspended: Any = a20.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        a.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    yf2.B(result)
                } else {
                    yf2.B(result)
                    // When holder's value is false, the branch returns unit at once, with no wait
                    // and neither of the cleanup calls below.
                    if (!((holder as nu1).value as Boolean)) {
                        return zf3.a
                    }
                    mk0.f
                    // A 100 millisecond duration from dq.g0 is passed to ub0.v. The cleanup below
                    // runs once that call returns or resumes.
                    val delay = dq.g0(100, pk0.MILLISECONDS)
                    label = 1
                    if (ub0.v(delay, this) === suspended) {
                        return suspended
                    }
                }
                // Runs after both the direct and the resumed path. ow0.a gets owner first, then
                // extra's b() is called only when extra is non-null.
                ow0.a(owner as ow0)
                val job = extra as jz2?
                if (job != null) {
                    (job as ab0).b()
                }
                zf3.a
            }
            9 -> {
                val suspended: Any = a20.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        a.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    yf2.B(result)
                } else {
                    yf2.B(result)
                    val scope = holder as z10
                    val source = owner as q03
                    // The flow is built from kt0 over source through zf2.K, and it is collected
                    // with a p4 collector that holds extra and the scope.
                    val flow = zf2.K(kt0(source, 3))
                    val collector = p4(6, extra as nd, scope)
                    label = 1
                    if (flow.a(collector, this) === suspended) {
                        return suspended
                    }
                }
                zf3.a
            }
            10 -> {
                val unit: Any = zf3.a
                val suspended: Any = a20.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        a.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    yf2.B(result)
                } else {
                    yf2.B(result)
                    val outer = holder as x73
                    val change = owner as wc2
                    val position = (extra as bb2).c
                    label = 1
                    // Builds a new x73 from outer's l, m and n with this as its continuation, sets
                    // its j and k, then drives it with s(unit). Label 1 is set before, so the
                    // inner body's completion resumes here.
                    val inner = x73(outer.l, outer.m, outer.n, this)
                    inner.j = change
                    inner.k = position
                    if (inner.s(unit) === suspended) {
                        return suspended
                    }
                }
                unit
            }
            11 -> {
                val suspended: Any = a20.COROUTINE_SUSPENDED
                val state = label
                val scope: z10
                if (state != 0) {
                    if (state != 1) {
                        // Label 2 means block has already resumed this body, so the branch ends
                        // with unit.
                        if (state == 2) {
                            yf2.B(result)
                            return zf3.a
                        }
                        a.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = holder as z10
                    yf2.B(result)
                } else {
                    yf2.B(result)
                    scope = holder as z10
                    val job = owner as cb1
                    // The scope is kept in holder across the first suspension, since the state-1
                    // path reads it back from there.
                    holder = scope
                    label = 1
                    if (job.A(this) === suspended) {
                        return suspended
                    }
                }
                val block = extra as kz0
                // holder is cleared before the second step because nothing reads it after label 2.
                holder = null
                label = 2
                if (block.g(scope, this) === suspended) {
                    return suspended
                }
                zf3.a
            }
            12 -> {
                val unit: Any = zf3.a
                val target = owner as w63
                val suspended: Any = a20.COROUTINE_SUSPENDED
                val state = label
                var failure: Throwable? = null
                var runAction = false
                // Labels: 1 is after the optional opening step v, 2 after the action, 3 after the
                // closing step w on success, and 4 after w on failure with the throwable saved in
                // holder.
                when (state) {
                    0 -> {
                        yf2.B(result)
                        try {
                            val before = target.v
                            if (before != null) {
                                label = 1
                                if (before.l(this) === suspended) {
                                    return suspended
                                }
                            }
                            // runAction is set only when v is absent or returned without throwing.
                            // If v throws, the action is skipped and the failure path runs w
                            // before rethrowing.
                            runAction = true
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> try {
                        yf2.B(result)
                        runAction = true
                    } catch (e: Throwable) {
                        failure = e
                    }
                    // Resuming after the action skips straight to the closing step. A throwable
                    // delivered here still takes the failure path.
                    2 -> try {
                        yf2.B(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    3 -> {
                        yf2.B(result)
                        return unit
                    }
                    // The saved failure is rethrown only after w has finished. Example: the action
                    // throws E and w suspends, so holder holds E, label is 4, and the resume
                    // throws E.
                    4 -> {
                        val pending = holder as Throwable
                        yf2.B(result)
                        throw pending
                    }
                    else -> {
                        a.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (runAction) {
                    try {
                        val action = extra as q63
                        label = 2
                        // The action receives target itself. A throwable from it is kept in
                        // failure rather than propagated at once.
                        if (action.a(target, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                if (failure != null) {
                    // Run the closing step before rethrowing
                    val after = target.w
                    if (after != null) {
                        holder = failure
                        label = 4
                        if (after.l(this) === suspended) {
                            return suspended
                        }
                    }
                    throw failure
                }
                // On the success path, w runs if present, and label 3 makes its resume finish with
                // unit.
                val after = target.w
                if (after != null) {
                    label = 3
                    if (after.l(this) === suspended) {
                        return suspended
                    }
                }
                unit
            }
            13 -> {
                var source = extra as ix
                val suspended: Any = a20.COROUTINE_SUSPENDED
                val state = label
                val lock: dv1
                if (state != 0) {
                    if (state != 1) {
                        a.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    source = owner as ix
                    lock = holder as fv1
                    yf2.B(result)
                } else {
                    yf2.B(result)
                    val target = source as gr2
                    val observer = target.h
                    if (observer != null) {
                        // The observer on target.h, if any, is notified with target, ee3.h0 and
                        // target.g before the mutex is requested.
                        observer.d(target, ee3.h0, target.g)
                    }
                    val mutex = target.k
                    // The mutex and source are saved in holder and owner so the resume path can
                    // restore both locals after mutex.d suspends.
                    holder = mutex
                    owner = source
                    label = 1
                    if (mutex.d(this) === suspended) {
                        return suspended
                    }
                    lock = mutex
                }
                // While holding the mutex, d takes b's current value and any pending j receives
                // that value; j is then cleared.
                try {
                    (source as gr2).d = (source as gr2).b.value
                    val pending = (source as gr2).j
                    if (pending != null) {
                        pending.h((source as gr2).b.value)
                    }
                    (source as gr2).j = null
                } finally {
                    // The mutex is released with lock.b(null) even if the update above throws.
                    lock.b(null)
                }
                zf3.a
            }
            14 -> {
                val spec = owner as wm3
                val suspended: Any = a20.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        a.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    yf2.B(result)
                } else {
                    yf2.B(result)
                    val tracker = holder as r62
                    val controllers = tracker.a
                    // Keeps only controllers whose a(spec) returns true. Order is preserved, and a
                    // spec with no matching controllers gives an empty list.
                    val matching = ArrayList<Any?>()
                    val size = controllers.size
                    var index = 0
                    while (index < size) {
                        val controller = controllers[index]
                        index++
                        if ((controller as iz).a(spec)) {
                            matching.add(controller)
                        }
                    }
                    // Maps each matching controller to b(spec.j). Example: three controllers with
                    // two matching give two flows, in controller order.
                    val flows = ArrayList<Any?>(st.m0(matching, 10))
                    val matchCount = matching.size
                    var position = 0
                    while (position < matchCount) {
                        val controller = matching[position]
                        position++
                        flows.add((controller as iz).b(spec.j))
                    }
                    val flowArray = (rt.N0(flows) as List<zt0>).toTypedArray()
                    // The flow array goes through o40 and sq.v, and the result is collected by a
                    // p4 collector that holds extra and spec.
                    val combined = sq.v(o40(4, flowArray))
                    val collector = p4(9, extra as e02, spec)
                    label = 1
                    if (combined.a(collector, this) === suspended) {
                        return suspended
                    }
                }
                zf3.a
            }
            else -> {
                val wrapper = owner as dm1
                val runner = holder as on3
                val spec = runner.a_2
                val suspended: Any = a20.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        // Label 2 means pn3.a has resumed this body, and its delivered result is
                        // returned as the branch result rather than unit.
                        if (state == 2) {
                            yf2.B(result)
                            return result
                        }
                        a.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    yf2.B(result)
                } else {
                    yf2.B(result)
                    val context = runner.b
                    val foreground = extra as im3
                    val executors = runner.d
                    // Label is set to 1 before the optional wait. If no wait happens, it is moved
                    // to 2 further down in the same call.
                    label = 1
                    hm3.a
                    var outcome: Any = zf3.a
                    // Only when spec.q is set and the SDK is below 31 does gm3 run through lx1.Y
                    // on the executor. Otherwise the branch goes straight to starting the work.
                    if (spec.q && Build.VERSION.SDK_INT < 31) {
                        val executor = executors.h as ai2
                        val awaited = lx1.Y(dr.s(executor), gm3(wrapper, spec, foreground, context, null, 0), this)
                        // outcome changes only when lx1.Y suspends. A value it returns directly is
                        // dropped, and the branch moves on.
                        if (awaited === suspended) {
                            outcome = awaited
                        }
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val tag = pn3.a
                jn1.d().a(tag, "Starting work for " + spec.c)
                // The pending value comes from wrapper.b() and is handed to pn3.a together with
                // the wrapper. Label 2 is set first for the resume case.
                val pending = wrapper.b()
                label = 2
                val started = pn3.a(pending, wrapper, this)
                // A result from pn3.a that is not the suspended marker becomes the branch result
                // at once.
                if (started !== suspended) {
                    return started
                }
                suspended
            }
        }
    }
}
