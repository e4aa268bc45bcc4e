/* The filter text over the piles list was edited. */
package unnamed;

public final class TextChanged implements FilterAction {
    public final String text;

    public TextChanged(String text) {
        this.text = text;
    }
}
