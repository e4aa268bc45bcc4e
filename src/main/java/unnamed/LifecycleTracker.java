package unnamed;

import android.os.Looper;

/**
 * The lifecycle of an owner, moved by the events it is told about. Once destroyed it stays
 * destroyed. With enforceMainThread, it must be moved on the main thread.
 */
public final class LifecycleTracker {
    public final Object owner;
    public final boolean enforceMainThread;
    public LifecycleState state = LifecycleState.INITIALIZED;

    public LifecycleTracker(Object owner, boolean enforceMainThread) {
        this.owner = owner;
        this.enforceMainThread = enforceMainThread;
    }

    public void handleEvent(LifecycleEvent event) {
        if (enforceMainThread && !Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Method handleEvent must be called on the main thread");
        }
        setCurrentState(event.targetState);
    }

    public void setCurrentState(LifecycleState next) {
        if (state != LifecycleState.DESTROYED) {
            state = next;
        }
    }
}
