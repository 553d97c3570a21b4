/*
 * Guava Function that captures a graph and a node. apply passes both, plus its argument, to a
 * static helper of ImmutableNetwork or ImmutableValueGraph.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.ImmutableValueGraph;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;

public final class GraphNodeMapper implements Function {
    public final int variant;
    public final Object graph;
    public final Object node;

    public GraphNodeMapper(int i, Object obj, Object obj2) {
        this.variant = i;
        this.graph = obj;
        this.node = obj2;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // Variant 0 casts the graph to Network and any other value casts it to ValueGraph. A graph
        // of the wrong type throws ClassCastException only when apply runs.
        switch (this.variant) {
            case 0:
                return ImmutableNetwork.יּ((Network) this.graph, this.node, obj);
            default:
                return ImmutableValueGraph.יִ((ValueGraph) this.graph, this.node, obj);
        }
    }
}
