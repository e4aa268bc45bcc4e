/*
 * Adapts the platform AccessibilityNodeProvider to a NodeProviderDelegate. Each callback forwards
 * its ids and arguments. Platform node info is wrapped in a NodeInfoHolder on the way in, and the
 * holder's info field is unwrapped on the way out. A null holder from the delegate becomes a null
 * result, which the platform reads as no node for that id.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class NodeProviderWrapper extends AccessibilityNodeProvider {
    public final NodeProviderDelegate delegate;

    public NodeProviderWrapper(NodeProviderDelegate nodeDelegate) {
        this.delegate = nodeDelegate;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final void addExtraDataToAccessibilityNodeInfo(int i, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
        // The delegate gets a holder around the same platform info object that the framework
        // passed in.
        NodeInfoHolder nodeInfo = new NodeInfoHolder(accessibilityNodeInfo);
        NodeProviderDelegate nodeDelegate = this.delegate;
        nodeDelegate.addExtraData(i, nodeInfo, str, bundle);
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int i) {
        NodeInfoHolder node = this.delegate.createNodeInfo(i);
        if (node == null) {
            return null;
        }
        return node.info;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final List findAccessibilityNodeInfosByText(String str, int i) {
        // Only null-checks the delegate. Text search always returns null.
        this.delegate.getClass();
        return null;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo findFocus(int i) {
        NodeInfoHolder node = this.delegate.findFocusedNode(i);
        if (node == null) {
            return null;
        }
        return node.info;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final boolean performAction(int i, int i2, Bundle bundle) {
        // Returns the delegate's boolean unchanged, which tells the platform whether the action
        // was handled.
        return this.delegate.performNodeAction(i, i2, bundle);
    }
}
