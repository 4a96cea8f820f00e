/*
 * Drives each network controller against a local server at a loopback address and checks the exact
 * requests or packets its key presses produce. tv starts a mock server and records it in servers,
 * so stop shuts every server down after each test, and received takes a given count of requests,
 * waiting up to five seconds for each. Keys sent in one batch can arrive in any order, so most
 * checks compare sets or sorted lists. The Samsung cases use a TLS websocket and a raw socket with
 * a length-prefixed format, and the LG case goes through RemoteActivity, a PIN dialog and the SDK
 * device's command log.
 */
package app.remote2

import android.app.AlertDialog
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.ads.AdManager
import app.ads.RemoteManager
import app.context
import app.freshStart
import app.tvServer
import app.waitUntil
import app.wifiOn
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.service.DeviceService
import com.lgremote.view.R
import com.veltavo.view.RemoteActivity
import kupnp.controlpoint.Device
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.io.DataInputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.util.Collections
import java.util.concurrent.TimeUnit

/** Each TV answers on 127.0.0.x at the port its controller names and checks what arrived. */
@RunWith(RobolectricTestRunner::class)
class NetworkControllersTest {

    private val servers = mutableListOf<MockWebServer>()

    @Before
    fun start() {
        freshStart()
        AdManager.init(context, mapOf("MANUFACTURER" to "LG"))
    }

    @After
    fun stop() = servers.forEach { it.shutdown() }

    private fun tv(host: String, port: Int, answer: (RecordedRequest) -> MockResponse = { MockResponse() }) =
        tvServer(host, port, answer).also { servers += it }

    /**
     * A request that does not come within five seconds fails the test at the !! rather than
     * leaving it hanging.
     */
    private fun MockWebServer.received(count: Int) = (1..count).map { takeRequest(5, TimeUnit.SECONDS)!! }

    /**
     * readUtf8 consumes the body buffer, so each request's text can be read only once.
     */
    private fun RecordedRequest.text() = body.readUtf8()

    @Test
    fun soapAndIrccTvsGetEachKeyInTheirEnvelope() {
        val panasonic = tv("127.0.0.31", 55000)
        SoapRemoteCommander("127.0.0.31").apply { volumeUp(); digit1(); ok() }
        val soap = panasonic.received(3)
        soap.forEach {
            assertEquals("/nrc/control_0", it.path)
            assertEquals("\"urn:panasonic-com:service:p00NetworkControl:1#X_SendKey\"", it.getHeader("SOAPACTION"))
        }
        // Compared as a set, because the three requests can arrive in any order.
        assertEquals(setOf("NRC_VOLUP-ONOFF", "NRC_D1-ONOFF", "NRC_ENTER-ONOFF"),
            soap.map { Regex("<X_KeyEvent>(.*)</X_KeyEvent>").find(it.text())!!.groupValues[1] }.toSet())

        val sony = tv("127.0.0.34", 80)
        SonyIrccRemote("127.0.0.34").apply { volumeUp(); power() }
        val ircc = sony.received(2)
        ircc.forEach {
            assertEquals("/IRCC?SOAPAction=urn:schemas-sony-com:service:IRCC:1", it.path)
            assertEquals("\"urn:schemas-sony-com:service:IRCC:1#X_SendIRCC\"", it.getHeader("SOAPAction"))
        }
        // an IRCC code is the SIRC device and command: TV (1), volume up (18) and power (21)
        val commands = ircc.map { Base64.decode(Regex("<IRCCCode>(.*)</IRCCCode>").find(it.text())!!.groupValues[1], 0) }
            .map { it[7].toInt() to it[11].toInt() }.toSet()
        assertEquals(setOf(1 to 18, 1 to 21), commands)
    }

