/* A view model's one-shot events to its screen, as they are sent. */
package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class EventChannel {
    public final MutableSharedFlow flow;

    public EventChannel(MutableSharedFlow flow) {
        this.flow = flow;
    }
}
