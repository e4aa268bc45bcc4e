package unnamed;

public abstract class DefaultsHolder {
    public static final int defaultValue;

    static {
        // defaultValue is always 0, whatever getDefault returns.
        defaultValue = 0;
        Defaults.Companion.getDefault();
    }
}
