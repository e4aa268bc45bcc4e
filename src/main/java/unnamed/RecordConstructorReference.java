package unnamed;

public final class RecordConstructorReference extends FunctionReference implements RecordFunction {
    /**
     * Refers to PageResult's 11-argument constructor. The descriptor lists the parameter types in
     * order and has to match that constructor exactly.
     */
    public static final RecordConstructorReference constructorReference = new RecordConstructorReference(11, PageResult.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/util/List;Ljava/time/LocalDateTime;Ljava/time/LocalDateTime;ILjava/util/List;Ljava/util/List;Ljava/lang/String;Ljava/util/List;Z)V", 0);

    public RecordConstructorReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
