package o

/** androidx.activity's ActivityResultLauncher under the name its callers use. */
typealias getSavedStateRegistry<I> = androidx.activity.result.ActivityResultLauncher<I>
