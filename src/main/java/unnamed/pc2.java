package unnamed;

/** Hash step of DocumentModel.hashCode for an int field: adds it to the running hash, then multiplies. */
public final class pc2 {
    public static int d(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
