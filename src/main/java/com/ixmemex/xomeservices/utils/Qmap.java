/*
 * A HashMap with a chaining put, so a map can be built inline as Qmap.newMap().with(k1,
 * v1).with(k2, v2).
 */
package com.ixmemex.xomeservices.utils;

import java.util.HashMap;

public class Qmap<K, V> extends HashMap<K, V> {
    public static <J, M> Qmap<J, M> newMap() {
        return new Qmap<>();
    }

    /**
     * Returns this same map; a repeated key overwrites the earlier value.
     */
    public Qmap<K, V> with(K key, V value) {
        this.put(key, value);
        return this;
    }
}
