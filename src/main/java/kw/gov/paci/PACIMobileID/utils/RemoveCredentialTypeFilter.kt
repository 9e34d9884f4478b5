/*
 * A predicate over CredentialTypes that is true exactly when an item's id equals the id of the
 * constructor's type.
 */
package kw.gov.paci.PACIMobileID.utils

import kw.gov.paci.PACIMobileID.datamodel.CredentialTypes

internal class RemoveCredentialTypeFilter(private val credentialType: CredentialTypes) :
    (CredentialTypes) -> Boolean {
    override operator fun invoke(types: CredentialTypes): Boolean {
        return types.id == credentialType.id
    }
}
