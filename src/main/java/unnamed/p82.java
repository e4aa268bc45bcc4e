package unnamed;

/** Hash steps of DocumentModel.hashCode: adds a field's hash to the running hash, then multiplies. */
public final class p82 {
    public static int b(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int c(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
