package o

/** The navigation controller that onActivityPrePaused finds, under the name its callers use. */
typealias onResumeFragments = onActivityPrePaused.Navigation
