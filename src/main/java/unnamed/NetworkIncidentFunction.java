/*
 * Maps a network edge to incident data chosen by kind: 0 gives the endpoint pair, 1 gives its
 * source and any other kind gives its target.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.Network;

public final class NetworkIncidentFunction implements Function {
  public final int kind;
  public final Network target;

  public NetworkIncidentFunction(Network network, int kind) {
    this.kind = kind;
    this.target = network;
  }

  @Override
  public final Object apply(Object edge) {
    switch (kind) {
      case 0:
        return target.incidentNodes(edge);
      case 1:
        // source() and target() exist only for ordered pairs, so on an undirected network they
        // throw UnsupportedOperationException.
        return target.incidentNodes(edge).source();
      default:
        return target.incidentNodes(edge).target();
    }
  }
}
