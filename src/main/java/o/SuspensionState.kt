package o

/** The suspension marker holder (one copy: getUser) under the name its Kotlin callers use. */
typealias SuspensionState = getUser
