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
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        // The delegate gets a holder around the same platform info object that the framework
        // passed in.
        NodeInfoHolder nodeInfo = new NodeInfoHolder(info);
        NodeProviderDelegate nodeDelegate = this.delegate;
        nodeDelegate.addExtraData(virtualViewId, nodeInfo, extraDataKey, arguments);
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfoHolder node = this.delegate.createNodeInfo(virtualViewId);
        if (node == null) {
            return null;
        }
        return node.info;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        // Only null-checks the delegate. Text search always returns null.
        this.delegate.getClass();
        return null;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo findFocus(int focus) {
        NodeInfoHolder node = this.delegate.findFocusedNode(focus);
        if (node == null) {
            return null;
        }
        return node.info;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // Returns the delegate's boolean unchanged, which tells the platform whether the action
        // was handled.
        return this.delegate.performNodeAction(virtualViewId, action, arguments);
    }
}
