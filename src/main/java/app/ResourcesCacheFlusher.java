/*
 * Clears the unthemed entries of a ThemedResourceCache through reflection. The class and field are
 * looked up lazily, once each, and the results are kept in static fields. Each fetched flag is set
 * even when a lookup fails, so a missing class or field is never searched for again and later
 * calls simply return.
 */
package app;

import android.util.LongSparseArray;

import java.lang.reflect.Field;

final class ResourcesCacheFlusher {
    static boolean resourcesFieldFetched;
    static Field resourcesField;
    private static boolean themedResourceCacheClassFetched = false;
    private static boolean unthemedEntriesFieldFetched = false;
    private static Field unthemedEntriesField = null;
    static Field drawableCacheField;
    static boolean drawableCacheFieldFetched;
    private static Class<?> themedResourceCacheClass = null;

    // Clears the unthemed entries of a ThemedResourceCache instance via reflection.
    static void flushThemedResourcesCache(Object obj) {
        if (!themedResourceCacheClassFetched) {
            try {
                themedResourceCacheClass = Class.forName("android.content.res.ThemedResourceCache");
            } catch (ClassNotFoundException ignored) {
            }
            // Marking the lookup done regardless of outcome stops a failing Class.forName from
            // being retried on every call.
            themedResourceCacheClassFetched = true;
        }
        if (themedResourceCacheClass == null) {
            return;
        }
        if (!unthemedEntriesFieldFetched) {
            try {
                Field declaredField = themedResourceCacheClass.getDeclaredField("mUnthemedEntries");
                unthemedEntriesField = declaredField;
                // setAccessible lets the field be read whatever its access modifier is.
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException ignored) {
            }
            unthemedEntriesFieldFetched = true;
        }
        if (unthemedEntriesField == null) {
            return;
        }
        LongSparseArray longSparseArray = null;
        try {
            // An IllegalAccessException is swallowed, leaving the array null so nothing is
            // cleared.
            longSparseArray = (LongSparseArray) unthemedEntriesField.get(obj);
        } catch (IllegalAccessException ignored) {
        }
        if (longSparseArray != null) {
            longSparseArray.clear();
        }
    }
}
