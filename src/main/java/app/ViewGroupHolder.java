package app;

import android.view.ViewGroup;

/**
 * Holder for one ViewGroup in a package-visible field, initially null.
 */
public final class ViewGroupHolder {
    ViewGroup viewGroup;
}
