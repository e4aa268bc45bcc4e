/* Fails a when over a closed set of types that met a type outside it. */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Assertions {
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