    @Test
    fun queryTvsGetEachKeyAsItsCodes() {
        val port8085 = tv("127.0.0.35", 8085)
        // Both controllers target port 8085 with the same paths, so each path arrives twice and
        // the sorted list holds pairs.
        RetrofitRemoteController("127.0.0.35").apply { volumeUp(); digit1() }
        HttpKeyCommander("127.0.0.35").apply { volumeUp(); digit1() }
        assertEquals(listOf("/sendrcpackage?keyid=-2475&keysymbol=-4020", "/sendrcpackage?keyid=-2475&keysymbol=-4020",
            "/sendrcpackage?keyid=-2533&keysymbol=48", "/sendrcpackage?keyid=-2533&keysymbol=48"),
            port8085.received(4).map { it.path }.sorted())

        val livebox = tv("127.0.0.37", 8080)
        RetrofitRemote("127.0.0.37").apply { volumeUp(); digit1(); channelUp() }
        assertEquals(setOf("/remoteControl/cmd?operation=01&key=115&mode=0", "/remoteControl/cmd?operation=01&key=513&mode=0",
            "/remoteControl/cmd?operation=01&key=402&mode=0"), livebox.received(3).map { it.path }.toSet())

        // hd1.freebox.fr is 127.0.0.1 through the tests' hosts file
        val freebox = tv("127.0.0.1", 80)
        FreeboxRemote(context).apply { volumeUp(); digit1() }
        assertEquals(setOf("/pub/remote_control?code=123&key=vol_inc", "/pub/remote_control?code=123&key=1"),
            freebox.received(2).map { it.path }.toSet())

        // The flag makes only the first play request answer 404; every later request succeeds.
        var refused = false
        val roku = tv("127.0.0.38", 8060) {
            if (it.path == "/keypress/play" && !refused) MockResponse().setResponseCode(404).also { refused = true } else MockResponse()
        }
        val remote = HttpTvRemote("127.0.0.38")
        // The OK key is sent as the select key.
        remote.ok()
        assertEquals("/keypress/select", roku.received(1).single().path)
        remote.play()
        // After the 404 the controller sends play again, so three requests arrive in all: select
        // and two plays.
        waitUntil { roku.requestCount == 3 }
        assertEquals(listOf("/keypress/play", "/keypress/play"), roku.received(2).map { it.path })
    }

    @Test
    fun philipsTvsAreFoundByProbingAndAskedForTheirApiVersion() {
        val telefunken = tv("127.0.0.32", 56791)
        val xml = PhilipsXmlRemote("127.0.0.32")
        // The remote finds its URL asynchronously by probing, so keys are sent only once the URL
        // is set.
        waitUntil { xml.url == "http://127.0.0.32:56791" }
        xml.volumeDown(); xml.digit1()
        // Three requests arrive for the two keys; their codes are compared sorted, because the
        // order is not fixed.
        assertEquals(listOf("1001", "1016", "1017"), telefunken.received(3).map {
            assertEquals("/apps/vr/remote", it.path)
            Regex("code=\"(\\d+)\"").find(it.text())!!.groupValues[1]
        }.sorted())

        val philips = tv("127.0.0.33", 1925) {
            // Only /1/system returns the API version; every other path gets an empty answer.
            if (it.path == "/1/system") MockResponse().setBody("""{"name":"TV","api_version":{"Major":1,"Minor":2}}""") else MockResponse()
        }
        val json = PhilipsJsonRemote("127.0.0.33")
        assertEquals("/1/system", philips.received(1).single().path)
        // The private field is read through reflection; it holds the Major value 1, which is also
        // the first part of the key path below.
        waitUntil { ReflectionHelpers.getField<String>(json, "apiVersion") == "1" }
        json.volumeUp()
        val key = philips.received(1).single()
        assertEquals("/1/input/key", key.path)
        assertEquals("""{"key":"VolumeUp"}""", key.text())
    }

