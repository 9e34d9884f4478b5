/*
 * Contract that turns a CardRecord into an int result.
 */
package o;

public interface CardSerializer {
   int serialize(CardRecord card);
}
