/*
 * Concrete TerminalFactorySpi subclass that adds only a public no-argument constructor.
 */
package o;

class DefaultTerminalFactory extends TerminalFactorySpi {
   public DefaultTerminalFactory() {
   }
}
