package kw.gov.paci.PACIMobileID.activities

import androidx.appcompat.app.ActionBar
import java.util.Base64

// The toolbar's own header shows the screen's title.
fun ActionBar.MediaBrowserCompatSearchResultReceiver() = setDisplayShowTitleEnabled(false)

fun toBase64(bytes: ByteArray): String = Base64.getEncoder().encodeToString(bytes)
