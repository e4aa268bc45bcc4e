package unnamed;

import android.view.KeyEvent;

/**
 * Maps key events to target.h calls. It returns TRUE when an event was handled and FALSE
 * otherwise.
 */
public final class KeyEventTransform implements Transform {
    public final int kind;
    public final boolean flag;
    public final cw0 target;
    public KeyEventTransform(boolean flag, cw0 target, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }
    @Override public final Object apply(Object $receiver) {
        switch (kind) {
            case 0: {
                KeyEvent $this$actionCallSmartCast = ((md1) $receiver).a;
                // The flag chooses between control 3 and control 4.
                int control = flag ? 3 : 4;
                if (FlowMerge.W($this$actionCallSmartCast)) {
                    fw0 safeReturnLastValue = (fw0) target;
                    // When h(control) reports false, this falls back to h(1).
                    if (!safeReturnLastValue.h(control, true)) {
                        safeReturnLastValue.h(1, true);
                    }
                    return Boolean.TRUE;
                } else if (FlowMerge.V($this$actionCallSmartCast)) {
                    fw0 safeReturnLastValue2 = (fw0) target;
                    // Both calls always run, control first and then 2.
                    safeReturnLastValue2.h(control, true);
                    safeReturnLastValue2.h(2, true);
                    return Boolean.TRUE;
                } else {
                    return Boolean.FALSE;
                }
            }
            default: {
                KeyEvent $this$actionCallSmartCast = ((md1) $receiver).a;
                // The flag swaps which check leads to 1 and which leads to 2.
                if (flag ? l80.p($this$actionCallSmartCast) : l80.q($this$actionCallSmartCast)) {
                    fw0 noDeprecationNotAvailableAlongWith = (fw0) target;
                    noDeprecationNotAvailableAlongWith.h(1, true);
                    return Boolean.TRUE;
                } else if (flag ? l80.q($this$actionCallSmartCast) : l80.p($this$actionCallSmartCast)) {
                    fw0 noDeprecationNotAvailableAlongWith2 = (fw0) target;
                    noDeprecationNotAvailableAlongWith2.h(2, true);
                    return Boolean.TRUE;
                } else {
                    return Boolean.FALSE;
                }
            }
        }
    }
}
