/*
 * A callback whose behavior is chosen by kind, all tied to one SelectionController. Kind 0 builds
 * a HandleLayer for a draw scope, and kind 1 answers a drag event by notifying the controller. Any
 * other kind computes the selection's bounding rectangle, mapped into the LayoutCoordinates it
 * receives. That rectangle spans both handle positions horizontally and reaches from the higher
 * line top to a fixed margin below the lower handle. It is returned only when the selection has a
 * node.
 */
package unnamed;

public final class SelectionHandleMapper implements Callback {
    public final int kind;
    public final SelectionController controller;

    public SelectionHandleMapper(SelectionController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        SelectionController selectionController = this.controller;
        switch (kind) {
            case 0:
                {
                    DrawScope drawScope = (DrawScope) obj;
                    return new HandleLayer(7, selectionController);
                }
            case 1:
                {
                    DragEvent dragEvent = (DragEvent) obj;
                    selectionController.notifyChanged();
                    return Unit.INSTANCE;
                }
            default:
                {
                    LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                    SelectionInfo selectionInfo = selectionController.selection;
                    Rect rect = Rect.EMPTY;
                    Rect bounds;
                    // A missing or hidden selection yields the empty rectangle as bounds.
                    if (selectionInfo != null) {
                        if (selectionInfo.hidden) {
                            selectionInfo = null;
                        }
                        if (selectionInfo != null) {
                            TextLayout textLayout = selectionController.layout;
                            long rangePacked = selectionController.getRange().rangePacked;
                            int noOffset = TextDefaults.NO_OFFSET;
                            // The range packs the start offset in the high half and the end offset
                            // in the low half, and each offset is mapped to its text line.
                            int startLine = textLayout.lineForOffset((int) (rangePacked >> 32));
                            int endLine = selectionController.layout.lineForOffset((int) (selectionController.getRange().rangePacked & 0xffffffffL));
                            // Positions are packed: x in the high 32 bits, y in the low 32 bits.
                            SelectionInfo startInfo = selectionController.selection;
                            long endPosition = 0L;
                            LayoutCoordinates startNode;
                            long startPosition;
                            // Handle positions are translated through the selection's node;
                            // without a node they stay 0L, which is the point (0, 0).
                            if (startInfo != null && (startNode = startInfo.getNode()) != null) {
                                startPosition = startNode.translate(selectionController.getHandlePosition(true));
                            } else {
                                startPosition = 0L;
                            }
                            SelectionInfo endInfo = selectionController.selection;
                            if (endInfo != null) {
                                LayoutCoordinates endNode = endInfo.getNode();
                                if (endNode != null) {
                                    endPosition = endNode.translate(selectionController.getHandlePosition(false));
                                }
                            }
                            SelectionInfo startLineInfo = selectionController.selection;
                            float endLineY = 0.0F;
                            LayoutCoordinates startLineNode;
                            float startLineY;
                            // A line's horizontal value is packed into the y half with x at 0, and
                            // then translated through the node. Only the resulting y is kept, and
                            // a missing line set counts as 0.
                            if (startLineInfo != null && (startLineNode = startLineInfo.getNode()) != null) {
                                LineSet lineSet = selectionInfo.getLineSet();
                                float lineOffset = lineSet != null ? lineSet.lines.get(startLine).horizontal : 0.0F;
                                int zeroBits = Float.floatToRawIntBits(0.0F);
                                startLineY = Float.intBitsToFloat((int) (startLineNode.translate(Float.floatToRawIntBits(lineOffset)
                                        & 0xffffffffL | (long) zeroBits << 32) & 0xffffffffL));
                            } else {
                                startLineY = 0.0F;
                            }
                            SelectionInfo endLineInfo = selectionController.selection;
                            if (endLineInfo != null) {
                                LayoutCoordinates endLineNode = endLineInfo.getNode();
                                if (endLineNode != null) {
                                    LineSet lineSet = selectionInfo.getLineSet();
                                    float lineOffset = lineSet != null ? lineSet.lines.get(endLine).horizontal : 0.0F;
                                    endLineY = Float.intBitsToFloat((int) (endLineNode.translate((long) Float.floatToRawIntBits(0.0F) << 32
                                            | Float.floatToRawIntBits(lineOffset) & 0xffffffffL) & 0xffffffffL));
                                }
                            }
                            // Bounds span the handles horizontally and run from the higher line
                            // top to 25 scaled units below the lower handle. Handles at (10, 40)
                            // and (60, 80), line tops 20 and 60 and dipScale 2 give the rect (10,
                            // 20, 60, 130).
                            int startXBits = (int) (startPosition >> 32);
                            float startX = Float.intBitsToFloat(startXBits);
                            int endXBits = (int) (endPosition >> 32);
                            float left = Math.min(startX, Float.intBitsToFloat(endXBits));
                            float right = Math.max(Float.intBitsToFloat(startXBits), Float.intBitsToFloat(endXBits));
                            float top = Math.min(startLineY, endLineY);
                            float maxY = Math.max(Float.intBitsToFloat((int) (startPosition & 0xffffffffL)),
                                    Float.intBitsToFloat((int) (endPosition & 0xffffffffL)));
                            float bottom = selectionInfo.config.metrics.dipScale() * 25.0F + maxY;
                            bounds = new Rect(left, top, right, bottom);
                        } else {
                            bounds = rect;
                        }
                    } else {
                        bounds = rect;
                    }
                    SelectionInfo nodeInfo = selectionController.selection;
                    if (nodeInfo != null) {
                        LayoutCoordinates node = nodeInfo.getNode();
                        if (node != null) {
                            // Bounds are mapped into the receiving coordinates only when both the
                            // node and the receiver are visible, and otherwise the empty rect is
                            // returned. A missing node gives null instead.
                            if (node.isVisible() && layoutCoordinates.isVisible()) {
                                long packed = bounds.packed();
                                rect = RectUtils.fromPacked(layoutCoordinates.mapPosition(NodeHelper.forNode(node).offsetFor(packed)), bounds.corners());
                            }
                            return rect;
                        }
                    }
                    return null;
                }
        }
    }
}
