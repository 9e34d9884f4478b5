package o

/** A suspending lambda's base (one copy: getFalseAcceptRate) under the name its Kotlin callers use. */
typealias CoroutineLambda = getFalseAcceptRate
