/*
 * Builds a table indexed by VhKind ordinal where ordinal 2 maps to 1 and every other entry is 0.
 */
package unnamed;

public abstract class VhOrdinalMap {
    public static final int[] vhKindCases;

    static {
        int[] map = new int[VhKind.values().length];
        try {
            map[2] = 1;
        } catch (NoSuchFieldError e) {}
        vhKindCases = map;
    }
}
