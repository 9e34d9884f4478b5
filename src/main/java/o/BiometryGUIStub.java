/*
 * Provides plus, which returns a new insertion-ordered set with every element of the given set
 * followed by one extra element, leaving the input unchanged.
 */
package o;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class BiometryGUIStub extends BiometryStubProxy {
    public static final <T> Set<T> plus(Set<? extends T> set, T element) {
        setIndicatorEnabled.MediaBrowserCompatCustomActionResultReceiver(set, "");
        Collection linkedHashSet = new LinkedHashSet(DisplayStrings.RemoteActionCompatParcelizer(set.size() + 1));
        linkedHashSet.addAll(set);
        linkedHashSet.add(element);
        return (Set<T>) linkedHashSet;
    }
}
