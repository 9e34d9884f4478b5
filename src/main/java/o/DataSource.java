/*
 * Contract for handling a getConfirmPin value and for looking up a Long id by string key.
 */
package o;

public interface DataSource {
   void handle(getConfirmPin confirmPin);

   Long lookupId(String key);
}
