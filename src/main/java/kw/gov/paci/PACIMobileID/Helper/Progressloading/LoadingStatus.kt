package kw.gov.paci.PACIMobileID.Helper.Progressloading

/** What the loading dialog shows: the server message, or the NFC scan in progress or done. */
enum class LoadingStatus {
    NONE,
    NFC_PROGRESS,
    NFC_SUCCESS
}
