/*
 * Holds the context, start id and dispatcher needed to handle a constraints command. It also
 * builds a DiagnosticsWorker from that context and the dispatcher's executor. The class
 * initializer requests its log tag once.
 */
package o;

import android.content.Context;

final class CoroutineWorker
{
    final Context context;
    final DiagnosticsWorker diagnostics;
    final CommandDispatcher state;
    final int startId;
    
    static {
        LogTags.tag("ConstraintsCmdHandler");
    }
    
    CoroutineWorker(final Context context, final int startId, final CommandDispatcher state) {
        this.context = context;
        this.startId = startId;
        this.state = state;
        this.diagnostics = new DiagnosticsWorker(context, state.executor, null);
    }
}
