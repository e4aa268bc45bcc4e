/*
 * Appends up to three spans to a TextBuilder, each with its own offset and length, and returns
 * UnitValue.INSTANCE. The eight final fields are set once in the constructor and read by apply in
 * a fixed order: first, then second, then third.
 */
package unnamed;

// Appends the first span, then the second and third spans when present
public final class RangeApplier implements Transformer {
    public final Spans first;
    public final int firstLength;
    public final Spans second;
    public final int secondOffset;
    public final int secondLength;
    public final Spans third;
    public final int thirdOffset;
    public final int thirdLength;

    public RangeApplier(Spans firstSpan, int firstLen, Spans secondSpan, int secondOffset, int secondLen,
                        Spans thirdSpan, int thirdOffset, int thirdLen) {
        this.first = firstSpan;
        this.firstLength = firstLen;
        this.second = secondSpan;
        this.secondOffset = secondOffset;
        this.secondLength = secondLen;
        this.third = thirdSpan;
        this.thirdOffset = thirdOffset;
        this.thirdLength = thirdLen;
    }

    @Override
    public final Object apply(Object builder) {
        // The argument must be a TextBuilder, or this cast throws ClassCastException.
        TextBuilder selection = (TextBuilder) builder;

        // The first span is not checked for null and has no offset field, so it is always read
        // from index 0 for firstLength.
        TextBuilder.append(selection, this.first, 0, this.firstLength);

        if (this.second != null) {
            TextBuilder.append(selection, this.second, this.secondOffset, this.secondLength);
        }

        if (this.third != null) {
            TextBuilder.append(selection, this.third, this.thirdOffset, this.thirdLength);
        }

        // The same constant is returned whichever spans were appended, so callers learn nothing
        // about what was added.
        return UnitValue.INSTANCE;
    }
}
