/*
 * An alignment whose item step measures entry 0 of the scope and places the result; START is the
 * shared instance.
 */
package unnamed;

public final class StartAlignment extends BaseAlignment {
    public static final StartAlignment START = new StartAlignment(1, 0, 2);

    public StartAlignment(int idHigh, int idLow, int alignFlags) {
        super(idHigh, idLow, alignFlags);
    }

    @Override
    public final void alignItem(MeasureScope measurable, MeasureContext measureContext, Placer placer, Items items, Bounds bounds) {
        placer.place(measurable.measure(0));
    }
}
