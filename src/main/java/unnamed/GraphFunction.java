/*
 * Bundles five Guava Function behaviours over graph objects, selected by $kind. source$ holds the
 * object each behaviour needs.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.AbstractNetwork;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;

import java.util.Objects;

public final class GraphFunction implements Function {
    public final int $kind;
    public final Object source$;

    public GraphFunction(Object wait, int wait2) {
        this.$kind = wait2;
        this.source$ = wait;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object what) {
        switch (this.$kind) {
            case 0:
                // Reaches the network through two holder layers and returns the edge's incident
                // nodes.
                return ((AbstractNetwork) ((NetworkHolder) ((EntrySetView) this.source$).owner).network).incidentNodes(what);
            case 1:
                return ((Network) this.source$).incidentNodes(what);
            case 2:
                EndpointPair endpointPair = (EndpointPair) what;
                // The null default plus requireNonNull turns a missing edge into a
                // NullPointerException instead of a null result.
                Object edgeValueOrDefault = ((ValueGraph) this.source$).edgeValueOrDefault(endpointPair.nodeU(), endpointPair.nodeV(), null);
                Objects.requireNonNull(edgeValueOrDefault);
                return edgeValueOrDefault;
            case 3:
                EndpointPair endpointPair2 = (EndpointPair) what;
                // Swaps nodeU and nodeV, so an edge a→b is reported as b→a against the underlying
                // graph.
                return EndpointPair.of(((GraphHolder) ((TransposedGraphView) this.source$).delegate).graph, endpointPair2.nodeV(), endpointPair2.nodeU());
            // Any other kind stores the input in the holder's reference and returns the input
            // unchanged.
            default:
                ((ReferenceHolder) this.source$).reference.set(what);
                return what;
        }
    }
}
