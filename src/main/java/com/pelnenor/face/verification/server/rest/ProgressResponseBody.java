/*
 * Wraps a ResponseBody and reports download progress. The first call to source wraps the inner
 * source in a counting ForwardingSource and caches it, so every later read goes through the same
 * counter.
 */
package com.pelnenor.face.verification.server.rest;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * A response body that tells a listener how much of it has been read. Written from its callers.
 */
public class ProgressResponseBody extends ResponseBody {

  public interface ProgressListener {
    void update(long bytesRead, long contentLength, boolean done);
  }

  private final ResponseBody responseBody;
  private final ProgressListener progressListener;
  private BufferedSource bufferedSource;

  public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
    this.responseBody = responseBody;
    this.progressListener = progressListener;
  }

  @Override
  public MediaType contentType() {
    return responseBody.contentType();
  }

  @Override
  public long contentLength() {
    return responseBody.contentLength();
  }

  @Override
  public BufferedSource source() {
    // Cached so that repeated calls keep one running total instead of starting again at zero.
    if (bufferedSource == null) {
      bufferedSource = Okio.buffer(new ForwardingSource(responseBody.source()) {
        long totalBytesRead = 0L;

        @Override
        public long read(Buffer sink, long byteCount) throws IOException {
          long bytesRead = super.read(sink, byteCount);
          // A read of -1 marks the end of the stream. It adds nothing to the total and sets done
          // for that callback, so the listener sees the full count with done true.
          totalBytesRead += bytesRead != -1 ? bytesRead : 0;
          progressListener.update(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
          return bytesRead;
        }
      });
    }
    return bufferedSource;
  }
}
