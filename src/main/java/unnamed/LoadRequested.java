/* The filter and label screen asks for its document. */
package unnamed;

public final class LoadRequested implements FilterAction {
    public static final LoadRequested INSTANCE = new LoadRequested();
}
