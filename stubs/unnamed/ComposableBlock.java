/*
 * Stand-in for the Compose runtime, which is not rebuilt here: a composable block is only kept with
 * its group key, its tracking flag and its content lambda.
 */
package unnamed;

public final class ComposableBlock {
    public final int key;
    public final boolean tracked;
    public final Object content;

    public ComposableBlock(int key, boolean tracked, Object content) {
        this.key = key;
        this.tracked = tracked;
        this.content = content;
    }
}
