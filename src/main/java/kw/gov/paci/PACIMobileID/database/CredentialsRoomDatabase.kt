/*
 * Provides the Room database that holds the credential, specific-attribute and attachment tables,
 * built on first request by getDatabase. The database file name is computed at run time:
 * getDatabase passes a char array, a shift and a length to decode. decode maps character pairs
 * through a table, applies an XOR mask and hands the string back in a one-element array. Helper
 * methods used by decode are fetched through ReflectionCache and invoked reflectively. The
 * companion fields alphabet, roundCounter and roundMark are mutable state that decode reads and
 * rewrites on every call.
 */
package kw.gov.paci.PACIMobileID.database

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import kw.gov.paci.PACIMobileID.datamodel.Attachments
import kw.gov.paci.PACIMobileID.datamodel.CredentialStoreResponse
import kw.gov.paci.PACIMobileID.datamodel.SpecificAttributes
import support.CipherState
import support.ReflectionCache

/**
 * Any change to the three entity classes changes the schema, and Room will refuse to open an
 * existing version 1 file unless the version is raised and a migration is supplied.
 */
@Database(entities = [SpecificAttributes::class, Attachments::class, CredentialStoreResponse::class], version = 1, exportSchema = false)
@TypeConverters(CredentialConverters::class)
abstract class CredentialsRoomDatabase : RoomDatabase() {

    /**
     * Room generates the body; every call returns the DAO bound to this database instance.
     */
    abstract fun credentailsDao(): CredentailsDao

    companion object {
        // Singleton prevents multiple instances of database opening at the same time.
        @Volatile
        private var INSTANCE: CredentialsRoomDatabase? = null

        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 70
        private var roundCounter = 0
        /**
         * roundMark and roundCounter are rewritten modulo 128 inside decode, and their parity
         * chooses between decoding branches.
         */
        private var roundMark = 1
        /**
         * When non-null, each character is mapped through a reflected helper to form the lookup
         * table. An empty array yields an empty table.
         */
        private var alphabet: CharArray? = charArrayOf()
        /**
         * Passed through the same reflected helper as the alphabet characters to obtain the table
         * row width.
         */
        private var gridKey: Char = '\u3166'

        /**
         * Returns the stored instance when one exists; otherwise it builds the database while
         * holding the companion object's lock and stores the result in INSTANCE.
         */
        fun getDatabase(context: Context): CredentialsRoomDatabase {
            return INSTANCE ?: synchronized(this) {
                val applicationContext = context.applicationContext
                val encoded = charArrayOf()
                val elapsedCpuTime = Process.getElapsedCpuTime()
                // The shift is 116 plus the sign of the process CPU time. A positive time gives
                // 117 and zero gives 116.
                val shift = ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 116).toByte()
                val length = 18 - TextUtils.lastIndexOf("", '0', 0, 0)
                // decode has no return value, so the one-element array carries its result back
                // here.
                val result = arrayOfNulls<Any>(1)
                decode(encoded, shift, length, result)
                val builder = Room.databaseBuilder(applicationContext,
                        CredentialsRoomDatabase::class.java, (result[0] as String).intern())
                // Without this call, Room throws when a DAO method runs on the main thread; with
                // it, the queries in CredentailsDao may block the UI thread.
                builder.allowMainThreadQueries()
                val database = builder.build()
                INSTANCE = database
                database
            }
        }

