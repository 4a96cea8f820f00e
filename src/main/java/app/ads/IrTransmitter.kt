/*
 * Sends infrared codes through a ConsumerIrManagerCompat emitter, and init must run before
 * sending. send takes either an already encoded "frequency,duration,..." string or a
 * space-separated hex code, which encodeTimings turns into that form. transmitCodes then splits
 * off the frequency and passes the durations to adjustTimings, which rescales them for the device
 * kind picked by getPlatformType before transmitting.
 */
package app.ads

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import app.codes.IrCodes
import com.htc.manager.ConsumerIrManagerCompat
import kotlin.math.ceil

object IrTransmitter {

    private val brandConfigs = hashMapOf(
        "SAMSUNG" to listOf("SAMSUNG config 1", "SAMSUNG config 2", "SAMSUNG config 3"),
        "PANASONIC" to listOf("PANASONIC config 1"),
        "TELEFUNKEN" to listOf("TELEFUNKEN config 1"),
        "PHILIPS" to listOf("PHILIPS config 1"),
        "SONY" to listOf("SONY config 1", "SONY config 2"),
        "LG" to listOf("LG config 1", "LG config 2"),
        "TOSHIBA" to listOf("TOSHIBA config 1"),
        "GRUNDIG" to listOf("GRUNDIG config 1")
    )

    /**
     * Lists of codes keyed by upper-case brand name, so lookups must use the same casing.
     */
    internal val brandCodes = hashMapOf(
        "SAMSUNG" to listOf(IrCodes.samsung1, IrCodes.samsung2, IrCodes.samsung3),
        "PANASONIC" to listOf(IrCodes.panasonic1),
        "TELEFUNKEN" to listOf(IrCodes.telefunken1),
        "PHILIPS" to listOf(IrCodes.philips1),
        "SONY" to listOf(IrCodes.sony1, IrCodes.sony2),
        "LG" to listOf(IrCodes.lg1, IrCodes.lg2),
        "TOSHIBA" to listOf(IrCodes.toshiba1),
        "GRUNDIG" to listOf(IrCodes.grundig1)
    )

    /**
     * Replaced on every init call, even when the device then reports no emitter. While it is null,
     * start and transmit are skipped.
     */
    @SuppressLint("StaticFieldLeak")
    private var irManager: ConsumerIrManagerCompat? = null
    /**
     * Set on each init call, and false only when initEmitter threw.
     */
    private var initialized = false

    val isInitialized: Boolean
        get() = initialized

    // Turns a space-separated hex code into "frequency,duration,duration,...,"
    private fun encodeTimings(s: String): String {
        val split = s.split(" ")
        // Only empty tokens at the end are dropped, such as those left by a trailing space.
        val intermediate = split.dropLastWhile { it.isEmpty() }
        val timingValues = ArrayList<String>(intermediate)

        // The first token is dropped, the second is the carrier value in hex, and the third and
        // fourth are dropped. Every later token is one duration in hex.
        timingValues.removeAt(0)
        val freqHex = timingValues.removeAt(0).toInt(16)
        timingValues.removeAt(0)
        timingValues.removeAt(0)

        val size = timingValues.size
        var index = 0
        while (index < size) {
            val timingStr = timingValues[index].toInt(16).toString()
            // Example with freqHex 109 and duration token "10": ceil(16 × 26.2727…) = 421, 421 ×
            // 38029 = 16010209, and integer division by 1000000 gives 16.
            timingValues[index] =
                ((ceil(timingStr.toDouble() * 26.27272727272727) * (1000000.0 / (freqHex.toDouble() * 0.241246)).toInt()).toInt() / 1000000).toString()
            index++
        }

        // Puts the carrier first, as transmitCodes expects. For freqHex 109 it is 38029.
        timingValues.add(0, (1000000.0 / (freqHex.toDouble() * 0.241246)).toInt().toString())

        var output = ""
        for (value in timingValues) {
            // Every value gets a trailing comma. transmitCodes later drops the empty last field
            // this leaves.
            output = "$output$value,"
        }

        return output
    }

    private fun initSafely(context: Context): Boolean {
        return try {
            initEmitter(context)
            true
        } catch (e: Exception) {
            false
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Throws(Exception::class)
    private fun initEmitter(context: Context) {
        irManager = ConsumerIrManagerCompat.createInstance(context)
        // When createInstance gives null, this returns without throwing, so initSafely still
        // reports success.
        val manager = irManager ?: return
        if (!manager.hasIrEmitter()) {
            throw Exception("irInit4KitKat")
        }
    }

    // Expects "frequency,duration,duration,..."
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private fun transmitCodes(s: String?) {
        // Null or blank input transmits nothing.
        if (s.isNullOrBlank()) return

        val intermediate = s.split(",")
        val split = intermediate.dropLastWhile { it.isEmpty() }
        // Field 0 is the frequency, and every later field becomes one timing.
        val size = split.size - 1
        val timings = IntArray(size)

        for (index in 0 until size) {
            timings[index] = split[index + 1].toInt()
        }

        irManager?.start()
        try {
            irManager?.transmit(split[0].toInt(), adjustTimings(timings, split[0].toInt()))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 0: timings unchanged, 1: scaled by frequency, 2: multiplied by a fixed factor
    private fun getPlatformType(): Int {
        // Checks run in order. HTC always gives 0, even on API 21 or later. Any other device on
        // API 21+ gives 1. An older Samsung whose minor release number is 3 or more gives 2, and
        // anything else gives 0.
        val manufacturer = Build.MANUFACTURER

        if (manufacturer.contains("HTC", ignoreCase = true)) {
            return 0
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return 1
        }

        if (manufacturer.contains("SAMSUNG", ignoreCase = true)) {
            val release = Build.VERSION.RELEASE
            val dotIndex = release.indexOf(".")
            // Example: RELEASE "4.4.2" becomes "4.2" after the first dot, then "4" before the next
            // dot, giving 4. Without a dot, indexOf is -1 and the whole string is parsed.
            val minorVersion = release.substring(dotIndex + 1).substringBefore(".").toInt()
            if (minorVersion >= 3) {
                return 2
            }
        }

        return 0
    }

    private fun adjustTimings(timings: IntArray, frequency: Int): IntArray {
        val platform = getPlatformType()
        if (platform == 0) {
            return timings
        }

        // Changes the passed array in place and returns that same array.
        for (index in timings.indices) {
            if (platform == 1) {
                // Example: timing 16 at frequency 38029 gives 16000000 / 38029 = 420 by integer
                // division.
                timings[index] = timings[index] * 1000000 / frequency
            } else if (platform == 2) {
                timings[index] = ceil(timings[index].toDouble() * 26.27272727272727).toInt()
            }
        }

        return timings
    }

    fun init(context: Context) {
        initialized = initSafely(context)
    }

    @Synchronized
    fun send(s: String?) {
        // A comma marks the input as already encoded. Null and blank input passes through
        // unchanged, so transmitCodes ignores it.
        val payload = if (s.isNullOrBlank() || s.contains(",")) s else encodeTimings(s)
        transmitCodes(payload)
    }
}
