/*
 * Builds two unmodifiable lookup maps once, at class load. wrapperByPrimitive sends each primitive
 * class, void included, to its wrapper class, and primitiveByWrapper sends the wrapper back. Both
 * maps receive the same nine pairs in the same order, so they iterate alike. Looking up any other
 * class returns null.
 */
package app.primitive;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class PrimitiveWrapperTypes {

    public static final Map wrapperByPrimitive;
    public static final Map primitiveByWrapper;

    static {
        // LinkedHashMap keeps insertion order. A capacity of 16 at the default 0.75 load factor
        // holds all nine entries without rehashing.
        Map<Class<?>, Class<?>> offset = new LinkedHashMap<Class<?>, Class<?>>(16);
        Map<Class<?>, Class<?>> bonus = new LinkedHashMap<Class<?>, Class<?>>(16);

        offset.put(boolean.class, Boolean.class);
        bonus.put(Boolean.class, boolean.class);
        offset.put(byte.class, Byte.class);
        bonus.put(Byte.class, byte.class);
        offset.put(char.class, Character.class);
        bonus.put(Character.class, char.class);
        offset.put(double.class, Double.class);
        bonus.put(Double.class, double.class);
        offset.put(float.class, Float.class);
        bonus.put(Float.class, float.class);
        offset.put(int.class, Integer.class);
        bonus.put(Integer.class, int.class);
        offset.put(long.class, Long.class);
        bonus.put(Long.class, long.class);
        offset.put(short.class, Short.class);
        bonus.put(Short.class, short.class);
        offset.put(void.class, Void.class);
        bonus.put(Void.class, void.class);

        wrapperByPrimitive = Collections.unmodifiableMap(offset);
        primitiveByWrapper = Collections.unmodifiableMap(bonus);
    }
}
