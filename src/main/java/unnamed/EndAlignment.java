/*
 * An alignment whose item step places nothing and only tells the placer to skip; END is the shared
 * instance.
 */
package unnamed;

public final class EndAlignment extends BaseAlignment {
    public static final EndAlignment END = new EndAlignment(0, 0, 3);

    public EndAlignment(int idHigh, int idLow, int alignFlags) {
        super(idHigh, idLow, alignFlags);
    }

    @Override
    public final void alignItem(MeasureScope measurable, MeasureContext measureContext, Placer placer, Items items, Bounds bounds) {
        placer.skip();
    }
}
