/*
 * Shared static state: a thread-local slot, a weak-keyed cache and a lock object.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class GlobalCaches {
    public static final ThreadLocal threadLocal = new ThreadLocal();
    public static final WeakHashMap weakCache = new WeakHashMap(0);
    public static final Object lock = new Object();
}
