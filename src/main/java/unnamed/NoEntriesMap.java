/*
 * AbstractMap derives size, get and containsKey from an entry set that is always empty, and its
 * put throws UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** The one empty, unchangeable map. */
public final class NoEntriesMap extends AbstractMap<Object, Object> {
    public static final NoEntriesMap INSTANCE = new NoEntriesMap();

    private NoEntriesMap() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
