/* A pile, by id, was ticked or unticked as one of the document's labels. */
package unnamed;

public final class LabelToggled implements FilterAction {
    public final String label;

    public LabelToggled(String label) {
        this.label = label;
    }
}
