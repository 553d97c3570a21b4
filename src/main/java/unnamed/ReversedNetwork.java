/*
 * View of a Network with every edge direction flipped, which reads the wrapped network on each
 * call. Node and edge sets, flags, orders, total degree and undirected adjacency pass straight
 * through. Each directional query swaps roles: predecessors read successors, in-edges read
 * out-edges and in-degree reads out-degree, while two-node or EndpointPair lookups swap or
 * transpose the endpoints.
 */
package unnamed;

import com.google.common.graph.AbstractNetwork;
import com.google.common.graph.ElementOrder;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.Graphs;
import com.google.common.graph.Network;

import java.util.Set;

public final class ReversedNetwork extends AbstractNetwork {
  public final Network delegate;

  public ReversedNetwork(Network network) {
    this.delegate = network;
  }

  @Override
  public Set nodes() {
    return delegate.nodes();
  }

  @Override
  public Set edges() {
    return delegate.edges();
  }

  @Override
  public boolean isDirected() {
    return delegate.isDirected();
  }

  @Override
  public boolean allowsParallelEdges() {
    return delegate.allowsParallelEdges();
  }

  @Override
  public boolean allowsSelfLoops() {
    return delegate.allowsSelfLoops();
  }

  @Override
  public ElementOrder nodeOrder() {
    return delegate.nodeOrder();
  }

  @Override
  public ElementOrder edgeOrder() {
    return delegate.edgeOrder();
  }

  @Override
  public Set predecessors_2(Object node) {
    return delegate.successors_2(node);
  }

  @Override
  public Set successors_2(Object node) {
    return delegate.predecessors_2(node);
  }

  @Override
  public Iterable predecessors(Object node) {
    // Both the Set and the Iterable forms of predecessors go to the delegate's successors_2, so
    // they agree.
    return delegate.successors_2(node);
  }

  @Override
  public Iterable successors(Object node) {
    return delegate.predecessors_2(node);
  }

  @Override
  public int degree(Object node) {
    // Total degree counts edges regardless of direction, so it needs no swap; the same holds for
    // adjacent and incident edges and adjacent nodes.
    return delegate.degree(node);
  }

  @Override
  public int inDegree(Object node) {
    return delegate.outDegree(node);
  }

  @Override
  public int outDegree(Object node) {
    return delegate.inDegree(node);
  }

  @Override
  public Set adjacentEdges(Object edge) {
    return delegate.adjacentEdges(edge);
  }

  @Override
  public Set edgesConnecting(Object nodeU, Object nodeV) {
    // Arguments are swapped: an edge from U to V here is an edge from V to U in the delegate.
    return delegate.edgesConnecting(nodeV, nodeU);
  }

  @Override
  public Set edgesConnecting(EndpointPair endpoints) {
    // Graphs.transpose swaps the pair's source and target for a directed pair before the delegate
    // lookup.
    return delegate.edgesConnecting(Graphs.transpose(endpoints));
  }

  @Override
  public Set inEdges(Object node) {
    return delegate.outEdges(node);
  }

  @Override
  public Set outEdges(Object node) {
    return delegate.inEdges(node);
  }

  @Override
  public Object edgeConnectingOrNull(Object nodeU, Object nodeV) {
    return delegate.edgeConnectingOrNull(nodeV, nodeU);
  }

  @Override
  public Object edgeConnectingOrNull(EndpointPair endpoints) {
    return delegate.edgeConnectingOrNull(Graphs.transpose(endpoints));
  }

  @Override
  public boolean hasEdgeConnecting(Object nodeU, Object nodeV) {
    return delegate.hasEdgeConnecting(nodeV, nodeU);
  }

  @Override
  public boolean hasEdgeConnecting(EndpointPair endpoints) {
    return delegate.hasEdgeConnecting(Graphs.transpose(endpoints));
  }

  @Override
  public EndpointPair incidentNodes(Object edge) {
    EndpointPair original = delegate.incidentNodes(edge);
    // EndpointPair.of with the delegate yields an ordered pair only when the delegate is directed,
    // so for an undirected delegate the swap does not change the result's meaning.
    return EndpointPair.of(delegate, original.nodeV(), original.nodeU());
  }

  @Override
  public Set adjacentNodes(Object node) {
    return delegate.adjacentNodes(node);
  }

  @Override
  public Set incidentEdges(Object node) {
    return delegate.incidentEdges(node);
  }
}
