package o

/** The marker a suspend function returns when it suspends (kotlin.coroutines.intrinsics) under the name Kotlin callers use. */
object getUser {
    val COROUTINE_SUSPENDED: Any get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
