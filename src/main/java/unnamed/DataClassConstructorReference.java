/*
 * Holds one shared reference object for the six-argument CacheEntry constructor. Its arity, class,
 * name, descriptor and flags are all passed unchanged to z61.
 */
package unnamed;

// Reference to the CacheEntry constructor (6 params)
public final class DataClassConstructorReference extends z61 implements ReflectiveCallable {
    /**
     * The parameters in the descriptor are String, boolean, ImageCropData, two longs and
     * LocalDateTime, with a void return, which matches the arity of 6.
     */
    public static final DataClassConstructorReference CONSTRUCTOR_REF = new DataClassConstructorReference(
            6,
            CacheEntry.class,
            "<init>",
            "<init>(Ljava/lang/String;ZLes/selratro/core/domain/models/ImageCropData;JJLjava/time/LocalDateTime;)V",
            0
    );

    public DataClassConstructorReference(int arity, Class klass, String name, String signature, int flags) {
        super(arity, klass, name, signature, flags);
    }
}
