/*
 * Pairs a consumer accepting T or any supertype with T's Class object.
 */
package app;

public final class TypedChannel<T> {
   public ChannelReceiver<? super T> consumer;
   public Class<T> type;
}
