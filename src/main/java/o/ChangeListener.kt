package o

/** androidx.lifecycle's Observer of any value under the name its callers use. */
typealias ChangeListener = androidx.lifecycle.Observer<Any>
