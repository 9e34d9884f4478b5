/*
 * Writes a value to a Writer; output failures surface as IOException.
 */
package app;

import java.io.IOException;
import java.io.Writer;

public interface ValueWriter {
  void write(Object value, Writer writer) throws IOException;
}
