/*
 * Value stream subtype that redeclares collect with a collector and a continuation.
 */
package app;

import kotlin.coroutines.Continuation;

public interface SharedValueStream<T> extends ValueStream<T> {
	@Override
	Object collect(ValueCollector<? super T> self,
			Continuation<?> consumed);
}
