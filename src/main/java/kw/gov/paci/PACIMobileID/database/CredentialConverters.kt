/*
 * Each pair writes a CredentialUser or CredentialTypes as Gson JSON text for a Room column and
 * parses it back, so stored text must match what the matching writer produced; null passes through
 * unchanged in both directions.
 */
package kw.gov.paci.PACIMobileID.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import kw.gov.paci.PACIMobileID.datamodel.CredentialTypes
import kw.gov.paci.PACIMobileID.datamodel.CredentialUser

// Stores the nested credential objects of CredentialStoreResponse as JSON columns.
class CredentialConverters {
    private val gson = Gson()

    @TypeConverter
    fun fromCredentialUser(value: CredentialUser?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toCredentialUser(value: String?): CredentialUser? = value?.let { gson.fromJson(it, CredentialUser::class.java) }

    @TypeConverter
    fun fromCredentialTypes(value: CredentialTypes?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun toCredentialTypes(value: String?): CredentialTypes? = value?.let { gson.fromJson(it, CredentialTypes::class.java) }
}
