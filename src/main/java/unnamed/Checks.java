package unnamed;

/** Throws the errors that callers name by message. */
public final class Checks {
    private Checks() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
