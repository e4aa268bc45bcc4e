package unnamed;

import java.util.Collections;
import java.util.List;

/** A list of one element, as scheduleCleanup passes its one work request. */
public final class CollectionHelpers {
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
