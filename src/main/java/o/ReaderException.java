/*
 * Gates file sending on a retry backoff that is stored in the shared ProcessorWrapper. A send is
 * attempted only after the delay for the current attempt count has passed. Success resets the
 * retry state, and failure records the time and bumps the attempt count.
 */
package o;

import java.io.File;
import java.util.List;

final class ReaderException implements PBSecurity {
  private final EventFileRecord fileRecord;
  private final ProcessorWrapper processor;

  ReaderException(EventFileRecord fileRecord, ProcessorWrapper processor) {
    this.fileRecord = fileRecord;
    this.processor = processor;
  }

  @Override
  public final boolean processFiles(List<File> files) {
    // Elapsed time is measured with nanoTime. The backoff delay is in milliseconds, so it is
    // scaled by 1,000,000: a 2000 ms delay needs 2,000,000,000 ns to pass.
    long nanos = System.nanoTime();
    // Only try again once the backoff delay for the current attempt count has passed.
    if (nanos - this.processor.lastFailureNanos >= this.processor.retryState.backoff.delayMillis(this.processor.retryState.attemptCount) * 1000000L) {
      if (this.fileRecord.sendFiles(files)) {
        // On success the failure time is cleared and the retry state is rebuilt from the same
        // backoff and config, without the attempt count.
        this.processor.lastFailureNanos = 0;
        this.processor.retryState = new PBAccessoryException(this.processor.retryState.backoff, this.processor.retryState.config);
        return true;
      }
      // On failure, the next wait is measured from now, with the attempt count raised by one.
      this.processor.lastFailureNanos = nanos;
      this.processor.retryState = new PBAccessoryException(this.processor.retryState.attemptCount + 1, this.processor.retryState.backoff, this.processor.retryState.config);
    }
    return false;
  }
}
