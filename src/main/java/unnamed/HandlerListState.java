package unnamed;

import java.util.List;

/** The current list behind a HandlerList; it is replaced whole, never changed in place. */
public final class HandlerListState {
    public List list;

    public HandlerListState(List list) {
        this.list = list;
    }
}
