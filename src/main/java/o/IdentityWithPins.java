/*
 * Holds an identity name together with its user pins; both references are final and set once by
 * the constructor.
 */
package o;

public class IdentityWithPins {

	public final IdentityName name;
	public final UserPin[] pins;

	public IdentityWithPins(IdentityName name, UserPin[] pins) {
		this.name = name;
		this.pins = pins;
	}
}