        // Decodes a digraph-substituted, XOR-masked string and stores it in out[0].
        private fun decode(encoded: CharArray, shift: Byte, length: Int, out: Array<Any?>) {
            val unusedParity = 2 % 2
            // Holds the loop index, the current pair and the row and column fields that the
            // reflected helpers receive together with the width.
            val state = CipherState()
            var table = alphabet
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val original = table[index]
                    val mappedChar = try {
                        val args = arrayOf<Any?>(original.code)
                        // The numeric id selects a cached method. On a miss, ReflectionCache.load
                        // is called with values computed from system calls, and the name is built
                        // by methodName.
                        var method = ReflectionCache.find(127419691)
                        if (method == null) {
                            val offset = 680 - (Process.myPid() shr 22)
                            val count = 15 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            val key = (ExpandableListView.getPackedPositionChild(0L) + 50200).toChar()
                            val nameSeed: Byte = 0
                            val nameShift: Byte = nameSeed
                            method = ReflectionCache.load(offset, count, key, 1619751193, false,
                                    methodName(nameSeed.toShort(), nameShift, nameShift + 1),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap the helper's exception, so the cause is rethrown
                        // when present. Any other failure is rethrown as it is.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedChar
                }
                table = mapped
            }
            val keyChar = gridKey
            // The width is the row length of the lookup table, so a position is row times width
            // plus column.
            val width = try {
                val args = arrayOf<Any?>(keyChar.code)
                var method = ReflectionCache.find(127419691)
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val offset = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 679
                    val count = 63 - AndroidCharacter.getMirror('0').code
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val key = (50200 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
                    val nameSeed: Byte = 0
                    val nameShift: Byte = nameSeed
                    method = ReflectionCache.load(offset, count, key, 1619751193, false,
                            methodName(nameSeed.toShort(), nameShift, nameShift + 1),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val decoded = CharArray(length)
            val pairEnd: Int
            // An odd length leaves the last character without a partner, so it is decoded alone by
            // subtracting the shift. For example, length 5 gives pairEnd 4, and index 4 is handled
            // here.
            if (length % 2 != 0) {
                pairEnd = length - 1
                decoded[pairEnd] = (encoded[pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            if (pairEnd > 1) {
                state.index = 0
                // Pairs are taken two characters at a time, from index 0 up to pairEnd.
                while (state.index < pairEnd) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // A pair of identical characters cannot be looked up as two cells. It is
                    // decoded instead by a shift, chosen by the parity of roundCounter plus 19.
                    if (state.first == state.second) {
                        val mark = roundCounter + 19
                        roundMark = mark % 128
                        if (mark % 2 == 0) {
                            decoded[state.index] = (state.first.code shr shift.toInt()).toChar()
                            val position = state.index
                            decoded[0] = (state.second.code shr shift.toInt()).toChar()
                        } else {
                            // Subtracts the shift from both characters of the pair.
                            decoded[state.index] = (state.first.code - shift).toChar()
                            decoded[state.index + 1] = (state.second.code - shift).toChar()
                        }
                    } else {
                        // Passes the state and width to a reflected helper. The returned column is
                        // compared with state.secondColumn to choose which table rule applies.
                        val firstColumn = try {
                            val args = arrayOf<Any?>(state, state, width.code, state, state, width.code,
                                    state, state, width.code, state, state, width.code, state)
                            var method = ReflectionCache.find(1884955977)
                            if (method == null) {
                                val offset = 461 - TextUtils.indexOf("", "")
                                val count = 19 - TextUtils.getOffsetBefore("", 0)
                                val maxVolume = AudioTrack.getMaxVolume()
                                val key = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 43285).toChar()
                                val nameSeed: Byte = 0
                                val nameShift: Byte = nameSeed
                                method = ReflectionCache.load(offset, count, key, 390664571, false,
                                        methodName(nameSeed.toShort(), nameShift, nameShift.toInt()),
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                                Any::class.java))
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The same-column case: the helper supplies the first table position,
                        // while the second is computed directly from row and column.
                        if (firstColumn == state.secondColumn) {
                            val mark = roundMark + 81
                            roundCounter = mark % 128
                            val parity = mark % 2
                            val firstPosition = try {
                                val args = arrayOf<Any?>(state, state, width.code, width.code, state, state,
                                        width.code, width.code, state, width.code, state)
                                var method = ReflectionCache.find(211949123)
                                if (method == null) {
                                    val offset = Color.red(0) + 190
                                    val count = 16 - View.combineMeasuredStates(0, 0)
                                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    method = ReflectionCache.load(offset, count,
                                            (1 - (if (zoomControlsTimeout < 0L) -1
                                            else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(), 1806770801, false, "",
                                            arrayOf<Class<*>>(Any::class.java, Any::class.java, Int::class.javaPrimitiveType!!,
                                                    Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java,
                                                    Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!,
                                                    Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java))
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // With width 5, row 2 and column 3, the position is 2 × 5 + 3 = 13.
                            val secondPosition = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = table!![firstPosition]
                            decoded[state.index + 1] = table[secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            // The same-row case moves each column one step left, wrapping at the
                            // edge. With width 5, column 0 becomes (0 + 5 − 1) % 5 = 4. Adding the
                            // width before subtracting keeps the value from going negative.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstPosition = state.firstRow * width.code + state.firstColumn
                            val secondPosition = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = table!![firstPosition]
                            decoded[state.index + 1] = table[secondPosition]
                            val mark = roundCounter + 33
                            roundMark = mark % 128
                            val parity = mark % 2
                        } else {
                            // Rows and columns both differ, so the two characters swap columns.
                            // Each keeps its own row and takes the other's column.
                            val firstPosition = state.firstRow * width.code + state.secondColumn
                            val secondPosition = state.secondRow * width.code + state.firstColumn
                            decoded[state.index] = table!![firstPosition]
                            decoded[state.index + 1] = table[secondPosition]
                        }
                    }
                    // Moves past the pair just written. The loop needs pairEnd to be even, which
                    // the odd-length step above ensures.
                    state.index += 2
                }
            }
            val finalMark = roundCounter + 117
            roundMark = finalMark % 128
            val finalParity = finalMark % 2
            var position = 0
            // roundCounter does not change inside this loop, so every iteration takes the same
            // branch. For example, roundCounter 0 gives 117, which is odd, so each character is
            // XORed with the second mask and the position advances by one.
            while (position < length) {
                val step = roundCounter + 117
                roundMark = step % 128
                if (step % 2 == 0) {
                    decoded[position] = (decoded[position].code xor 0x785f).toChar()
                    position += 10
                    continue
                }
                decoded[position] = (decoded[position].code xor 0x359a).toChar()
                position++
            }
            // The caller casts out[0] to String, so a non-string value here would fail in
            // getDatabase.
            out[0] = String(decoded)
        }

        // Builds the name of a reflectively resolved method from the seed bytes.
        private fun methodName(seedA: Short, seedB: Byte, seedC: Int): String {
            // The byte count is 1 − 4 × seedB. Every call here passes seedB 0, giving one byte, so
            // the loop writes a single value and returns before nameBytes is read. A seedB of 1 or
            // more gives a size of zero or less, and then the array creation or the first write
            // throws.
            val size = 1 - seedB * 4
            var position = 3 - seedA * 2
            val bytes = nameBytes
            // The first byte is 120 − 3 × seedC. Each later byte subtracts the next entry of
            // nameBytes, starting after the position set above.
            var value = 120 - seedC * 3
            val result = ByteArray(size)
            var index: Int
            // When nameBytes is null, the size is taken off the starting value. A call that needs
            // a second byte would then fail on the non-null assertion below.
            if (bytes == null) {
                index = 0
                value += -size
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                if (++index == size) {
                    // Each byte is read as unsigned, 0 to 255, before it becomes a char, so values
                    // above 127 do not turn into negative codes.
                    return String(CharArray(size) { (result[it].toInt() and 0xFF).toChar() })
                }
                position++
                value += -bytes!![position]
            }
        }
    }

}
