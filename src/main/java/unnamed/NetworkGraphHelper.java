/*
 * Static forwards to Network.successors and Network.predecessors, each returning its node set as
 * an Iterable.
 */
package unnamed;

import com.google.common.graph.Network;

public abstract class NetworkGraphHelper {
    
    public static Iterable successors(Network $this, Object node) {
        return $this.successors(node);
    }

    public static Iterable predecessors(Network $this, Object node) {
        return $this.predecessors(node);
    }
}
