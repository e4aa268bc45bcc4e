/*
 * A constructor reference that builds a PileModel from four boxed arguments: the id, name and icon
 * id strings plus an optional Long color number.
 */
package unnamed;

public final class NewInstanceFunction extends FunctionRef implements FourArgFunction {
    public static final NewInstanceFunction CONSTRUCTOR_REFERENCE = new NewInstanceFunction(4, PileModel.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;)V", 0);

    public NewInstanceFunction(int arity, Class klass, String name, String signature, int flags) {
        super(arity, klass, name, signature, flags);
    }

    @Override // unnamed.FourArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String id = (String) obj;
        String name = (String) obj2;
        String iconId = (String) obj3;
        Long colorNumber = (Long) obj4;
        // The three strings must be non-null, since each getClass call throws otherwise;
        // colorNumber is passed on as is and may be null.
        id.getClass();
        name.getClass();
        iconId.getClass();
        return new PileModel(id, name, iconId, colorNumber);
    }
}
