/*
 * Callback contract that is told when a LayoutNode2 value gets a new key, or when a NodeChain's
 * children change at an index.
 */
package unnamed;

import java.util.ArrayList;

public interface ChangeListener2 {

    void onValueChanged(LayoutNode2 value, Object newKey);

    void onNodeChildrenChanged(NodeChain node, int index, ArrayList children, NodeChain popped);
}
