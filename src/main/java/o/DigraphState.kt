package o

/** The digraph decoder's state under the name Kotlin callers use. */
typealias DigraphState = obfuscation.DigraphState
