/*
 * Contract for a node in a tree of Request objects that covers adding, removing and testing
 * children, membership, leaf status and reaching the root.
 */
package unnamed;

public interface HierarchyNode {
    void addChild(Request request);

    boolean contains(Request request);

    HierarchyNode getRoot();

    boolean hasChild(Request request);

    boolean isChildOf(Request request);

    boolean isLeaf();

    void removeChild(Request request);
}
