/* The app's navigation; liveState holds the state it shows the current screen (none yet). */
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;

public final class Navigator {
    public final UiStateHolder liveState = new UiStateHolder(StateFlowKt.MutableStateFlow(null));
}
