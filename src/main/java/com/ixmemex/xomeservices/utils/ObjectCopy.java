/*
 * Shallow-copies instance field values from one object into another by reflection, matching fields
 * by name.
 */
package com.ixmemex.xomeservices.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class ObjectCopy {
    public static <T> void copy(T dest, T src) throws NoSuchFieldException, IllegalAccessException {
        for (Field f : src.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            f.setAccessible(true);
            // Only fields declared directly on src's class are copied; a missing name in dest
            // throws NoSuchFieldException.
            Field ff = dest.getClass().getDeclaredField(f.getName());
            ff.setAccessible(true);
            ff.set(dest, f.get(src));
        }
    }
}
