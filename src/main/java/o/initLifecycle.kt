package o

/** A FragmentActivity (androidx) under the name Kotlin callers use. */
typealias initLifecycle = androidx.fragment.app.FragmentActivity
