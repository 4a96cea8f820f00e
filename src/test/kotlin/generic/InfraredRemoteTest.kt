/*
 * Tests the infrared path from remote keys to the phone's emitter, with ConsumerIrManager replaced
 * by IrEmitterShadow. The shadow reports an emitter only while present is true and records every
 * transmit as a carrier frequency and pattern pair. Its state sits in a companion object shared by
 * all tests, so start() resets it before freshStart(). reset() restores the Build fields that a
 * test overwrites, so they do not carry into later tests. necBytes reads a recorded pattern back
 * into four NEC bytes, so the tests compare codes rather than raw timings.
 */
package generic

import android.app.AlertDialog
import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ads.IrTransmitter
import app.ads.RemoteManager
import app.context
import app.freshStart
import com.lgremote.view.R
import com.veltavo.view.RemoteActivity
import com.veltavo.view.SelectActivity
import kupnp.controlpoint.Device
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import kotlin.math.abs

/** The phone's IR emitter: records what it is asked to send. */
@Implements(ConsumerIrManager::class)
class IrEmitterShadow {
    companion object {
        var present = true
        val sent = mutableListOf<Pair<Int, IntArray>>()
    }

    /**
     * Empty, so no framework constructor code runs for the shadowed manager.
     */
    @Implementation
    fun __constructor__(context: Context) {
    }

    @Implementation
    fun hasIrEmitter(): Boolean = present

    @Implementation
    fun transmit(carrierFrequency: Int, pattern: IntArray) {
        sent += carrierFrequency to pattern
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [IrEmitterShadow::class], qualifiers = "w411dp-h2000dp")
class InfraredRemoteTest {

    @Before
    fun start() {
        IrEmitterShadow.present = true
        IrEmitterShadow.sent.clear()
        freshStart()
    }

    @After
    fun reset() {
        ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", "robolectric")
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "RELEASE", "15")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Reads an NEC frame by its protocol: 9 ms mark, 4.5 ms space, 32 bits LSB first by length of space, within
     * the 10 % a receiver allows. */
    private fun necBytes(pattern: IntArray): List<Int> {
        // Each timing must lie strictly within 10 % of its nominal value, for example between 504
        // and 616 µs for 560.
        fun near(value: Int, nominal: Int) = assertTrue("$value ~ $nominal", abs(value - nominal) < nominal * 0.1)
        near(pattern[0], 9000)
        near(pattern[1], 4500)
        val bits = (0 until 32).map { i ->
            near(pattern[2 + 2 * i], 560)
            // A space above 1100 µs, which lies between the 560 and 1690 nominals, is a 1 bit;
            // near then checks the space against the nominal of the bit chosen.
            if (pattern[3 + 2 * i] > 1100) 1.also { near(pattern[3 + 2 * i], 1690) } else 0.also { near(pattern[3 + 2 * i], 560) }
        }
        near(pattern[66], 560)
        // Eight bits per byte, first bit lowest: bits 0,0,1,0,0,0,0,0 give 1 shl 2 = 0x04.
        return bits.chunked(8).map { byte -> byte.foldIndexed(0) { i, acc, bit -> acc or (bit shl i) } }
    }

    @Test
    fun pickingLgMakesTheRemoteKeysSendLgInfraredCodes() {
        val remote = Robolectric.buildActivity(RemoteActivity::class.java).setup().get()
        assertTrue(IrTransmitter.isInitialized)
        val select = Robolectric.buildActivity(SelectActivity::class.java).setup().get()
        val list = select.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(9, list.adapter!!.itemCount)
        // Position 5 of the nine brands is the "LG TV" row.
        list.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        assertTrue(select.isFinishing)
        assertEquals("LG", RemoteManager.brandName)
        assertTrue(RemoteManager.remote is GenericRemote)

        // The key ids carry the samsung_ prefix but, with this brand picked, they send its codes.
        for (key in listOf(R.id.samsung_power, R.id.samsung_volumePlus, R.id.samsung_pad3)) {
            remote.findViewById<View>(key).performClick()
        }
        idle()
        assertEquals(3, IrEmitterShadow.sent.size)
        // Every send stays within 500 Hz of 38 kHz.
        IrEmitterShadow.sent.forEach { (frequency, _) -> assertTrue("$frequency", frequency in 37500..38500) }
        // LG: NEC address 0x04; power 0x08, volume up 0x02, digit 3 0x13
        assertEquals(listOf(0x04, 0xFB, 0x08, 0xF7), necBytes(IrEmitterShadow.sent[0].second))
        assertEquals(listOf(0x04, 0xFB, 0x02, 0xFD), necBytes(IrEmitterShadow.sent[1].second))
        assertEquals(listOf(0x04, 0xFB, 0x13, 0xEC), necBytes(IrEmitterShadow.sent[2].second))

        // Choosing a device with another manufacturer and rebuilding the remote must change the
        // power pattern, so the codes follow the brand.
        RemoteManager.device = Device(manufacturer = "samsung")
        RemoteManager.initRemote(context, true)
        RemoteManager.remote.power()
        assertNotEquals(IrEmitterShadow.sent[0].second.toList(), IrEmitterShadow.sent[3].second.toList())
    }

    @Test
    fun withoutAnEmitterTheTransmitterStaysOffAndKeysNeedWifi() {
        // Set before RemoteActivity starts, so IrTransmitter finds no emitter and stays
        // uninitialized.
        IrEmitterShadow.present = false
        val remote = Robolectric.buildActivity(RemoteActivity::class.java).setup().get()
        assertFalse(IrTransmitter.isInitialized)
        RemoteManager.device = Device(manufacturer = "lg")
        RemoteManager.initRemote(context, true)
        // Without an emitter, the key transmits nothing and asks for Wi-Fi instead; the dialog's
        // positive button then opens the Wi-Fi settings.
        remote.findViewById<View>(R.id.samsung_power).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(context.getString(R.string.alert_wifi_label_title), shadowOf(dialog).title)
        assertTrue(IrEmitterShadow.sent.isEmpty())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(remote).nextStartedActivity.action)
    }

    @Test
    fun codesBecomeMicrosecondPatternsAtTheirCarrier() {
        IrTransmitter.init(context)
        // Pronto words: carrier 0x6D (38 kHz), then 16 and 32 carrier cycles
        IrTransmitter.send("0000 006D 0001 0000 0010 0020 ")
        // text already in "frequency,durations," form goes out as it is
        IrTransmitter.send("38000,100,200,")
        ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", "HTC")
        IrTransmitter.send("38000,100,200,")
        // By default each duration is turned into microseconds at the carrier: 100 × 1,000,000 /
        // 38,000 = 2631.6 gives 2631, and 200 gives 5263. The Pronto code's 16 cycles at 38028 Hz
        // give 420.
        assertEquals(38028, IrEmitterShadow.sent[0].first)
        assertArrayEquals(intArrayOf(420, 815), IrEmitterShadow.sent[0].second)
        assertArrayEquals(intArrayOf(2631, 5263), IrEmitterShadow.sent[1].second)
        // With MANUFACTURER set to "HTC", the durations go out exactly as written.
        assertArrayEquals(intArrayOf(100, 200), IrEmitterShadow.sent[2].second)
        // Samsung before SDK 21 from Android 4.3 on takes carrier cycles
        ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", "samsung")
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 19)
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "RELEASE", "4.4.2")
        IrTransmitter.send("38000,100,200,")
        assertArrayEquals(intArrayOf(2628, 5255), IrEmitterShadow.sent[3].second)
    }
}
