/*
 * Writer contract for objects, ints and longs to an OutputTarget, each returning a ValueWriter,
 * plus a write taking a charAt item and an int.
 */
package o;

import java.io.IOException;

public interface ValueWriter
{
    ValueWriter writeObject(OutputTarget target, Object obj) throws IOException;
    
    ValueWriter writeInt(OutputTarget target, int n) throws IOException;
    
    ValueWriter writeLong(OutputTarget target, long n) throws IOException;

    void write(charAt<?> item, int i);
}
