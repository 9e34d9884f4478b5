package app;

/**
 * Subtype of ValueStream that only redeclares collect.
 */
public interface SharedValueStream<T> extends ValueStream<T> {
	@Override
	Object collect(ValueCollector<? super T> self,
			PBBiometryEnrollConfig1<?> consumed);
}
