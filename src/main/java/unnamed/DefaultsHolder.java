package unnamed;

public abstract class DefaultsHolder {
    public static final int defaultValue;

    static {
        // defaultValue is always 0, whatever Defaults.DEFAULTS holds.
        defaultValue = 0;
        Defaults.DEFAULTS.getClass();
    }
}
