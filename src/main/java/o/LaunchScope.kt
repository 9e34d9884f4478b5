package o

/** A coroutine scope (kotlinx.coroutines.CoroutineScope) under the name Kotlin callers use. */
typealias LaunchScope = kotlinx.coroutines.CoroutineScope
