/*
 * Runs one of eleven suspendable bodies chosen by kind: for example, turning background work info
 * into a sync state, handing a block to ti1.M, collecting flows, or updating a transition while
 * holding a lock. A call to d casts the argument to the type its kind expects, gets a fresh
 * instance from t that carries the same captured fields plus that argument, and runs the copy
 * through v. v is a resumable state machine. On first entry it saves what it needs, sets started,
 * and returns the suspension marker if the awaited call suspends. On re-entry, started sends it
 * straight to the code after that call.
 */
package unnamed

import android.net.ConnectivityManager

/**
 * Several suspend lambdas merged into one class. [kind] selects the body that
 * [t] copies and [v] runs.
 */
class SyncCoroutine : cg3, o61 {
    /**
     * Values 0 to 9 have their own branches in d, t and v. Any other value falls through to the
     * last branch, which t copies as kind 10.
     */
    @JvmField
    val kind: Byte

    /**
     * A captured value whose type depends on kind, such as the SyncManager for kind 6 or the p10
     * owner for kind 9. It is never reassigned after construction.
     */
    @JvmField
    val payload: Any?

    @JvmField
    var firstArg: Any? = null

    /** Set once the body has been entered; kind 8 keeps its captured flag here instead. */
    @JvmField
    var started: Boolean = false

    /**
     * Receives the argument passed to d for most kinds. Kinds 1, 6 and 9 overwrite it while
     * running, to keep state across a suspension.
     */
    @JvmField
    var scopeArg: Any? = null

    /**
     * Used for kinds 6 and 9, which capture only payload; the other slots start null.
     */
    constructor(kind: Byte, completion: p40?, payload: Any?) : super(2, completion) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Used by t for kinds that capture two values; the per-call argument is put into scopeArg
     * afterwards.
     */
    constructor(first: Any?, payload: Any?, completion: p40?, kind: Byte) : super(2, completion) {
        this.kind = kind
        firstArg = first
        this.payload = payload
    }

    /**
     * Used for kinds 4, 7 and 10, which capture three values and keep no slot for the argument
     * passed to d.
     */
    constructor(scope: Any?, first: Any?, payload: Any?, completion: p40?, kind: Byte) : super(2, completion) {
        this.kind = kind
        scopeArg = scope
        firstArg = first
        this.payload = payload
    }

    /**
     * Only for kind 8. Here started holds the captured flag rather than false, because kind 8
     * never suspends and so never needs it as a progress marker.
     */
    constructor(selection: hn3?, pointerScope: lm2?, flag: Boolean, completion: p40?) : super(2, completion) {
        kind = 8
        firstArg = selection
        payload = pointerScope
        started = flag
    }

    /**
     * Every branch runs a new copy from its first step, with the unit value as the resume result,
     * so this instance's own state never advances. The branches differ only in the cast applied to
     * arg.
     */
    override fun d(arg: Any?, continuation: Any?): Any? {
        val unit: Any? = bv3.a
        return when (kind.toInt()) {
            0 -> (t(continuation as p40?, arg as y50?) as SyncCoroutine).v(unit)
            1 -> (t(continuation as p40?, arg as y50?) as SyncCoroutine).v(unit)
            2 -> (t(continuation as p40?, arg as e13?) as SyncCoroutine).v(unit)
            3 -> (t(continuation as p40?, arg as f03?) as SyncCoroutine).v(unit)
            4 -> (t(continuation as p40?, arg as y50?) as SyncCoroutine).v(unit)
            5 -> (t(continuation as p40?, arg as y50?) as SyncCoroutine).v(unit)
            6 -> (t(continuation as p40?, arg as List<*>?) as SyncCoroutine).v(unit)
            7 -> (t(continuation as p40?, arg as y50?) as SyncCoroutine).v(unit)
            8 -> (t(continuation as p40?, arg as y50?) as SyncCoroutine).v(unit)
            9 -> (t(continuation as p40?, arg as y50?) as SyncCoroutine).v(unit)
            else -> (t(continuation as p40?, arg as y50?) as SyncCoroutine).v(unit)
        }
    }

