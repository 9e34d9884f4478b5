/*
 * Lists the web-service call kinds as enum constants; names are case-sensitive, so valueOf only
 * matches the exact spelling.
 */
package kw.gov.paci.PACIMobileID.datamodel

/**
 * Constants are used as they stand; reordering them changes ordinal() and compareTo results.
 */
enum class WebServiceTypes {
    AllPersonalData, CancelMobileID, CivilIDResponse, CompletePINUnlockPost, GetFile, InitiatePINUnlockPost,
    InitiateRemoteEnrollment, agrdoc, cdndat, cdndten, cdnpvs, cdnqr, cdnrmv, cdntps, civilIDShare,
    getAllAuthList, getAuthRequestDetailsUser, getDigitalSignList, getSignRequestDetailsUser, gtdvst, gtpvsn,
    idshr, initRenew, notification, notificationDetails, opnlkcmp, opnlkint, opnlkvfc, postAuthenticateRequest,
    postGetAuthIdentityQR, postUpdateSigningRequest, renew, renewComplete, scanUser, xtndat
}
