/*
 * Lays out one s3 node wrapping the given node under the scope's root and then finishes. DEFAULT
 * passes 0, 0 and 3 to the constructor.
 */
package unnamed;

public final class EmptyLayoutSpec extends LayoutSpec {
    public static final EmptyLayoutSpec DEFAULT = new EmptyLayoutSpec(0, 0, 3);

    @Override
    public final void applyLayout(LayoutContext context, Measurer measurer, LayoutScope scope, gs2 node, oc2 constraints) {
        s3 node2 = new s3(node, (byte) 10);
        scope.add(scope.root, node2);
        scope.finish();
    }

    public EmptyLayoutSpec(int paddingStart, int paddingEnd, int minContentLines) {
        super(paddingStart, paddingEnd, minContentLines);
    }
}
