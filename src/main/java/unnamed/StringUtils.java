/* Text checks. */
package unnamed;

import kotlin.text.StringsKt;

public final class StringUtils {
    /** True when text has a character that is not whitespace: "  " gives false, " a" true. */
    public static boolean isNotBlank(CharSequence text) {
        return !StringsKt.isBlank(text);
    }
}
