package kw.gov.paci.PACIMobileID.customdialogs

/**
 * The outcome a CustomStatusDialog shows: its image and its texts are chosen by this type.
 */
enum class StatusType {
    Login,
    Update,
    AuthenticationSuccess,
    AuthenticationFail,
    SiginSuccess,
    SiginFail,
    UnLockSuccess,
    UnLockFail
}
