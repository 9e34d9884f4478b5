package o

/** A lambda of fixed arity (kotlin.jvm.internal.Lambda) under the name Kotlin callers use. */
typealias setIndicatorOrientation<R> = kotlin.jvm.internal.Lambda<R>
