/*
 * Declares one generic callback that adds values of a requested type to a caller-supplied list.
 */
package o;

import java.util.List;

public interface SignDataWithSerialNum
{
     <T> void collect(Class<T> type, List<? super T> target);
}
