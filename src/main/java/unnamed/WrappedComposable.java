/*
 * Adds nothing to k6; it only passes the given o61 content to the k6 constructor.
 */
package unnamed;

public final class WrappedComposable extends k6 {
    public WrappedComposable(o61 content) {
        super(content);
    }
}
