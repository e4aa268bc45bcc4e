/*
 * Wraps one int in an immutable value type whose equality, hash code and text form all come from
 * that int alone.
 */
package unnamed;

public final class AutoClearFocusBehavior {
    public final int value;

    @Override
    public final boolean equals(Object other) {
        // Two instances are equal exactly when their ints match, and hashCode agrees with this.
        return other instanceof AutoClearFocusBehavior && this.value == ((AutoClearFocusBehavior) other).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return TextFormat.wrap(value, "AutoClearFocusBehavior(value=", ")");
    }

    public AutoClearFocusBehavior(int value) {
        this.value = value;
    }
}
