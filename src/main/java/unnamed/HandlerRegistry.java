package unnamed;

import java.util.ArrayList;

/** The process-wide list of handlers; the app appends its DefaultHandler when it starts. */
public final class HandlerRegistry {
    public static final HandlerList handlers = new HandlerList(new HandlerListState(new ArrayList()));
}
