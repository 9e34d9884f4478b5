/*
 * Memoizes, per Throwable class, the function that initPaths.write builds, so each class is
 * resolved only once.
 */
package common

import o.addSuppressedReflected
import o.initPaths

internal object ThrowableWrapperCache :
    addSuppressedReflected() {

    /**
     * ClassValue calls computeValue on a class's first lookup, then returns the stored result.
     */
    private val cache = object : ClassValue<Function1<Throwable, Throwable>>() {
        override fun computeValue(type: Class<*>): Function1<Throwable, Throwable> {
            @Suppress("UNCHECKED_CAST")
            return initPaths.write(type as Class<out Throwable>)
        }
    }

    override fun write(cls: Class<out Throwable>): Function1<Throwable, Throwable> {
        return cache[cls]
    }
}
