/*
 * getList reads the string stored under key and parses it with Gson as an ArrayList of type; with
 * no stored string it returns null.
 */
package common

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kw.gov.paci.PACIMobileID.utils.PaciSharedPreferences

/** Lists kept as JSON in the encrypted preferences. */
object StoredData {
    @JvmStatic
    fun getList(key: String, type: Class<*>): List<*>? =
        PaciSharedPreferences.getStringEncryptedSharedPreferences(key)?.let {
            Gson().fromJson<List<*>>(it, TypeToken.getParameterized(ArrayList::class.java, type).type)
        }
}
