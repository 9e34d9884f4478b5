/*
 * Maps an int to a Locale and exposes an associated tag object.
 */
package o;

import java.util.Locale;

interface LocaleProvider {
    Locale get(int i);

    Object getTag();
}
