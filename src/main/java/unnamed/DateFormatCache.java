/*
 * Returns null for a null Long; otherwise formats it with ui1.E using a long or short date
 * skeleton, sharing patternCache across calls. Every instance compares equal and has the same
 * hash.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;

public final class DateFormatCache {
    public final LinkedHashMap patternCache = new LinkedHashMap();

    public final String formatDate(Long num, Locale locale, boolean longFormat) {
        if (num == null) {
            return null;
        }
        return ui1.E(num, longFormat ? "yMMMMEEEEd" : "yMMMd", locale, this.patternCache);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DateFormatCache;
    }

    @Override
    public final int hashCode() {
        return 436998964;
    }
}
