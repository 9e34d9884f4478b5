/*
 * Maps a finished task to a new result and may throw IOException.
 */
package o;

import java.io.IOException;

public interface Continuation<TResult, TContinuationResult> {

    TContinuationResult then(PendingTask<TResult> task) throws IOException;
}
