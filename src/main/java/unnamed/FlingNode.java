/*
 * A drag node that launches coroutine work when a drag starts and on drag updates, and runs a
 * supplied step inside a scoped drag task. Both launch paths do nothing while the node is
 * detached, or while their gate field (startGate or endGate) equals the matching no-op handler.
 * runWithScope and launchUpdate also need a non-null handler; launchAt does not check one. The
 * scope field must be set before runWithScope is used.
 */
package unnamed;

public final class FlingNode extends DraggableNodeBase {
    public TaskScope scope;
    public lz0 startGate;
    public lz0 endGate;

    @Override
    public Object runWithScope(SuspendStep arg, SuspendStep block) {
        DragHandler runner = this.handler;
        zf3 unit = zf3.a;
        if (runner != null) {
            TaskScope taskScope = this.scope;
            DragTask task = new DragTask(arg, this, runner, null, 8);
            // A null scope throws NullPointerException here, before any task is started.
            taskScope.getClass();
            Object result = SuspendUtils.runSuspending(new ScopedTask(taskScope, task, null, 23), block);
            CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
            // Any result other than the suspended marker is replaced by the unit value, so callers
            // see only suspension or unit.
            if (result != suspended) {
                result = unit;
            }
            if (result == suspended) {
                return result;
            }
        }
        // With no handler, nothing runs and unit is returned at once.
        return unit;
    }

    @Override
    public void launchAt(long time) {
        // Skipped when detached or when Objects2.areEqual(startGate, ON_START) is true.
        if (this.isAttached && !Objects2.areEqual(startGate, NoOpHandlers.ON_START)) {
            z10 launchScope = getCoroutineScope();
            DragStartTask task = new DragStartTask(this, time, null);
            lx1.P(launchScope, null, LaunchMode.UNDISPATCHED, task, 1);
        }
    }

    @Override
    public boolean canHandleIndirect() {
        // Always returns false.
        return false;
    }

    @Override
    public void launchUpdate(DragVelocity state) {
        if (this.isAttached && !Objects2.areEqual(endGate, NoOpHandlers.ON_STOP)) {
            DragHandler runner = this.handler;
            if (runner != null) {
                z10 launchScope = getCoroutineScope();
                // Variant 9 of DragTask carries the velocity state; runWithScope builds variant 8
                // with the step argument instead.
                DragTask task = new DragTask(this, state, runner, null, 9);
                lx1.P(launchScope, null, LaunchMode.UNDISPATCHED, task, 1);
            }
        }
    }

    public FlingNode(Callback onLaunch, boolean isActive, DragAxis gate, DragHandler runner) {
        super(onLaunch, isActive, gate, runner);
    }
}
