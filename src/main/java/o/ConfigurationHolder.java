/*
 * Concrete TerminalFactory subclass that adds nothing beyond a public no-argument constructor.
 */
package o;

class ConfigurationHolder extends TerminalFactory {
    public ConfigurationHolder() {
        super();
    }
}
