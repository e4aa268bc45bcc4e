/*
 * Supplies a value from the shared fs3 object, choosing the path by mode: even modes from 0 to 24
 * read the value held in its d field, and every other mode calls f() instead.
 */
package unnamed;

public final class StateSupplier implements z51 {
    public final byte mode;
    public final fs3 state;

    public StateSupplier(fs3 state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 24:
            case 22:
            case 20:
            case 18:
            case 16:
            case 14:
            case 12:
            case 10:
            case 8:
            case 6:
            case 4:
            case 2:
            case 0:
                // For example mode 6 reads d.getValue(), while mode 7 or mode 26 falls through to
                // f().
                return this.state.d.getValue();
            default:
                return this.state.f();
        }
    }
}
