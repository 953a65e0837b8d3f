/*
 * Forwarders to SetMultimap that return their results as plain Collection values. A value appears
 * at most once per key. get returns a live view of that key's values. removeAll and replaceValues
 * return the previous values, which can be empty but are never null.
 */
package unnamed;

import com.google.common.collect.SetMultimap;

import java.util.Collection;

public abstract class SetMultimapHelper {
  public static Collection getAllEntries(SetMultimap multimap) {
    Collection collection = multimap.entries();
    return collection;
  }

  public static Collection getValues(SetMultimap multimap, Object key) {
    Collection collection = multimap.get(key);
    return collection;
  }

  public static Collection removeValues(SetMultimap multimap, Object key) {
    Collection collection = multimap.removeAll(key);
    return collection;
  }

  public static Collection replaceAllValues(SetMultimap multimap, Object key, Iterable values) {
    Collection collection = multimap.replaceValues(key, values);
    return collection;
  }
}
