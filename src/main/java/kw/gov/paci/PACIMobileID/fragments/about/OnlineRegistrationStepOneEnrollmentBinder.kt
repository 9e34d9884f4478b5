/*
 * Fills the owner's civil, serial and passport fields from an InitialEnrollment, stores its
 * certificate, then calls disableFieldData and hideLoading in that order.
 */
package kw.gov.paci.PACIMobileID.fragments.about

import kw.gov.paci.PACIMobileID.datamodel.InitialEnrollment

class OnlineRegistrationStepOneEnrollmentBinder(private val owner: OnlineRegistrationStepOne, private val enrollment: InitialEnrollment) {
    fun bind() {
        // Each safe-call line is skipped when owner.binding is null, while the certificate
        // assignment and later calls still run.
        owner.binding?.edtCivil?.setText(enrollment.civilNo)
        owner.binding?.edtSerialNumber?.setText(enrollment.cardSerialNumber)
        owner.binding?.edtPassport?.setText(enrollment.passportNumber)
        owner.cIDCertificate = enrollment.cIDCertificate
        owner.disableFieldData()
        owner.hideLoading()
    }
}
