/*
 * Turns the stored text into a value only when get is called. Modes 1 and 3 wrap the text in a
 * single StringSpan; every other mode converts it with FlowHelper.fromString.
 */
package unnamed;

public final class DelayedStringValue implements Supplier {
    public final int mode;
    public final String text;

    public DelayedStringValue(String text, int mode) {
        this.mode = mode;
        this.text = text;
    }

    @Override // unnamed.Supplier
    public final Object get() {
        int mode = this.mode;
        String str = this.text;
        switch (mode) {
            case 0:
                return FlowHelper.fromString(str);
            case 1:
                int length = str.length();
                // Both ends of the range are the text length; for example, a three-character text
                // gives 3 and 3.
                return ArrayUtils.wrap(new StringSpan(4, ArrayUtils.range(length, length), str));
            case 2:
                return FlowHelper.fromString(str);
            case 3:
                int length2 = str.length();
                return ArrayUtils.wrap(new StringSpan(4, ArrayUtils.range(length2, length2), str));
            case 4:
                return FlowHelper.fromString(str);
            case 5:
                return FlowHelper.fromString(str);
            default:
                return FlowHelper.fromString(str);
        }
    }
}
