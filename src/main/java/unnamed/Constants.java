/*
 * Holds one static Default instance, built from byte 2 when the class loads.
 */
package unnamed;

public abstract class Constants {
    public static final Default DEFAULT_INSTANCE = new Default((byte) 2);
}
