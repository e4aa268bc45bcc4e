/*
 * Read-only key set over a FlatMap. Size and membership delegate to the map, and iteration starts
 * at startKey through a MapKeyIterator. EMPTY is one shared instance over FlatMap.g, with
 * Sentinel.U as both bounds.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeySetView extends w0 implements Set2 {

    public final FlatMap map;

    public final Object startKey;

    public final Object endKey;

    public MapKeySetView(Object startKey, Object endKey, FlatMap map) {
        this.startKey = startKey;
        this.endKey = endKey;
        this.map = map;
    }

    @Override
    public final int a() {
        return this.map.f;
    }

    @Override
    public final boolean contains(Object key) {
        return this.map.containsKey(key);
    }

    @Override
    public final Iterator iterator() {
        return new MapKeyIterator(this.startKey, this.map);
    }

    static {
        Sentinel sentinel = Sentinel.U;
        EMPTY = new MapKeySetView(sentinel, sentinel, FlatMap.g);
    }

    public static final MapKeySetView EMPTY;
}
