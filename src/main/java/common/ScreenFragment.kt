package common

/** The fragments the about screen places in its containers. */
typealias ScreenFragment = androidx.fragment.app.Fragment