    /**
     * The copy starts with started false, except for kind 8. For kinds 4, 7, 9 and 10 the value is
     * dropped, because those copies have no slot left for it.
     */
    override fun t(completion: p40?, value: Any?): p40 {
        return when (kind.toInt()) {
            0 -> {
                val coroutine = SyncCoroutine(firstArg as lu1?, payload as d7?, completion, 0.toByte())
                coroutine.scopeArg = value
                coroutine
            }
            1 -> {
                val coroutine = SyncCoroutine(firstArg as kz?, payload as o61?, completion, 1.toByte())
                coroutine.scopeArg = value
                coroutine
            }
            2 -> {
                val coroutine = SyncCoroutine(firstArg as pa?, payload as g13?, completion, 2.toByte())
                coroutine.scopeArg = value
                coroutine
            }
            3 -> {
                val coroutine = SyncCoroutine(firstArg as g13?, payload as o61?, completion, 3.toByte())
                coroutine.scopeArg = value
                coroutine
            }
            4 -> SyncCoroutine(scopeArg as u42?, firstArg as z21?, payload as jb3?, completion, 4.toByte())
            5 -> {
                val coroutine = SyncCoroutine(firstArg as dd3?, payload as yd?, completion, 5.toByte())
                coroutine.scopeArg = value
                coroutine
            }
            6 -> {
                // Only the manager is copied; the list of work infos arrives in scopeArg.
                val coroutine = SyncCoroutine(6.toByte(), completion, payload as SyncManager?)
                coroutine.scopeArg = value
                coroutine
            }
            7 -> SyncCoroutine(scopeArg as hn3?, firstArg as lm2?, payload as ha1?, completion, 7.toByte())
            8 -> {
                val coroutine = SyncCoroutine(firstArg as hn3?, payload as lm2?, started, completion)
                coroutine.scopeArg = value
                coroutine
            }
            9 -> SyncCoroutine(9.toByte(), completion, payload as p10?)
            else -> SyncCoroutine(scopeArg as oh2?, firstArg as n24?, payload as ca2?, completion, 10.toByte())
        }
    }

