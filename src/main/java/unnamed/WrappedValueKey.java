/*
 * An element that creates a WrappedValueNode holding its WrappedKey; elements compare by that key.
 */
package unnamed;

public final class WrappedValueKey extends NodeElement {
    public final WrappedKey element;

    public WrappedValueKey(WrappedKey wrappedKey) {
        this.element = wrappedKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        WrappedValueKey wrappedValueKey = obj instanceof WrappedValueKey ? (WrappedValueKey) obj : null;
        if (wrappedValueKey == null) {
            return false;
        }
        return this.element.equals(wrappedValueKey.element);
    }

    @Override
    public final NodeBase create() {
        WrappedValueNode node = new WrappedValueNode();
        // A new node starts with this element's key, and update later overwrites it with the key
        // of a newer element.
        node.value = this.element;
        return node;
    }

    @Override
    public final void update(NodeBase node) {
        ((WrappedValueNode) node).value = this.element;
    }

    @Override
    public final int hashCode() {
        // The hash reads only the key's float value field.
        return Float.hashCode(this.element.value);
    }
}
