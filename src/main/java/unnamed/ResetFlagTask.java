/*
 * Clears the flag on its FlagHolder when run and returns the unit result; both modes behave the
 * same way.
 */
package unnamed;

public final class ResetFlagTask implements Supplier {
    /**
     * The holder whose flag is set to false each time get runs.
     */
    public final FlagHolder target;
    public final int mode;

    public ResetFlagTask(int mode, FlagHolder target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // unnamed.Supplier
    public final Object get() {
        UnitResult unit = UnitResult.INSTANCE;
        switch (mode) {
            case 0:
                target.flag = false;
                return unit;
            default:
                target.flag = false;
                return unit;
        }
    }
}
