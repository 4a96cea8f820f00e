package app.codes

import kotlin.math.roundToInt

/**
 * Infrared code tables, one per remote model: each maps a key name of the remote screen to its
 * code in the space-separated hex form IrTransmitter reads (a leading 0000, the carrier word, the
 * pair counts of the sequence sent once and of the repeat, then mark and space lengths in carrier
 * cycles). The tables are written as protocol, address and one command per key, in the order of
 * [keys], and turned into that form here.
 */
object IrCodes {

    private val keys = listOf(
        "power", "volumeUp", "volumeDown", "mute", "channelUp", "channelDown",
        "up", "down", "left", "right", "ok", "back", "exit", "apps", "source", "info", "threeD",
        "red", "green", "yellow", "blue", "record", "play", "pause", "stop", "rewind", "fastForward",
        "digit0", "digit1", "digit2", "digit3", "digit4", "digit5", "digit6", "digit7", "digit8", "digit9"
    )

    private val samsungCommands = intArrayOf(
        0x02, 0x07, 0x0B, 0x0F, 0x12, 0x10, 0x60, 0x61, 0x65, 0x62, 0x68, 0x58, 0x2D, 0x79, 0x01, 0x1F, 0x9F,
        0x6C, 0x14, 0x15, 0x16, 0x49, 0x47, 0x4A, 0x46, 0x45, 0x48,
        0x11, 0x04, 0x05, 0x06, 0x08, 0x09, 0x0A, 0x0C, 0x0D, 0x0E
    )
    private val lgCommands = intArrayOf(
        0x08, 0x02, 0x03, 0x09, 0x00, 0x01, 0x40, 0x41, 0x07, 0x06, 0x44, 0x28, 0x5B, 0x7C, 0x0B, 0xAA, 0xDC,
        0x72, 0x71, 0x63, 0x61, 0xBD, 0xB0, 0xBA, 0xB1, 0x8F, 0x8E,
        0x10, 0x11, 0x12, 0x13, 0x14, 0x15, 0x16, 0x17, 0x18, 0x19
    )
    private val sonyCommands = intArrayOf(
        21, 18, 19, 20, 16, 17, 116, 117, 52, 51, 101, 35, 99, 96, 37, 58, 59,
        75, 76, 77, 78, 94, 26, 25, 24, 27, 28,
        9, 0, 1, 2, 3, 4, 5, 6, 7, 8
    )
    private val panasonicCommands = intArrayOf(
        0x3D, 0x20, 0x21, 0x32, 0x34, 0x35, 0x4A, 0x4B, 0x4E, 0x4F, 0x49, 0x2B, 0xD3, 0x06, 0x05, 0x39, 0xE8,
        0x73, 0x74, 0x75, 0x76, 0x8C, 0x8A, 0x8B, 0x8D, 0x8F, 0x8E,
        0x19, 0x10, 0x11, 0x12, 0x13, 0x14, 0x15, 0x16, 0x17, 0x18
    )
    private val philipsCommands = intArrayOf(
        0x0C, 0x10, 0x11, 0x0D, 0x4C, 0x4D, 0x58, 0x59, 0x5A, 0x5B, 0x5C, 0x0A, 0x9F, 0x54, 0x38, 0x0F, 0x19,
        0x6D, 0x6E, 0x6F, 0x70, 0x37, 0x2C, 0x30, 0x31, 0x29, 0x28,
        0x00, 0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07, 0x08, 0x09
    )
    private val rc5TvCommands = intArrayOf(
        12, 16, 17, 13, 32, 33, 80, 81, 85, 86, 87, 34, 63, 48, 56, 15, 44,
        55, 54, 50, 52, 29, 53, 41, 54, 50, 52,
        0, 1, 2, 3, 4, 5, 6, 7, 8, 9
    )
    private val toshibaCommands = intArrayOf(
        0x12, 0x1A, 0x1E, 0x10, 0x1B, 0x1F, 0x40, 0x41, 0x5F, 0x5B, 0x21, 0x3B, 0x1C, 0x80, 0x0F, 0x15, 0x8E,
        0x73, 0x74, 0x75, 0x76, 0xAB, 0xA4, 0xA5, 0xA6, 0xA7, 0xA8,
        0x00, 0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07, 0x08, 0x09
    )

