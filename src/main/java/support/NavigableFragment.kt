package support

typealias NavigableFragment = androidx.fragment.app.Fragment
