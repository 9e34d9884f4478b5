/*
 * Abstract container of Item references with empty lifecycle hooks. Its copy duplicates the item
 * list but shares the items themselves.
 */
package o;

import java.util.ArrayList;

public abstract class ItemContainer implements Cloneable {
    ArrayList<Item> items = null;

    public interface Item {
    }

    public ItemContainer copy() {
        try {
            // The class implements Cloneable, so this exception cannot arise; a null items list
            // stays null in the copy.
            ItemContainer result = (ItemContainer)super.clone();
            if(this.items != null) {
                result.items = new ArrayList<>();
                int size = this.items.size();

                for(int i = 0; i < size; ++i) {
                    Item item = this.items.get(i);
                    result.items.add(item);
                }
            }

            return result;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }

    public Object clone() {
        return this.copy();
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onCancel() {
    }

    public abstract boolean isActive();
}
