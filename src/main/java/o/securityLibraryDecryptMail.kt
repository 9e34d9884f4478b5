package o

/** Gson's JSON trees under the names their Kotlin callers use. */
typealias securityLibraryDecryptMail = com.google.gson.JsonElement
typealias securityLibraryEncryptData = com.google.gson.JsonObject
