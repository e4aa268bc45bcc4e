/*
 * Routes a Compose pointer-input handler call to one of ten behaviours chosen by the mode byte,
 * each bound to the target object given at construction. invoke casts target to the type its mode
 * expects, builds a helper around it and the pointer scope, and hands that helper and the
 * continuation to a suspending call. A result equal to the suspension marker is returned unchanged
 * so the caller can resume later; any other result is replaced by bv3.a. Mode and target must
 * agree, since a mismatched target fails its cast with ClassCastException.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputTask implements PointerInputEventHandler {
    /**
     * Values 0 to 8 have their own branch; every other value takes the default branch, which casts
     * target to wj3.
     */
    public final byte mode;

    /**
     * Held as Object because each mode casts it to a different type; the caller must pass the one
     * the chosen mode expects.
     */
    public final Object target;

    public PointerInputTask(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(lm2 scope, p40 continuation) {
        switch (this.mode) {
            case 0: {
                Object result = jy.s(scope, new w9((byte) 0, null, (y9) this.target), continuation);
                // The suspension marker has to go back as is so the coroutine can resume; every
                // branch follows this same pattern for a finished result.
                return result == z50.COROUTINE_SUSPENDED ? result : bv3.a;
            }
            case 1: {
                q60 state = (q60) this.target;
                gd1 first = new gd1(state, (byte) 1);
                a4 second = new a4(state, (byte) 27);
                s3 third = new s3(state, (byte) 17);
                // The three helpers share one q60 state, so whatever one of them writes there the
                // others see; the hc0 instance is the only argument built without it.
                Object result = hz.q(scope, first, second, new hc0((byte) 15), third, continuation);
                return result == z50.COROUTINE_SUSPENDED ? result : bv3.a;
            }
            case 2: {
                Object result = yg0.s(new cz0(scope, (ue0) this.target, null, (byte) 9), continuation);
                return result == z50.COROUTINE_SUSPENDED ? result : bv3.a;
            }
            case 3: {
                Object result = ji3.d(scope, new tg((z51) this.target, (byte) 8), continuation);
                return result == z50.COROUTINE_SUSPENDED ? result : bv3.a;
            }
            case 4: {
                Object result = ((jg3) scope).d1(new wn((byte) 1, null, (w40) this.target), continuation);
                return result == z50.COROUTINE_SUSPENDED ? result : bv3.a;
            }
            case 5: {
                Object result = jy.s(scope, new tq1((byte) 3, null, (se3) this.target), continuation);
                return result == z50.COROUTINE_SUSPENDED ? result : bv3.a;
            }
            case 6: {
                // The reference carries the owner class, the method name and the JVM signature of
                // tryShowContextMenu, which takes a long and returns void, so the w9 helper is
                // built around a call to it on the gj3 target.
                i menuCallback = new i(1, (gj3) this.target, gj3.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, (byte) 3);
                Object result = jy.s(scope, new w9((byte) 1, null, menuCallback), continuation);
                return result == z50.COROUTINE_SUSPENDED ? result : bv3.a;
            }
            case 7: {
                Object result = yg0.s(new g4((sk3) this.target, scope, null, (byte) 13), continuation);
                return result == z50.COROUTINE_SUSPENDED ? result : bv3.a;
            }
            case 8: {
                pm3 holder = (pm3) this.target;
                // Only the z and y fields of the pm3 holder are read, passed in that order.
                Object result = hs2.f(scope, holder.z, holder.y, continuation);
                return result == z50.COROUTINE_SUSPENDED ? result : bv3.a;
            }
            default: {
                Object result = yg0.s(new g4(scope, (wj3) this.target, null, (byte) 11), continuation);
                return result == z50.COROUTINE_SUSPENDED ? result : bv3.a;
            }
        }
    }
}
