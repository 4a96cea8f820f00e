package com.veltavo.view

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.RemoteManager
import app.context
import app.freshStart
import app.remote2.ConnectSdkRemoteController
import app.tvServer
import app.waitUntil
import app.wifiOn
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.lgremote.view.R
import kupnp.SSDPService
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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
import org.robolectric.shadows.ShadowWifiInfo
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class PickAndSearchTest {

    private val servers = mutableListOf<MockWebServer>()
    private var ssdp: DatagramSocket? = null

    @Before
    fun start() {
        freshStart()
        wifiOn()
        Robolectric.buildActivity(RemoteActivity::class.java).setup()
    }

    @After
    fun stop() {
        servers.forEach { it.shutdown() }
        ssdp?.close()
    }

    /**
     * Idles pending adapter updates, then measures and lays the list out at 1080 by 20000 px so
     * that every row is bound as a child. RecyclerView creates children only for the space it is
     * given, so a shorter height could drop rows from names().
     */
    private fun rows(list: RecyclerView): List<View> {
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun RecyclerView.names() = rows(this).map { it.findViewById<TextView>(R.id.nameView).text.toString() }

    /**
     * Throws NoSuchElementException when no row shows that name, so the test fails at that point.
     */
    private fun RecyclerView.row(name: String) = rows(this).first { it.findViewById<TextView>(R.id.nameView).text == name }

    @Test
    fun theBrandListSendsOtherBrandsToTheStore() {
        val select = Robolectric.buildActivity(SelectActivity::class.java).setup().get()
        val list = select.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("SAMSUNG TV", "PANASONIC TV", "TELEFUNKEN TV", "PHILIPS TV", "SONY TV", "LG TV",
            "TOSHIBA TV", "GRUNDIG TV", "TCL TV"), list.names())

        // This brand is not the app's own, so the tap opens a dialog that points elsewhere and
        // chooses no remote.
        list.row("SONY TV").performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Sony", shadowOf(dialog).title)
        assertTrue(shadowOf(dialog).message.toString().contains("LG remote cannot control a Sony TV"))
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.soniremote.view"))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("market://details?id=com.soniremote.view", shadowOf(select).nextStartedActivity.dataString)
        // From here on, an intent that no activity resolves throws ActivityNotFoundException. Only
        // the https page resolves, so the second tap ends on the web link.
        shadowOf(select.application).checkActivities(true)
        shadowOf(select.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.browser"; name = "Browser" }
        })
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(web.dataString, shadowOf(select).nextStartedActivity.dataString)
        assertEquals(null, RemoteManager.device)
        // a tap on LG, the app's own brand: InfraredRemoteTest
    }

    /**
     * Starts a server through tvServer that answers every request with body, and keeps it so
     * stop() can shut it down.
     */
    private fun answering(host: String, port: Int, body: String) =
        tvServer(host, port) { MockResponse().setBody(body) }.also { servers += it }

    private fun description(host: String, manufacturer: String, deviceType: String) = answering(host, 0, """<?xml version="1.0"?><root xmlns="urn:schemas-upnp-org:device-1-0">
            <device><deviceType>$deviceType</deviceType><friendlyName>$manufacturer at $host</friendlyName>
            <manufacturer>$manufacturer</manufacturer><modelName>TX-50</modelName>
            <serviceList><service><serviceType>urn:schemas-upnp-org:service:RenderingControl:1</serviceType></service></serviceList>
            </device></root>""")

    /** Answers each M-SEARCH on 127.0.0.1 with the given description locations. */
    private fun answerSearches(locations: List<String>) {
        // Binds a free loopback port and points SSDPService's address and port at it, so the app's
        // searches reach this socket.
        val socket = DatagramSocket(0, InetAddress.getByName("127.0.0.1"))
        ssdp = socket
        SSDPService.address = "127.0.0.1"
        SSDPService.port = socket.localPort
        SSDPService.waitMillis = 1000
        Thread {
            val buffer = ByteArray(2048)
            while (!socket.isClosed) {
                val request = DatagramPacket(buffer, buffer.size)
                // close() in stop() makes receive throw, which ends the loop and the thread.
                try { socket.receive(request) } catch (e: Exception) { break }
                if (!String(request.data, 0, request.length).startsWith("M-SEARCH")) continue
                // Sends one answer per location in list order, so bare is answered first and its
                // rejection must not stop the others.
                for (location in locations) {
                    val answer = "HTTP/1.1 200 OK\r\nST: upnp:rootdevice\r\nLOCATION: $location\r\n\r\n".toByteArray()
                    socket.send(DatagramPacket(answer, answer.size, request.socketAddress))
                }
            }
        }.start()
    }

    @Test
    fun theSearchListsTheTvsThatAnswerAndATapChoosesOne() {
        // Of these three, only the Panasonic MediaRenderer is expected in the list; the gateway
        // device type and the Acme manufacturer are what set the other two apart.
        val tv = description("127.0.0.11", "Panasonic", "urn:schemas-upnp-org:device:MediaRenderer:1")
        val gateway = description("127.0.0.12", "Samsung", "urn:schemas-upnp-org:device:InternetGatewayDevice:1")
        val unknown = description("127.0.0.13", "Acme", "urn:schemas-upnp-org:device:MediaRenderer:1")
        // a description with no manufacturer or device type is passed over, and the search goes on
        val bare = answering("127.0.0.14", 0, "<root><device><friendlyName>Bare</friendlyName></device></root>")
        answerSearches(listOf(bare, tv, gateway, unknown).map { it.url("/description.xml").toString() })
        // The server on port 1925 that answers {} is the row shown below as "Philips TV", with
        // this server's host.
        answering("127.0.0.7", 1925, "{}")
        // Gives the Wi-Fi connection an address in the same 127.0.0 range as the fake TVs.
        val wifi = ShadowWifiInfo.newInstance()
        shadowOf(wifi).setInetAddress(InetAddress.getByName("127.0.0.5"))
        shadowOf(context.getSystemService(WifiManager::class.java)).setConnectionInfo(wifi)
        // Both are known to DiscoveryManager before the screen opens; only the webOS TV is
        // expected in the list, and the Chromecast is not.
        DiscoveryManager.getInstance().addDevice(ConnectableDevice("127.0.0.9", "LG webOS TV", "OLED55", "webOS TV"))
        DiscoveryManager.getInstance().addDevice(ConnectableDevice("127.0.0.10", "Living room", "Chromecast", "Chromecast"))

        // The IP extra is the only source of the "Manually TV Added" row, which disappears after a
        // refresh.
        val intent = Intent(context, SearchActivity::class.java).putExtra("IP", "127.0.0.20")
        val controller = Robolectric.buildActivity(SearchActivity::class.java, intent).setup()
        val search = controller.get()
        val list = search.findViewById<RecyclerView>(R.id.recycler_view)
        val progress = search.findViewById<View>(R.id.progress_bar)
        val expected = setOf("Manually TV Added", "LG webOS TV", "Panasonic at 127.0.0.11", "Philips TV")
        // Finishes only when all four rows are present and the progress bar is gone, since answers
        // arrive from other threads in any order.
        waitUntil(10000) { list.names().toSet() == expected && progress.visibility == View.GONE }
        assertEquals("127.0.0.7", list.row("Philips TV").findViewById<TextView>(R.id.hostView).text)

        // a new search runs once the last has ended
        shadowOf(search).clickMenuItem(R.id.action_refresh)
        // The refresh shows progress and clears the list at once, before any answer arrives.
        assertEquals(View.VISIBLE, progress.visibility)
        assertTrue("Manually TV Added" !in list.names())
        waitUntil(10000) { list.names().toSet() == expected - "Manually TV Added" && progress.visibility == View.GONE }

        list.row("LG webOS TV").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("127.0.0.9", RemoteManager.device!!.host)
        assertTrue(RemoteManager.remote is ConnectSdkRemoteController)
        assertTrue(search.isFinishing)

        // once the screen is gone, a TV found later no longer reaches it
        controller.pause().stop().destroy()
        DiscoveryManager.getInstance().addDevice(ConnectableDevice("127.0.0.15", "LG TV", "UHD", "webOS TV"))
        DiscoveryManager.getInstance().start()
        // Still three rows, those of the refreshed list. DiscoveryManager.start() tells every
        // listener of every known device, including the one just added, so this count shows that
        // the destroyed screen no longer listens.
        assertEquals(3, list.adapter!!.itemCount)
    }
}
