package kw.gov.paci.PACIMobileID.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Reads back the dates that Utility.getDateFormat writes into the activity logs.
object DateTimeUtil {
    fun convertStringToDate(text: String): Date? = try {
        SimpleDateFormat(Utility.DATE_TIME_PATTERN, Locale.ENGLISH).parse(text)
    } catch (e: ParseException) {
        null
    }
}
