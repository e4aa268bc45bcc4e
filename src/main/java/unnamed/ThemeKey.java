/*
 * Value key pairing a Resources.Theme with an int id for hash-based lookups. Equality compares the
 * themes through ja1.F and the ids with ==, and the hash code combines both.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeKey {
    public final Resources.Theme theme;
    public final int id;

    public ThemeKey(Resources.Theme theme, int id) {
        this.theme = theme;
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeKey)) {
            return false;
        }
        ThemeKey that = (ThemeKey) other;
        if (!ja1.F(theme, that.theme)) {
            return false;
        }
        return id == that.id;
    }

    @Override
    public final int hashCode() {
        // theme.hashCode is called directly, so a null theme throws NullPointerException here. For
        // example, a theme hash of 2 and id 5 give 2*31 + 5 = 67.
        int result = theme.hashCode() * 31;
        return Integer.hashCode(id) + result;
    }

    @Override
    public final String toString() {
        return "Key(theme=" + theme + ", id=" + id + ")";
    }
}
