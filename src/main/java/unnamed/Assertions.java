package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Thrown where a handler meets an event type it does not list. */
public final class Assertions {
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
