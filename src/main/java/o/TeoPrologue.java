/*
 * Holds the work database and foreground processor for progress updates; loading the class creates
 * the WorkProgressUpdater log tag.
 */
package o;

import androidx.work.impl.WorkDatabase;

public final class TeoPrologue implements ProgressUpdater {
    static {
        WorkLogger.createTag("WorkProgressUpdater");
    }

    final WorkDatabase database;
    final ForegroundProcessor mForegroundProcessor;

    public TeoPrologue(WorkDatabase workDatabase, ForegroundProcessor processor) {
        this.database = workDatabase;
        this.mForegroundProcessor = processor;
    }
}
