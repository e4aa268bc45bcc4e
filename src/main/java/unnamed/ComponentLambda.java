package unnamed;

import android.os.Bundle;

import es.selratro.core.activities.MainActivity;

/**
 * The main activity's saved-state provider (kind 2) under "android:support:lifecycle": when the
 * activity saves its state, its fragments go back to CREATED and its tracker hears ON_STOP; the
 * bundle it writes is empty.
 */
public final class ComponentLambda {
    public final MainActivity activity;
    public final byte kind;

    public ComponentLambda(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public Bundle saveState() {
        do {
        } while (MainActivity.markFragmentsCreated(activity.fragmentController.host.fragmentManager));
        activity.lifecycleRegistry.handleEvent(LifecycleEvent.ON_STOP);
        return new Bundle();
    }
}
