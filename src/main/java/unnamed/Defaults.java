package unnamed;

public abstract class Defaults {
    public static final DefaultsHolder DEFAULTS;

    static {
        final DefaultsBuilder builder = new DefaultsBuilder((byte) 13);
        DEFAULTS = new DefaultsHolder(builder, (byte) 23);
    }
}
