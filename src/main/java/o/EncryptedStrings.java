/*
 * Fills a static character table and its key, handing any failure to rethrow$ and throwing its
 * result.
 */
package o;
import java.nio.ByteBuffer;

public abstract class EncryptedStrings<A extends ClientApi.Client, L> {
  private static char charIndex;

  private static long key;

  private static char[] chars;

  private boolean initialized;

  // Loads the encoded character table and its key.
  static void initialize() {
        try {
            // Each char takes two bytes, read big-endian; get throws if fewer than 1958 chars are
            // available.
            char[] cs = new char[1958];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1958);
            chars = cs;
            key = 3825806948037001656L;
        } catch (Throwable undeclared$) {
            // Catching Throwable covers the checked UnsupportedEncodingException from getBytes.
            throw rethrow$(undeclared$);
        }
  }
}
