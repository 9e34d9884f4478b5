package o

// The app's fragments extend androidx's Fragment under this name.
typealias getTargetFragment = androidx.fragment.app.Fragment
