/* The filter and label screen's save button: the document as the state holds it is stored. */
package unnamed;

public final class SaveClicked implements FilterAction {
    public static final SaveClicked INSTANCE = new SaveClicked();
}
