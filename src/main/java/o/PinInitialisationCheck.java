/*
 * A PinCheckBase that also carries a KeyInfo and a mutable state value.
 */
package o;

final class PinInitialisationCheck extends PinCheckBase {
    final KeyInfo keyInfo;
    int state;

    PinInitialisationCheck(int i, int i2, KeyInfo keyInfo) {
        super(i, i2);
        this.keyInfo = keyInfo;
    }
}
