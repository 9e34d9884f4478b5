/*
 * Wraps a RequestBody and reports upload progress. writeTo wraps the sink in a counting
 * ForwardingSink and writes the inner body through it. After each chunk it calls the listener with
 * the running total, the length, and whether the two are equal.
 */
package com.pelnenor.face.verification.server.rest;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * A request body that tells a listener how much of it has been written. Written from its callers.
 */
public class ProgressRequestBody extends RequestBody {

  public interface ProgressRequestListener {
    void onRequestProgress(long bytesWritten, long contentLength, boolean done);
  }

  private final RequestBody requestBody;
  private final ProgressRequestListener progressListener;

  public ProgressRequestBody(RequestBody requestBody, ProgressRequestListener progressListener) {
    this.requestBody = requestBody;
    this.progressListener = progressListener;
  }

  @Override
  public MediaType contentType() {
    return requestBody.contentType();
  }

  @Override
  public long contentLength() throws IOException {
    return requestBody.contentLength();
  }

  @Override
  public void writeTo(BufferedSink sink) throws IOException {
    // Read once before writing. If the inner body reports -1 for an unknown length, done is never
    // true.
    final long contentLength = contentLength();
    BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
      long bytesWritten = 0L;

      @Override
      public void write(Buffer source, long byteCount) throws IOException {
        super.write(source, byteCount);
        bytesWritten += byteCount;
        progressListener.onRequestProgress(bytesWritten, contentLength, bytesWritten == contentLength);
      }
    });
    requestBody.writeTo(counting);
    // The flush pushes the last buffered bytes through the counting sink; without it the final
    // progress callback may not fire.
    counting.flush();
  }
}
