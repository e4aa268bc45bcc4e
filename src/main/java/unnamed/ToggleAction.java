/*
 * Runs the wrapped action or skips it, depending on plainState and kind, and always returns
 * UnitValue.a.
 */
package unnamed;

public final class ToggleAction implements Action {
    public final byte kind;
    public final Action action;
    public final boolean plainState;

    public ToggleAction(byte kind, Action action, boolean plainState) {
        this.kind = kind;
        this.plainState = plainState;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Object result = UnitValue.a;
        // Kind 0 runs the action only when plainState is false; every other kind runs it only when
        // plainState is true, so kind 1 with true runs it once.
        switch (kind) {
            case 0:
                if (!plainState) {
                    action.invoke();
                }
                return result;
            default:
                if (plainState) {
                    action.invoke();
                }
                return result;
        }
    }
}
