/*
 * Single-method interface that supplies an ItemCount on request.
 */
package o;

public interface ItemCountProvider {
  ItemCount getItemCount();
}
