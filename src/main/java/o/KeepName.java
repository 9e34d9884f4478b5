/*
 * Holds a byte array and, on each request, passes those bytes together with the given name to the
 * factory's create method.
 */
package o;

public final class KeepName implements RequestProvider {
   private byte[] bytes;

   public KeepName(byte[] bytes) {
      this.bytes = bytes;
   }

   @Override
   public final Request request(RequestFactory factory, String name) {
      return factory.create(this.bytes, name);
   }
}
