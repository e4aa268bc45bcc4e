/*
 * Returns the shared PageRangeSerializer instance on every call to serializer.
 */
package unnamed;

public final class SerializerProvider {

    public final SerializerHolder serializer() {
        return PageRangeSerializer.INSTANCE;
    }

}
