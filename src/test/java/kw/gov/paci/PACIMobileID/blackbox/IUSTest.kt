/*
 * Checks IUS's hex helpers and its byte combiner. ITBT writes uppercase hex, BATI reads hex back
 * in either case, and applying CI twice with the same second array returns the first. CI throws
 * when the key is shorter than the data.
 */
package kw.gov.paci.PACIMobileID.blackbox

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

/** The hex and XOR rules that the request and response tags (RqTag, RsTag, KM, PBI) rest on. */
class IUSTest {

    @Test
    fun hexIsTwoUpperCaseDigitsPerByteAndReadsBack() {
        // 0x80, 0xab and 0xff are negative as signed bytes, so they check that each byte still
        // becomes exactly two hex digits.
        val bytes = byteArrayOf(0, 0x0f, 0x7f, 0x80.toByte(), 0xab.toByte(), 0xff.toByte())
        val hex = IUS.ITBT(bytes)
        assertEquals("000F7F80ABFF", hex)
        assertArrayEquals(bytes, IUS.BATI(hex))
        assertArrayEquals(bytes, IUS.BATI(hex.lowercase()))
    }

    @Test
    fun combiningXorsByteByByteAndUndoesItself() {
        val a = IUS.BATI("00FF5AA5")
        val b = IUS.BATI("0F0FFF00")
        val c = IUS.CI(a, b)
        // Byte by byte: 00^0F=0F, FF^0F=F0, 5A^FF=A5, A5^00=A5.
        assertEquals("0FF0A5A5", IUS.EHSI(c))
        assertArrayEquals(a, IUS.CI(c, b))
    }

    @Test(expected = ArrayIndexOutOfBoundsException::class)
    fun combiningWithAShorterKeyFails() {
        // Four data bytes against three key bytes: the fourth byte has no key byte at index 3.
        IUS.CI(ByteArray(4), ByteArray(3))
    }
}
