package o

/** RecyclerView's default item animator under the name the screens use. */
typealias setItemAnimator = androidx.recyclerview.widget.DefaultItemAnimator
