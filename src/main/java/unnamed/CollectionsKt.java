/* List helpers. */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class CollectionsKt {
    /** A new list holding items, in order, that can be changed without touching items. */
    public static ArrayList toMutableList(Collection items) {
        return new ArrayList(items);
    }
}