    @Test
    fun samsungTvsGetKeysOverTheirSockets() {
        // The model name makes up the key under which the token is saved, tokenUE55KU6000.
        RemoteManager.device = Device(manufacturer = "Samsung", modelName = "UE55KU6000")
        // Clearing the preferences means the first connection carries no saved token.
        AdManager.getPrefs().edit().clear().commit()
        val texts = Collections.synchronizedList(mutableListOf<String>())
        val cert = HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.39").build()
        val tls = tv("127.0.0.39", 8002) {
            MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    // When the socket opens, the server sends a token; the remote saves it for
                    // later connections.
                    webSocket.send("""{"event":"ms.channel.connect","data":{"token":"4711"}}""")
                }

                override fun onMessage(webSocket: WebSocket, text: String) {
                    texts += text
                }
            })
        }
        tls.useHttps(HandshakeCertificates.Builder().heldCertificate(cert).build().sslSocketFactory(), false)
        WebSocketTvRemote("127.0.0.39").apply { volumeUp(); digit1() }
        // With no saved token, the first upgrade request ends in an empty token.
        assertTrue(tls.received(1).single().path!!.endsWith("&token="))
        waitUntil { texts.size == 2 }
        assertEquals(setOf("KEY_VOLUP", "KEY_1"), texts.map { Regex("\"DataOfCmd\":\"(\\w+)\"").find(it)!!.groupValues[1] }.toSet())
        // The token is stored asynchronously, so the test waits for it before connecting again.
        waitUntil { AdManager.getPrefs().getString("tokenUE55KU6000", "") == "4711" }
        WebSocketTvRemote("127.0.0.39")
        // A new remote sends the saved token in its upgrade request.
        assertTrue(tls.received(1).single().path!!.endsWith("&token=4711"))
        // the TV's certificate is kept: another one at its address gets no connection
        tls.shutdown()
        val other = tv("127.0.0.39", 8002)
        other.useHttps(HandshakeCertificates.Builder().heldCertificate(HeldCertificate.Builder().build()).build().sslSocketFactory(), false)
        WebSocketTvRemote("127.0.0.39")
        // No request within two seconds shows that the connection was refused during the
        // handshake.
        assertEquals(null, other.takeRequest(2, TimeUnit.SECONDS))

        val server = ServerSocket(55000, 5, InetAddress.getByName("127.0.0.36"))
        val packets = Collections.synchronizedList(mutableListOf<Pair<String, ByteArray>>())
        Thread {
            val input = DataInputStream(server.accept().getInputStream())
            // A field is a 16-bit little-endian length followed by that many bytes.
            fun field() = ByteArray(input.readUnsignedByte() or (input.readUnsignedByte() shl 8)).also { input.readFully(it) }
            while (true) {
                // Each packet starts with a zero byte; any other byte, or the end of the stream,
                // ends the reading.
                if (input.read() != 0) break
                // A packet is a name field followed by a payload field.
                packets += String(field()) to field()
            }
        }.start()
        val old = SamsungOsRemote(context, "127.0.0.36")
        waitUntil { packets.size == 1 }
        val auth = packets[0]
        assertEquals("iphone.iapp.samsung", auth.first)
        assertEquals(0x64, auth.second[0].toInt())
        Thread.sleep(200) // the remote keeps the stream once its packet is out
        old.volumeUp(); old.digit1()
        waitUntil { packets.size == 3 }
        val keys = packets.drop(1).map {
            assertEquals("iphone..iapp.samsung", it.first)
            // From offset 5 on, a key payload is the Base64 text of the key name.
            String(Base64.decode(it.second.copyOfRange(5, it.second.size), 0))
        }
        assertEquals(setOf("KEY_VOLUP", "KEY_1"), keys.toSet())
        server.close()
    }

    /**
     * Searches the view tree depth-first and returns the first EditText, or null if there is none.
     */
    private fun View.editText(): EditText? = this as? EditText
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).editText() } }

    @Test
    fun lgTvsPairOnTheScreensCallAndGetKeysThroughTheSdk() {
        wifiOn()
        val activity = Robolectric.buildActivity(RemoteActivity::class.java).setup().get()
        val tv = ConnectableDevice("127.0.0.50", "LG webOS TV", "OLED55", "webOS TV")
        // Requiring a PIN makes the connection show the pairing dialog, which the test fills in.
        tv.requirePairing(DeviceService.PairingType.PIN_CODE)
        // Added to the discovery manager, so the SDK knows the device at the chosen host.
        DiscoveryManager.getInstance().addDevice(tv)
        RemoteManager.device = Device(manufacturer = "LG", host = "127.0.0.50")
        RemoteManager.initRemote(activity, false)
        // Idling the main looper lets the connection show its dialog before the test looks for it.
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.window!!.decorView.editText()!!.setText("1234")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tv.isConnected)

        for (key in listOf(R.id.samsung_volumePlus, R.id.samsung_pad1, R.id.samsung_power, R.id.samsung_arrowOk,
                R.id.samsung_volumeMute, R.id.samsung_volumeMute)) {
            activity.findViewById<View>(key).performClick()
        }
        // commands records every SDK call in order, starting with the PIN sent as the pairing key.
        assertEquals(listOf("pairingKey 1234", "VolumeControl.volumeUp", "KeyControl.sendKeyCode NUM_1",
            "PowerControl.powerOff", "KeyControl.sendKeyCode ENTER", "VolumeControl.setMute true",
            "VolumeControl.setMute false"), tv.commands)
    }
}
