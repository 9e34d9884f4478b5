package o

/** An androidx Fragment under the name Kotlin callers use. */
typealias HostFragment = androidx.fragment.app.Fragment
