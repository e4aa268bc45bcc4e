package unnamed;

public final class NewInstanceFunction extends FunctionRef implements FourArgFunction {
    /**
     * Constructor reference for PileModel taking three strings and a Long, matching the descriptor
     * string.
     */
    public static final NewInstanceFunction CONSTRUCTOR_REFERENCE = new NewInstanceFunction(4, PileModel.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;)V", 0);

    public NewInstanceFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // unnamed.FourArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String str = (String) obj;
        String pileTitle = (String) obj2;
        String entryTitleFormat = (String) obj3;
        Long l = (Long) obj4;
        // The three strings are null-checked, but the Long is passed through even when it is null.
        str.getClass();
        pileTitle.getClass();
        entryTitleFormat.getClass();
        return new PileModel(str, pileTitle, entryTitleFormat, l);
    }
}
