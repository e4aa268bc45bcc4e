/*
 * Forwards one stored modifier and two actions to one of six functions, chosen by the kind byte.
 * Each function is called with the composer and pz.Y(1), and every call returns UnitValue.a.
 */
package unnamed;

public final class ModifierAction implements SuspendInvoke2 {
    public final byte kind;

    public final Action onClick;
    public final d22 modifier;
    public final Action onLongClick;

    public ModifierAction(d22 modifier, Action onClick, Action onLongClick, int changed, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Object result = UnitValue.a;
        k71 composer = (k71) param1;
        ((Integer) param2).getClass();
        // Kinds 0 to 4 each pick a fixed callee; any other value, negatives included, goes to
        // xs2.h. param2 must be a non-null Integer, or the cast or getClass throws.
        switch (kind) {
            case 0:
                d24.c(modifier, onClick, onLongClick, composer, pz.Y(1));
                return result;
            case 1:
                Objects2.a(modifier, onClick, onLongClick, composer, pz.Y(1));
                return result;
            case 2:
                Objects2.b(modifier, onClick, onLongClick, composer, pz.Y(1));
                return result;
            case 3:
                gt3.s(modifier, onClick, onLongClick, composer, pz.Y(1));
                return result;
            case 4:
                nd0.a(modifier, onClick, onLongClick, composer, pz.Y(1));
                return result;
            default:
                xs2.h(modifier, onClick, onLongClick, composer, pz.Y(1));
                return result;
        }
    }
}
