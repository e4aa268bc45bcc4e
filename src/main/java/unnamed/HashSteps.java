package unnamed;

/** Hash steps of DocumentModel.hashCode: each adds a field's hash to the running hash, then multiplies. */
public final class HashSteps {
    public static int add(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int addInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
