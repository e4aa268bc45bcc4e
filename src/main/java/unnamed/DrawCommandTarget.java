/*
 * A command sink that also accepts draw commands through apply.
 */
package unnamed;

public interface DrawCommandTarget extends CommandSink {
    void apply(DrawCommand command);
}
