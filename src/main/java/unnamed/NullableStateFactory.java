/*
 * A state factory whose wrap records, along with the value, whether that value is null.
 */
package unnamed;

public final class NullableStateFactory extends StateFactory {
    public NullableStateFactory(Producer factory) {
        super(factory);
    }

    @Override
    public final NullableState wrap(Object value) {
        return new NullableState(this, value, value == null, null, null, false);
    }
}
