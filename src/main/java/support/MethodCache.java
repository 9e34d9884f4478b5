/*
 * Resolves a declared field or method of a named class by reflection, makes it accessible and
 * stores it in a static map under an int key, so later calls with that key skip the lookup. The
 * one-argument get only reads the map and returns null until the seven-argument get has filled
 * that key. Every other pair of methods forwards unchanged to those two, so all names share one
 * map, and subclasses inherit these statics and therefore the same map.
 */
package support;

import java.lang.reflect.AccessibleObject;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The members that the code-hiding machinery calls by reflection, resolved once and cached by key.
 * The member is named "owner.Class.member" by the caller's own decoder at run time; a null types
 * array asks for a field. The other numbers place it in the machinery's tables and are not used here.
 * Every package's MethodCache, ReflectionCache, MethodResolver, ... is this class.
 */
public class MethodCache {
    /**
     * One map for the whole process, shared by every subclass; the key is a boxed primitive int
     * and a stored member is never null, so ConcurrentHashMap's ban on nulls is never hit.
     */
    private static final ConcurrentHashMap<Integer, Object> members = new ConcurrentHashMap<>();

    public static Object get(int key) {
        return members.get(key);
    }

    /**
     * offset, count, seed and flag are accepted but never read; only key, name and types decide
     * the result. A cache hit ignores name and types, so a key must always stand for the same
     * member.
     */
    public static Object get(int offset, int count, char seed, int key, boolean flag, String name, Class<?>[] types) {
        Object member = members.get(key);
        // Two threads missing the same key both resolve it; the second put replaces the first with
        // an equivalent member.
        if (member != null) {
            return member;
        }
        // name splits at its last dot into class and member, e.g. "a.b.C.run" gives class a.b.C
        // and member run.
        int dot = name.lastIndexOf('.');
        try {
            // Math.max keeps the substring end from going negative when name has no dot, which
            // would otherwise make substring throw StringIndexOutOfBoundsException.
            Class<?> owner = Class.forName(name.substring(0, Math.max(dot, 0)));
            String simple = name.substring(dot + 1);
            // A null types array selects a field, otherwise the method with exactly those
            // parameter types; getDeclared* sees only members declared on owner itself, private
            // ones included, and throws a ReflectiveOperationException subtype when none matches.
            AccessibleObject found = types == null ? owner.getDeclaredField(simple) : owner.getDeclaredMethod(simple, types);
            // Lets private or package members be read or invoked later without
            // IllegalAccessException.
            found.setAccessible(true);
            // Only successful lookups are stored, so a failing name is resolved again on every
            // call.
            members.put(key, found);
            return found;
        } catch (ReflectiveOperationException e) {
            // A missing class or member reaches the caller as an unchecked exception whose cause
            // is the reflective one.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Each name below is an alias: its one-argument form reads the map like get(int), its
     * seven-argument form resolves like the full get.
     */
    public static Object read(int key) { return get(key); }
    public static Object read(int offset, int count, char seed, int key, boolean flag, String name, Class<?>[] types) { return get(offset, count, seed, key, flag, name, types); }

    public static Object load(int key) { return get(key); }
    public static Object load(int offset, int count, char seed, int key, boolean flag, String name, Class<?>[] types) { return get(offset, count, seed, key, flag, name, types); }

    public static Object resolve(int key) { return get(key); }
    public static Object resolve(int offset, int count, char seed, int key, boolean flag, String name, Class<?>[] types) { return get(offset, count, seed, key, flag, name, types); }

    public static Object lookup(int key) { return get(key); }
    public static Object lookup(int offset, int count, char seed, int key, boolean flag, String name, Class<?>[] types) { return get(offset, count, seed, key, flag, name, types); }

    public static Object find(int key) { return get(key); }
    public static Object find(int offset, int count, char seed, int key, boolean flag, String name, Class<?>[] types) { return get(offset, count, seed, key, flag, name, types); }

    public static Object cached(int key) { return get(key); }
    public static Object cached(int offset, int count, char seed, int key, boolean flag, String name, Class<?>[] types) { return get(offset, count, seed, key, flag, name, types); }

    public static Object cachedMethod(int key) { return get(key); }
    public static Object cachedMethod(int offset, int count, char seed, int key, boolean flag, String name, Class<?>[] types) { return get(offset, count, seed, key, flag, name, types); }

    public static Object create(int key) { return get(key); }
    public static Object create(int offset, int count, char seed, int key, boolean flag, String name, Class<?>[] types) { return get(offset, count, seed, key, flag, name, types); }

    public static Object findMethod(int key) { return get(key); }
    public static Object findMethod(int offset, int count, char seed, int key, boolean flag, String name, Class<?>[] types) { return get(offset, count, seed, key, flag, name, types); }

    public static Object getCached(int key) { return get(key); }
    public static Object getCached(int offset, int count, char seed, int key, boolean flag, String name, Class<?>[] types) { return get(offset, count, seed, key, flag, name, types); }

    public static Object loadMethod(int key) { return get(key); }
    public static Object loadMethod(int offset, int count, char seed, int key, boolean flag, String name, Class<?>[] types) { return get(offset, count, seed, key, flag, name, types); }

    public static Object findCached(int key) { return get(key); }
    public static Object findCached(int offset, int count, char seed, int key, boolean flag, String name, Class<?>[] types) { return get(offset, count, seed, key, flag, name, types); }

    public static Object getCachedMethod(int key) { return get(key); }
    public static Object getCachedMethod(int offset, int count, char seed, int key, boolean flag, String name, Class<?>[] types) { return get(offset, count, seed, key, flag, name, types); }

    public static Object resolveMethod(int key) { return get(key); }
    public static Object resolveMethod(int offset, int count, char seed, int key, boolean flag, String name, Class<?>[] types) { return get(offset, count, seed, key, flag, name, types); }

    public static Object resolveMember(int key) { return get(key); }
    public static Object resolveMember(int offset, int count, char seed, int key, boolean flag, String name, Class<?>[] types) { return get(offset, count, seed, key, flag, name, types); }

}
