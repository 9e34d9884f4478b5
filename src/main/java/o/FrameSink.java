/*
 * Closeable contract for writing frames that are addressed to a stream id or to the whole
 * connection, with an explicit flush. Only some methods declare IOException, so callers of
 * rstStream, goAway, ping and connectionPreface need no checked handling.
 */
package o;

import java.io.Closeable;
import java.io.IOException;

public interface FrameSink extends Closeable {

  void sendData(boolean outFinished, int streamId, DataBuffer source, int byteCount) throws IOException;

  void synStream(boolean outFinished, boolean inFinished, int streamId, int associatedStreamId, java.util.List<HeaderEntry> headerBlock) throws IOException;

  void rstStream(int streamId, FrameErrorCode errorCode);

  void goAway(int lastGoodStreamId, FrameErrorCode errorCode, byte[] debugData);

  void windowUpdate(int streamId, long windowSizeIncrement) throws IOException;

  void connectionPreface();

  void flush() throws IOException;

  void settings(PeerSettings settings) throws IOException;

  void ping(boolean ack, int payload1, int payload2);

  void applySettings(PeerSettings settings) throws IOException;

  int maxDataLength();

}