    val samsung1 = table(samsungCommands) { samsung(0x07, it) }
    val samsung2 = table(samsungCommands) { nec(0x07, it) }
    val samsung3 = table(samsungCommands) { samsung(0x05, it) }
    val panasonic1 = table(panasonicCommands) { kaseikyo(0x80, it) }
    val telefunken1 = table(rc5TvCommands) { rc5(0, it) }
    val philips1 = table(philipsCommands) { rc6(0, it) }
    val sony1 = table(sonyCommands) { sirc(1, 5, it) }
    val sony2 = table(sonyCommands) { sirc(0x97, 8, it) }
    val lg1 = table(lgCommands) { nec(0x04, it) }
    val lg2 = table(lgCommands) { nec(0x6E, it) }
    val toshiba1 = table(toshibaCommands) { nec(0x40, it) }
    val grundig1 = table(rc5TvCommands) { rc5(1, it) }

    private fun table(commands: IntArray, encode: (Int) -> String): Map<String, String> =
        keys.zip(commands.map(encode)).toMap()

    /** Pronto form of one frame: [durations] in microseconds, marks and spaces in turn. */
    private fun pronto(frequency: Int, durations: List<Int>): String {
        val words = listOf(0, (1000000.0 / (frequency * 0.241246)).roundToInt(), durations.size / 2, 0) +
            durations.map { (it * frequency / 1000000.0).roundToInt().coerceAtLeast(1) }
        return words.joinToString(" ") { "%04X".format(it) }
    }

    /** Pulse distance coding, least significant bit first. */
    private fun pulseDistance(
        frequency: Int, header: List<Int>, bytes: List<Int>, mark: Int, zero: Int, one: Int, gap: Int
    ): String {
        val durations = header.toMutableList()
        for (byte in bytes) for (bit in 0 until 8) durations += listOf(mark, if (byte shr bit and 1 == 1) one else zero)
        durations += listOf(mark, gap)
        return pronto(frequency, durations)
    }

    private fun nec(address: Int, command: Int) = pulseDistance(
        38000, listOf(9000, 4500), listOf(address, address.inv() and 0xFF, command, command.inv() and 0xFF),
        560, 560, 1690, 40000
    )

    private fun samsung(address: Int, command: Int) = pulseDistance(
        38000, listOf(4500, 4500), listOf(address, address, command, command.inv() and 0xFF),
        560, 560, 1690, 46000
    )

    private fun kaseikyo(device: Int, command: Int) = pulseDistance(
        37000, listOf(3456, 1728), listOf(0x02, 0x20, device, 0x00, command, device xor command),
        432, 432, 1296, 74000
    )

    /** Sony SIRC: 7 command bits and [addressBits] address bits, the mark length giving the bit. */
    private fun sirc(address: Int, addressBits: Int, command: Int): String {
        val durations = mutableListOf(2400)
        val bits = (0 until 7).map { command shr it and 1 } + (0 until addressBits).map { address shr it and 1 }
        for (bit in bits) durations += listOf(600, if (bit == 1) 1200 else 600)
        durations += 26000
        return pronto(40000, durations)
    }

    /** Philips RC5: bi-phase, 889 us half bits, a rise in mid bit for a one. */
    private fun rc5(address: Int, command: Int): String {
        val bits = listOf(1, 1, 0) + (4 downTo 0).map { address shr it and 1 } + (5 downTo 0).map { command shr it and 1 }
        return biphase(36000, bits.flatMap { if (it == 1) listOf(false to 889, true to 889) else listOf(true to 889, false to 889) }, 89000)
    }

    /** Philips RC6 mode 0: leader, start bit, mode, double-length trailer, 8 address and 8 command bits. */
    private fun rc6(address: Int, command: Int): String {
        fun bit(value: Int, half: Int) = if (value == 1) listOf(true to half, false to half) else listOf(false to half, true to half)
        val halves = mutableListOf(true to 2666, false to 889)
        halves += bit(1, 444) + bit(0, 444) + bit(0, 444) + bit(0, 444) + bit(0, 889)
        for (i in 7 downTo 0) halves += bit(address shr i and 1, 444)
        for (i in 7 downTo 0) halves += bit(command shr i and 1, 444)
        return biphase(36000, halves, 83000)
    }

    /** Merges (mark?, length) halves into mark and space lengths that start with a mark. */
    private fun biphase(frequency: Int, halves: List<Pair<Boolean, Int>>, gap: Int): String {
        val durations = mutableListOf<Int>()
        var level = false
        for ((mark, length) in halves.dropWhile { !it.first }) {
            if (durations.isNotEmpty() && mark == level) durations[durations.size - 1] += length
            else durations += length
            level = mark
        }
        if (level) durations += gap else durations[durations.size - 1] += gap
        return pronto(frequency, durations)
    }
}
