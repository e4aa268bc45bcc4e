package unnamed;

/**
 * Serializer for {@code Double} values, described as the primitive "kotlin.Double".
 */
public final class DoubleSerializer implements id1 {
    public static final DoubleSerializer a;
    public static final fd2 b;

    /**
     * Deserializes a double-precision floating-point number from the given decoder.
     */
    @Override
    public final Object a(u80 decoder) {
        return decoder.E();
    }

    /**
     * Serializes the given number as a double-precision floating-point value.
     */
    @Override
    public final void c(lx1 encoder, Object value) {
        // Any Number is accepted and widened with doubleValue, so Integer 3 is written as 3.0. A
        // value that is not a Number throws ClassCastException.
        encoder.s(((Number)value).doubleValue());
    }

    /**
     * Returns the serial descriptor describing the structure of this serializer.
     */
    @Override
    public final mt2 e() {
        return b;
    }

    static {
        a = new DoubleSerializer();
        b = new fd2("kotlin.Double", ed2.e);
    }
}