    override fun v(result: Any?): Any? {
        val unit: Any? = bv3.a
        val suspended = z50.COROUTINE_SUSPENDED
        return when (kind.toInt()) {
            0 -> {
                mu2.B(result)
                // On first entry, a ScopedSuspendLambda built from the captured values and the
                // scope goes to ti1.M with uy1.a.j. started is set before the call, so a resumed
                // run skips straight to returning unit.
                if (!started) {
                    val scope = scopeArg as y50?
                    val dispatcher = uy1.a.j
                    val block = ScopedSuspendLambda(firstArg as lu1?, scope, payload as d7?, null, 11.toByte())
                    started = true
                    if (ti1.M(dispatcher, block, this) === suspended) return suspended
                }
                unit
            }
            1 -> {
                val deferred: wj1?
                // The block's outcome, or its failure wrapped as a result.
                val outcome: Any? = if (started) {
                    // Resumed path: the block's value arrives as result, and the kz was saved in
                    // scopeArg before suspending.
                    deferred = scopeArg as kz?
                    try {
                        mu2.B(result)
                        result
                    } catch (e: Throwable) {
                        ku2(e)
                    }
                } else {
                    mu2.B(result)
                    val scope = scopeArg as y50?
                    deferred = firstArg as kz?
                    val block = payload as o61?
                    try {
                        // scopeArg is switched from the scope to the kz before the block runs, so
                        // a resumed run can still reach it.
                        scopeArg = deferred
                        started = true
                        val value = block!!.d(scope, this)
                        if (value === suspended) return suspended
                        value
                    } catch (e: Throwable) {
                        ku2(e)
                    }
                }
                // A non-null error from lu2.b makes b0 receive nz(error, false) instead of the raw
                // outcome. Either way, b0 is called once per completed run.
                val error = lu2.b(outcome)
                if (error == null) {
                    deferred!!.b0(outcome)
                } else {
                    deferred!!.b0(nz(error, false))
                }
                unit
            }
            2 -> {
                mu2.B(result)
                if (!started) {
                    val scope = scopeArg as e13?
                    val source = firstArg as pa?
                    val target = payload as g13?
                    val callback = CallbackLambda(scope, target, 19.toByte())
                    started = true
                    // The CallbackLambda pairs the scope with the target g13 and is handed to the
                    // captured pa's d.
                    if (source!!.d(callback, this) === suspended) return suspended
                }
                unit
            }
            3 -> {
                mu2.B(result)
                if (!started) {
                    val scope = scopeArg as f03?
                    val target = firstArg as g13?
                    target!!.k = scope
                    val block = payload as o61?
                    val innerScope = target.l
                    started = true
                    if (block!!.d(innerScope, this) === suspended) return suspended
                }
                unit
            }
            4 -> {
                mu2.B(result)
                if (!started) {
                    // If the u42 value is false, the body ends at once without touching the z21 or
                    // the controller.
                    if (!((scopeArg as u42).getValue() as Boolean)) return unit
                    val delayDuration = kz1.c0(100, zp0.MILLISECONDS)
                    started = true
                    // Waits 100 milliseconds before acting. started is set first, so the resumed
                    // run skips both the check and the delay.
                    if (k00.A(delayDuration, this) === suspended) return suspended
                }
                z21.a(firstArg as z21?)
                // A null payload skips b; a non-null one is cast to yf0 before b is called.
                val controller = payload as jb3?
                if (controller != null) {
                    (controller as yf0).b()
                }
                unit
            }
            5 -> {
                mu2.B(result)
                if (!started) {
                    val scope = scopeArg as y50?
                    val source = firstArg as dd3?
                    val flow = jt2.G(SnapshotReadLambda(source, 3.toByte()))
                    val collector = CollectorLambda(payload as yd?, scope, 8.toByte())
                    started = true
                    if (flow.a(collector, this) === suspended) return suspended
                }
                unit
            }
            6 -> {
                val manager = payload as SyncManager
                val scope = manager.scope
                val syncState = manager.syncState
                val workInfos = scopeArg as List<*>?
                val workInfo: z14?
                val loaded: Any?
                if (started) {
                    workInfo = firstArg as z14?
                    mu2.B(result)
                    loaded = result
                } else {
                    mu2.B(result)
                    // The result of qx.s0 on the list; if it is null, the body ends with no state
                    // change and no settings read.
                    workInfo = qx.s0(workInfos) as z14?
                    if (workInfo == null) return unit
                    val settingsFlow = manager.settingsStore.settings
                    // scopeArg is cleared and the work info is moved to firstArg, so it survives
                    // the suspension in q10.u.
                    scopeArg = null
                    firstArg = workInfo
                    started = true
                    loaded = q10.u(settingsFlow, this)
                    if (loaded === suspended) return suspended
                }
                val settings = loaded as SyncSettings?
                val workState = workInfo!!.b
                val output = workInfo.d
                // Branches on the ordinal of the work state, so the order of that enum's constants
                // decides the branch. Ordinal 0 may hold back on a metered network, 1 reports
                // progress, 2 launches a timed block, 3 maps the failure output, and any other
                // ordinal resets a waiting state.
                val ordinal = workState.ordinal
                val waiting = WaitingForUnmeteredNetwork.INSTANCE
                when (ordinal) {
                    0 -> {
                        // When syncOnMetered is false and the active network is metered, the state
                        // becomes WaitingForUnmeteredNetwork and nothing is launched. Otherwise a
                        // kind-17 CapturingSuspendLambda is launched in the manager's scope.
                        if (!settings!!.syncOnMetered) {
                            val connectivity = manager.context.getSystemService("connectivity") as ConnectivityManager
                            if (connectivity.isActiveNetworkMetered) {
                                syncState.n(null, waiting)
                                return unit
                            }
                        }
                        ti1.s(scope, null, null, CapturingSuspendLambda(17.toByte(), null, manager), 3)
                    }
                    1 -> {
                        val progressState = workInfo.e.a("STATE")
                        // A STATE progress value matching DOWNLOADING or UPLOADING gives that
                        // state. Anything else, including a missing value, gives Syncing.
                        val newState: Any = if (ui1.z(progressState, "DOWNLOADING")) {
                            Downloading.INSTANCE
                        } else if (ui1.z(progressState, "UPLOADING")) {
                            Uploading.INSTANCE
                        } else {
                            Syncing.INSTANCE
                        }
                        syncState.n(null, newState)
                    }
                    2 -> {
                        val currentTimeMillis = System.currentTimeMillis()
                        // The current time in milliseconds is captured when this state is seen and
                        // passed to the launched TimedSuspendLambda.
                        ti1.s(scope, null, null, TimedSuspendLambda(manager, currentTimeMillis, null, 1.toByte()), 3)
                    }
                    3 -> {
                        val errorType = output.a("ERROR_TYPE")
                        var errorMessage = output.a("ERROR_MESSAGE")
                        // The fallback text matters only when the error type maps to SyncFailed.
                        if (errorMessage == null) {
                            errorMessage = "Sync failed"
                        }
                        // Known ERROR_TYPE values give specific states; any other or missing type
                        // becomes SyncFailed with the message. Example: INVALID_KEY gives
                        // InvalidKey and ignores the message.
                        val newState: Any = when (errorType) {
                            "KEY_REQUIRED" -> KeyRequired.INSTANCE
                            "INVALID_KEY" -> InvalidKey.INSTANCE
                            "ENCRYPTION_MISMATCH" -> {
                                val cloudEncrypted = output.a.get("CLOUD_ENCRYPTED")
                                // CLOUD_ENCRYPTED is read raw from the output map; a missing or
                                // non-Boolean value counts as false.
                                EncryptionMismatch(if (cloudEncrypted is Boolean) cloudEncrypted else false)
                            }
                            else -> SyncFailed(ErrorMessage(errorMessage))
                        }
                        syncState.n(null, newState)
                    }
                    else -> {
                        // Other states only move WaitingForUnmeteredNetwork back to Idle, leaving
                        // any other current state as it is.
                        if (ui1.z(syncState.getValue(), waiting)) {
                            syncState.n(null, Idle.INSTANCE)
                        }
                    }
                }
                unit
            }
            7 -> {
                mu2.B(result)
                if (!started) {
                    val selection = scopeArg as hn3?
                    val pointerScope = firstArg as lm2?
                    val handler = payload as ha1?
                    started = true
                    // The pointer scope, plus an xm3 and a ym3 each built from the selection and
                    // handler, go to hs2.f, which this body awaits.
                    if (hs2.f(pointerScope, xm3(selection, handler), ym3(selection, handler), this) === suspended) {
                        return suspended
                    }
                }
                unit
            }
            8 -> {
                // Starts three blocks in the scope with b60.UNDISPATCHED. The two fn3 blocks get
                // the selection and pointer scope in opposite order with the same flag, and only
                // the first gets a CompletionLambda through w. The branch's value is what the last
                // ti1.s returns, not unit.
                mu2.B(result)
                val scope = scopeArg as y50?
                val selection = firstArg as hn3?
                val pointerScope = payload as lm2?
                val block = LaunchSuspendLambda(selection, pointerScope, null, 4.toByte())
                val start = b60.UNDISPATCHED
                ti1.s(scope, null, start, block, 1)
                val flag = started
                ti1.s(scope, null, start, fn3(pointerScope, selection, flag, null), 1)
                    .w(CompletionLambda(selection, 2.toByte()))
                ti1.s(scope, null, start, fn3(selection, pointerScope, flag, null), 1)
            }
            9 -> {
                // Locks the transition's k, copies b_2's current value into d, passes it to the
                // waiting j if one is set, then clears j.
                var owner = payload as p10?
                val mutex: j52?
                if (started) {
                    owner = firstArg as p10?
                    mutex = scopeArg as j52?
                    mu2.B(result)
                } else {
                    mu2.B(result)
                    val transition = owner as v23?
                    val observer = transition!!.h
                    if (observer != null) {
                        // The observer at h, if set, is called with nd0.u and g before the lock is
                        // requested.
                        observer.d(transition, nd0.u, transition.g)
                    }
                    mutex = transition.k
                    // The lock and owner are saved in scopeArg and firstArg so the resumed run can
                    // reach them after d suspends.
                    scopeArg = mutex
                    firstArg = owner
                    started = true
                    if (mutex!!.d(this) === suspended) return suspended
                }
                try {
                    val transition = owner as v23
                    transition.d = transition.b_2.getValue()
                    val continuation = transition.j
                    if (continuation != null) {
                        continuation.i(transition.b_2.getValue())
                    }
                    transition.j = null
                } finally {
                    // Released in finally, so a throw while updating the transition still unlocks
                    // it.
                    mutex!!.f(null)
                }
                unit
            }
            else -> {
                // Kinds 10 and up: each handler that accepts the request gives a flow for
                // request.j. The flows are merged through b44.x and collected with a
                // CollectorLambda holding the ca2 and the request.
                val request = firstArg as n24?
                mu2.B(result)
                if (!started) {
                    val registry = scopeArg as oh2
                    val handlers = registry.a
                    val matching = ArrayList<Any?>()
                    val size = handlers.size
                    var index = 0
                    // Keeps the handlers in registry order. If none accepts, the flow array is
                    // empty and the merged flow has no sources.
                    while (index < size) {
                        val handler = handlers.get(index)
                        index++
                        if ((handler as h30).a(request)) {
                            matching.add(handler)
                        }
                    }
                    val flows = ArrayList<Any?>(sx.h0(matching, 10))
                    val matchingSize = matching.size
                    var matchingIndex = 0
                    while (matchingIndex < matchingSize) {
                        val handler = matching.get(matchingIndex)
                        matchingIndex++
                        flows.add((handler as h30).b(request!!.j))
                    }
                    val flowArray = (qx.K0(flows) as List<e01>).toTypedArray()
                    val merged = b44.x(LambdaFlow(flowArray, 6.toByte()))
                    val collector = CollectorLambda(payload as ca2?, request, 11.toByte())
                    started = true
                    // started is set just before collecting, so a resumed run returns unit without
                    // rebuilding the flows.
                    if (merged.a(collector, this) === suspended) return suspended
                }
                unit
            }
        }
    }
}
