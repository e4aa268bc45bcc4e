/* A view model's one-shot events as its screen collects them (read-only). */
package unnamed;

import kotlinx.coroutines.flow.SharedFlow;

public final class EventFlow {
    public final SharedFlow flow;

    public EventFlow(SharedFlow flow) {
        this.flow = flow;
    }
}
