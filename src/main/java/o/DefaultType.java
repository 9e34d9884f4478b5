/*
 * Concrete getSW1 subclass that adds only a public no-argument constructor.
 */
package o;

class DefaultType extends getSW1 {
   public DefaultType() {
   }
}
