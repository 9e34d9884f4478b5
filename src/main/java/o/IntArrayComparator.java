/*
 * Ascending comparator on element 0, for example {3,…} before {7,…}. Each array needs at least one
 * element, or indexing throws.
 */
package o;

import java.util.Comparator;

// Orders arrays by their first element.
final class IntArrayComparator implements Comparator<int[]> {
    final LayoutHelper layoutHelper;

    IntArrayComparator(LayoutHelper layoutHelper) {
        this.layoutHelper = layoutHelper;
    }

    @Override
    public final int compare(int[] first, int[] second) {
        return first[0] - second[0];
    }
}
