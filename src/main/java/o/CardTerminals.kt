package o

/** Kotlin's Unit under the name Kotlin callers use. */
typealias CardTerminals = Unit
