/*
 * Gives callers the shared dl1.a value as its SerializerType.
 */
package unnamed;

public final class SerializerHolder {

    public final SerializerType serializer() {
        return dl1.a;
    }
}
