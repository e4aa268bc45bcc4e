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

    float dispatchDelta(float delta);

    boolean isEnabled();

    default boolean isReverse() {
        return true;
    }

    Object scroll(final ActionSource source, final SuspendInvoke2 block, final p40 completion);
}
