/*
 * Builds protobuf wire bytes by hand and parses them with the generated RemoteConfigure and
 * PairingEncoding messages. The test checks each field, then checks that serializing gives the
 * same bytes back. That round trip holds because the fields are written in ascending number order.
 */
package com.veltavo.atv

import com.veltavo.atv.pairing.v2.`Pairingmessage$PairingEncoding`
import com.veltavo.atv.remote.`Remotemessage$RemoteConfigure`
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayOutputStream

class ProtobufMessagesTest {

    /** Wire bytes by hand: a key is field number << 3 | wire type; lengths and ints are varints. */
    private fun ByteArrayOutputStream.field(number: Int, value: Int) = apply { write(number shl 3); write(value) }

    /**
     * Writes the length as a single byte, so the payload must stay under 128 bytes; field(2, …)
     * starts with 2 shl 3 or 2 = 0x12.
     */
    private fun ByteArrayOutputStream.field(number: Int, bytes: ByteArray) = apply {
        write(number shl 3 or 2); write(bytes.size); write(bytes)
    }

    @Test
    fun remoteConfigureWithItsDeviceInfoReadsAndWritesTheSameBytes() {
        val deviceInfo = ByteArrayOutputStream()
            .field(1, "Pixel 8".toByteArray()).field(2, "Google".toByteArray()).field(3, 1)
            .field(4, "1".toByteArray()).field(5, "com.lgremote.view".toByteArray()).field(6, "1.0".toByteArray())
            .toByteArray()
        // 0x08 is field 1 as a varint, and 0xEE 0x04 decodes as 0x6E + (4 shl 7) = 110 + 512 =
        // 622, the code1 asserted below.
        val bytes = ByteArrayOutputStream().apply { write(0x08); write(0xEE); write(0x04) }
            .field(2, deviceInfo).toByteArray()

        val message = `Remotemessage$RemoteConfigure`.parseFrom(bytes)
        assertEquals(622, message.code1)
        assertEquals("Pixel 8", message.deviceInfo.model)
        assertEquals("Google", message.deviceInfo.vendor)
        assertEquals(1, message.deviceInfo.unknown1)
        assertEquals("com.lgremote.view", message.deviceInfo.packageName)
        assertEquals("1.0", message.deviceInfo.appVersion)
        assertArrayEquals(bytes, message.toByteArray())
    }

    @Test
    fun pairingEncodingReadsItsEnumField() {
        val bytes = ByteArrayOutputStream().field(1, 3).field(2, 6).toByteArray()
        val message = `Pairingmessage$PairingEncoding`.parseFrom(bytes)
        assertEquals(`Pairingmessage$PairingEncoding`.EncodingType.ENCODING_TYPE_HEXADECIMAL, message.type)
        assertEquals(6, message.symbolLength)
        assertArrayEquals(bytes, message.toByteArray())
    }
}
