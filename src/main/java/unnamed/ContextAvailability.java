package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Tells listeners when the activity's context is ready: context is set in onCreate and cleared in
 * onDestroy. A listener added while a context is set is run by its caller at once.
 */
public final class ContextAvailability {
    public BaseComponentActivity context;
    public final CopyOnWriteArraySet<ContextLambda> listeners = new CopyOnWriteArraySet<>();

    public void dispatchAvailable(BaseComponentActivity activity) {
        context = activity;
        for (ContextLambda listener : listeners) {
            listener.onContextAvailable(activity);
        }
    }
}
