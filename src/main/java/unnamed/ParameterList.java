/*
 * Ordered list of values with a cursor that speeds up lookups made in list order. firstMatch first
 * tries the item at the cursor and moves the cursor on after a hit; otherwise it scans from the
 * start. An empty list gives null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ParameterList {

    public final List items;

    public int index;

    public ParameterList(int mask, ArrayList arrayList) {
        // Bit 0 of mask replaces the passed list with a fresh empty one.
        if ((mask & 1) != 0) {
            arrayList = new ArrayList();
        }
        this.items = arrayList;
    }

    public Object firstMatch(Matcher matcher) {
        matcher.getClass();
        List list = this.items;
        if (list.isEmpty()) {
            return null;
        }
        // Example: with items [A, B] and index 0, a matcher for A returns A and moves index to 1;
        // a matcher for B then hits at index 1, and the cursor stays there because 1 is the last
        // index.
        Object candidate = list.get(this.index);
        if (!matcher.matches(candidate)) {
            candidate = null;
        }
        if (candidate != null && this.index < CollectionHelpers.lastIndex(list)) {
            this.index++;
        }
        if (candidate != null) {
            return candidate;
        }
        // The fallback scan starts from the beginning and does not move the cursor.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (matcher.matches(next)) {
                return next;
            }
        }
        return null;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ParameterList)) return false;
        return ObjectsHelper.equals(this.items, ((ParameterList) obj).items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode() * 31;
    }

    @Override
    public final String toString() {
        List list = this.items;
        return "DefinitionParameters" + CollectionsKt.joinToString(list);
    }
}
