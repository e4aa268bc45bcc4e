/*
 * Contract for scroll-like input: dispatch a delta, report whether it is enabled, and run a scroll
 * block. canScroll and isReverse both default to true.
 */
package unnamed;

public interface GestureController
{
    default boolean canScroll() {
        return true;
    }

    float dispatchDelta(float p0);

    boolean isEnabled();

    default boolean isReverse() {
        return true;
    }

    Object scroll(final ActionSource p0, final SuspendInvoke2 p1, final p40 p2);
}
