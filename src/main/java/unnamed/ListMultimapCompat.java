/*
 * Static forwards to three ListMultimap operations, each widening its List result to a plain
 * Collection.
 */
package unnamed;

import com.google.common.collect.ListMultimap;

import java.util.Collection;

public abstract class ListMultimapCompat {
    
    public static Collection get(ListMultimap $this, Object key) {
        return $this.get(key);
    }

    public static Collection replaceValues(ListMultimap $this, Object key, Iterable values) {
        return $this.replaceValues(key, values);
    }

    public static Collection removeAll(ListMultimap $this, Object key) {
        return $this.removeAll(key);
    }
}
