package o

/** A coroutine continuation (kotlin.coroutines.Continuation) under the name Kotlin callers use. */
typealias PBBiometryEnrollConfig1<T> = kotlin.coroutines.Continuation<T>
