/*
 * Empty sub-interface of registerUiccIdentitySource that adds no members.
 */
package o;

public interface writeCarrierPrivateKeyForSerialNum extends registerUiccIdentitySource {
}
