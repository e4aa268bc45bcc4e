/*
 * Shared m72 subclass instance, constructed with the argument 3.
 */
package unnamed;

public final class DefaultValue extends m72 {
    public static final DefaultValue INSTANCE = new DefaultValue(3);
    public DefaultValue(int field) {
        super(field);
    }
}
