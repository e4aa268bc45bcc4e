/*
 * Function reference to the PageResult constructor. Its descriptor lists eleven parameters: two
 * Strings, a List, two LocalDateTimes, an int, two Lists, a String, a List and a boolean, which
 * matches the arity of 11.
 */
package unnamed;

public final class RecordConstructorReference extends FunctionReference implements RecordFunction {
    public static final RecordConstructorReference constructorReference = new RecordConstructorReference(11, PageResult.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/util/List;Ljava/time/LocalDateTime;Ljava/time/LocalDateTime;ILjava/util/List;Ljava/util/List;Ljava/lang/String;Ljava/util/List;Z)V", 0);

    public RecordConstructorReference(int arity, Class klass, String name, String signature, int flags) {
        super(arity, klass, name, signature, flags);
    }
}
