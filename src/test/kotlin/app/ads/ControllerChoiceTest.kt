/*
 * Checks which RemoteControl RemoteManager.initRemote installs for each kind of device, and which
 * local broadcasts the choice sends. Every test starts from freshStart with AdManager set to the
 * LG manufacturer, and a receiver records each broadcast action, with its package prefix removed,
 * into one shared list. choose resets the remote, sets the device, starts the choice and waits for
 * the first broadcast, so it returns the controller together with the broadcasts of that choice
 * alone. probed puts a mock TV at a host and port that answers every request with a fixed status,
 * for the brands whose controller depends on how the TV answers.
 */
package app.ads

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.context
import app.freshStart
import app.remote2.AndroidKeyCommander
import app.remote2.AtvKeyRemote
import app.remote2.ConnectSdkRemoteController
import app.remote2.DefaultRemote
import app.remote2.FreeboxRemote
import app.remote2.HttpKeyCommander
import app.remote2.HttpTvRemote
import app.remote2.PhilipsJsonRemote
import app.remote2.PhilipsXmlRemote
import app.remote2.RetrofitRemote
import app.remote2.RetrofitRemoteController
import app.remote2.SamsungOsRemote
import app.remote2.SoapRemoteCommander
import app.remote2.SonyAndroidRemote
import app.remote2.SonyIrccRemote
import app.remote2.TcpKeyCommander
import app.remote2.WebSocketTvRemote
import app.remote2.WebViewTvRemote
import app.tvServer
import app.waitUntil
import kupnp.controlpoint.Device
import kupnp.controlpoint.Service
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ControllerChoiceTest {

    /**
     * Filled by the receiver and cleared by choose before each choice.
     */
    private val broadcasts = mutableListOf<String>()

    @Before
    fun start() {
        freshStart()
        // AdManager is set up once per test, before any device is chosen, with the LG manufacturer
        // that every case here runs under.
        AdManager.init(context, mapOf("MANUFACTURER" to "LG"))
        val filter = IntentFilter()
        // Only these actions are recorded; any other broadcast leaves the list unchanged.
        listOf("REMOTE_INITIALIZED", "REMOTE_CLEARED", "INIT_SAMSUNG_HJ", "INIT_PANASONIC_ANDROID",
            "INIT_PHILIPS_ANDROID_NEW", "INIT_SONY_ANDROID_NEW", "INIT_LG", "INIT_FREE")
            .forEach { filter.addAction("com.remote.universal.$it") }
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The prefix is removed so assertions compare short names such as INIT_LG.
                broadcasts += intent.action!!.removePrefix("com.remote.universal.")
            }
        }, filter)
    }

    /** Chooses the controller for [device] and returns it with the broadcasts that went out. */
    private fun choose(device: Device): Pair<RemoteControl, List<String>> {
        broadcasts.clear()
        // Resetting to DefaultRemote keeps a controller left over from the previous choice from
        // passing for the new one.
        RemoteManager.remote = DefaultRemote()
        RemoteManager.device = device
        RemoteManager.initRemote(context, false)
        // The choice can finish after initRemote returns, so the first broadcast marks its end.
        waitUntil { broadcasts.isNotEmpty() }
        // toList copies the list, so broadcasts that arrive later do not change the returned
        // result.
        return RemoteManager.remote to broadcasts.toList()
    }

    private fun probed(host: String, port: Int, code: Int, device: Device): Pair<RemoteControl, List<String>> {
        // Every request gets the same status code with an empty JSON body, whatever its path.
        val server = tvServer(host, port) { MockResponse().setResponseCode(code).setBody("{}") }
        try {
            return choose(device)
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun eachBrandGetsItsControllerAndItsBroadcast() {
        fun check(expected: Class<*>, broadcast: List<String>, chosen: Pair<RemoteControl, List<String>>) {
            // The exact class is compared, so a subclass of the expected controller would fail.
            assertEquals(expected, chosen.first.javaClass)
            assertEquals(broadcast, chosen.second)
        }
        val ok = listOf("REMOTE_INITIALIZED")
        // The Samsung model letter picks the controller: K gives the websocket remote, D the
        // old-system remote, and H the WebView remote, which first sends INIT_SAMSUNG_HJ.
        check(WebSocketTvRemote::class.java, ok, choose(Device(manufacturer = "Samsung", modelName = "UE55KU6000", host = "127.0.0.41")))
        check(SamsungOsRemote::class.java, ok, choose(Device(manufacturer = "Samsung", modelName = "UE40D5000", host = "127.0.0.41")))
        check(WebViewTvRemote::class.java, listOf("INIT_SAMSUNG_HJ", "REMOTE_INITIALIZED"),
            choose(Device(manufacturer = "Samsung", modelName = "UE40H6400", host = "127.0.0.41")))
        check(PhilipsXmlRemote::class.java, ok, choose(Device(manufacturer = "access", host = "127.0.0.42")))
        // LG sends only INIT_LG and no REMOTE_INITIALIZED.
        check(ConnectSdkRemoteController::class.java, listOf("INIT_LG"), choose(Device(manufacturer = "LG", host = "127.0.0.43")))
        // Free is chosen without any host.
        check(FreeboxRemote::class.java, listOf("INIT_FREE"), choose(Device(manufacturer = "Free")))
        check(RetrofitRemoteController::class.java, ok, choose(Device(manufacturer = "ultralogic", host = "127.0.0.44")))
        check(HttpTvRemote::class.java, ok, choose(Device(manufacturer = "Roku", host = "127.0.0.45")))
        check(TcpKeyCommander::class.java, ok, choose(Device(manufacturer = "TCL", host = "127.0.0.46")))
        check(HttpKeyCommander::class.java, ok, choose(Device(manufacturer = "continental", host = "127.0.0.47")))
        check(RetrofitRemote::class.java, ok, choose(Device(manufacturer = "Sagemcom", host = "127.0.0.48",
            serviceList = listOf(Service("urn:orange-com:service:RemoteControl:1", null)))))
        // The brand name comes from the chosen device, so the Livebox case also sets LIVEBOX.
        assertEquals("LIVEBOX", RemoteManager.brandName)
        // An unknown maker falls back to DefaultRemote with the brand name Generic.
        check(DefaultRemote::class.java, ok, choose(Device(manufacturer = "Acme", host = "127.0.0.49")))
        assertEquals("Generic", RemoteManager.brandName)

        // clear resets the remote, the device and the brand name, and announces this with
        // REMOTE_CLEARED.
        RemoteManager.clear(context)
        waitUntil { "REMOTE_CLEARED" in broadcasts }
        assertTrue(RemoteManager.remote is DefaultRemote)
        assertNull(RemoteManager.device)
        assertNull(RemoteManager.brandName)
    }

    @Test
    fun theProbesPickTheControllerByTheTvsAnswer() {
        val panasonic = Device(manufacturer = "Panasonic", host = "127.0.0.21")
        // Panasonic probes port 55000: a 200 answer gives the SOAP controller, and a 500 gives the
        // Android key controller with its own broadcast.
        assertEquals(SoapRemoteCommander::class.java, probed("127.0.0.21", 55000, 200, panasonic).first.javaClass)
        val panasonicAndroid = probed("127.0.0.21", 55000, 500, panasonic)
        assertEquals(AndroidKeyCommander::class.java, panasonicAndroid.first.javaClass)
        assertEquals(listOf("INIT_PANASONIC_ANDROID"), panasonicAndroid.second)
        // no answer at all counts as "other"
        assertEquals(AndroidKeyCommander::class.java, choose(Device(manufacturer = "Panasonic", host = "127.0.0.29")).first.javaClass)

        val philips = Device(manufacturer = "Philips", host = "127.0.0.22")
        // Philips probes port 1925: 200 gives the JSON remote, and 404 gives the Android TV
        // remote.
        assertEquals(PhilipsJsonRemote::class.java, probed("127.0.0.22", 1925, 200, philips).first.javaClass)
        val philipsAndroid = probed("127.0.0.22", 1925, 404, philips)
        assertEquals(AtvKeyRemote::class.java, philipsAndroid.first.javaClass)
        assertEquals(listOf("INIT_PHILIPS_ANDROID_NEW"), philipsAndroid.second)

        val sony = Device(manufacturer = "Sony", host = "127.0.0.23")
        // Sony on port 80 reads the answer the other way round: 404 gives IRCC, and 200 gives the
        // Android remote.
        assertEquals(SonyIrccRemote::class.java, probed("127.0.0.23", 80, 404, sony).first.javaClass)
        val sonyAndroid = probed("127.0.0.23", 80, 200, sony)
        assertEquals(SonyAndroidRemote::class.java, sonyAndroid.first.javaClass)
        assertEquals(listOf("INIT_SONY_ANDROID_NEW"), sonyAndroid.second)
    }
}
