/*
 * Holds a copied list of GroupEntry items together with an int limit.
 */
package o;

import support.Equality;
import java.util.ArrayList;
import java.util.List;

final class ItemGroup {
    private final boolean flag;
    final List<GroupEntry> items;
    final int count;

    ItemGroup(List<GroupEntry> scoredResults, int limit) {
        // Copying means later changes to the caller's list do not affect this group.
        this.items = new ArrayList<>(scoredResults);
        this.count = limit;
        this.flag = false;
    }

    public final String toString() {
        return "{ " + this.items + " }";
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ItemGroup)) {
            return false;
        }
        ItemGroup other = (ItemGroup) obj;
        // Equality and hashing use only items and flag. count is left out, so groups that differ
        // only in count are equal.
        return this.items.equals(other.items) && this.flag == other.flag;
    }

    public final int hashCode() {
        return this.items.hashCode() ^ Boolean.valueOf(this.flag).hashCode();
    }
}
