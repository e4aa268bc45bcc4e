/*
 * Turns a wrapped key event into a Boolean by calling h on a fw0 target. Kind 0 tests the event
 * with FlowMerge's W and V checks, and any other kind uses l80's p and q checks. The flag chooses
 * which direction each check leads to. The result is TRUE when h was called and FALSE when no
 * check matched.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventTransform implements Transform {
    public final int kind;
    public final boolean flag;
    public final cw0 target;
    public KeyEventTransform(boolean flag, cw0 target, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }
    @Override public final Object apply(Object event) {
        switch (kind) {
            case 0: {
                KeyEvent keyEvent = ((md1) event).a;
                // flag selects the first argument to h; for example, flag true gives 3 and flag
                // false gives 4.
                int control = flag ? 3 : 4;
                if (FlowMerge.W(keyEvent)) {
                    fw0 focusManager = (fw0) target;
                    // When h with the chosen value returns false, h(1, true) is tried next.
                    if (!focusManager.h(control, true)) {
                        focusManager.h(1, true);
                    }
                    return Boolean.TRUE;
                } else if (FlowMerge.V(keyEvent)) {
                    fw0 focusManager2 = (fw0) target;
                    focusManager2.h(control, true);
                    focusManager2.h(2, true);
                    return Boolean.TRUE;
                } else {
                    return Boolean.FALSE;
                }
            }
            default: {
                KeyEvent keyEvent = ((md1) event).a;
                // flag swaps the roles of l80.p and l80.q, so the same key leads to h(1) in one
                // direction and h(2) in the other.
                if (flag ? l80.p(keyEvent) : l80.q(keyEvent)) {
                    fw0 focusManager = (fw0) target;
                    focusManager.h(1, true);
                    return Boolean.TRUE;
                } else if (flag ? l80.q(keyEvent) : l80.p(keyEvent)) {
                    fw0 focusManager2 = (fw0) target;
                    focusManager2.h(2, true);
                    return Boolean.TRUE;
                } else {
                    return Boolean.FALSE;
                }
            }
        }
    }
}
