/*
 * Listener that appends each received entry to its collector's entries list and drops entries
 * while no collector is set.
 */
package app;

public final class EntryCollectingListener implements EntryListener {
    EntryCollector collector;

    @Override // app.EntryListener
    public final void onEntry(Entry entry) {
        EntryCollector entryCollector = this.collector;
        if (entryCollector != null) {
            entryCollector.entries.add(entry);
        }
    }
}
