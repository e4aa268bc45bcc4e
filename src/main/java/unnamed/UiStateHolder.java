/* A screen's state as the screen reads it: flow, whose value is the current state. */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class UiStateHolder {
    public final StateFlow flow;

    public UiStateHolder(StateFlow flow) {
        this.flow = flow;
    }
}
