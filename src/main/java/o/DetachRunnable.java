/*
 * Passes one item to a binding's handler when run: it first checks that both the stored binding
 * and the item are non-null, then calls host.handler.handle with the item.
 */
package o;

public final class DetachRunnable implements Runnable {

    public final ItemEntry item;
    public final EntryList.Binding host;

    @Override
    public final void run() {
        EntryList.Binding host = this.host;
        ItemEntry item = this.item;
        NullChecks.checkNotNull(host, "");
        NullChecks.checkNotNull(item, "");
        host.handler.handle(item);
    }


    public DetachRunnable(EntryList.Binding host, ItemEntry item) {
        this.host = host;
        this.item = item;
    }

}
