package unnamed;

import java.util.Objects;

/** Null-safe equality, as the activities compare intent actions and DocumentModel its fields. */
public final class Objects2 {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
