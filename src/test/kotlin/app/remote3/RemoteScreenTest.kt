/*
 * Drives RemoteActivity's buttons and menu under Robolectric: keys reach a TCP TV on the wire, the
 * interstitial follows the press count, a key with no TV asks for a search, the 123 key swaps
 * panels, the refresh icon shows whether a brand is set, and a Samsung H set sends its keys
 * through the screen's WebView. Each test turns Wi-Fi on and starts fresh, and reset puts the ad
 * interval back to 8.0 and clears the telec_lgee preferences, so settings made by one test do not
 * reach the next. press clicks a view and then idles the main looper, so the click's work has run
 * before anything is asserted.
 */
package app.remote3

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ads.AdManager
import app.ads.RemoteManager
import app.context
import app.freshStart
import app.remote2.DefaultRemote
import app.remote2.TcpKeyCommander
import app.remote2.WebViewTvRemote
import app.waitUntil
import app.wifiOn
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.lgremote.view.R
import com.veltavo.view.RemoteActivity
import com.veltavo.view.SearchActivity
import com.veltavo.view.SelectActivity
import kupnp.controlpoint.Device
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
import org.robolectric.shadows.ShadowLooper
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class RemoteScreenTest {

    /**
     * Set by launch; every test that presses keys must call launch first.
     */
    private lateinit var activity: RemoteActivity

    @Before
    fun start() {
        wifiOn()
        freshStart()
    }

    @After
    fun reset() {
        AdManager.setAdInterval(8.0)
        context.getSharedPreferences("telec_lgee", 0).edit().clear().commit()
    }

    private fun launch() {
        activity = Robolectric.buildActivity(RemoteActivity::class.java).setup().get()
    }

    private fun press(id: Int) {
        activity.findViewById<View>(id).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun eachKeyReachesTheChosenTvOnTheWire() {
        // The fake TV takes one connection and reads it line by line, so each key arrives as one
        // line.
        val server = ServerSocket(4123, 5, InetAddress.getByName("127.0.0.3"))
        val received = Collections.synchronizedList(mutableListOf<String>())
        var connected = false
        Thread {
            server.accept().also { connected = true }.getInputStream().bufferedReader().forEachLine { received += it }
        }.start()
        RemoteManager.device = Device(manufacturer = "TCL", host = "127.0.0.3")
        RemoteManager.initRemote(context, false)
        // The TCL choice is already in place when initRemote returns, so no wait is needed here.
        assertTrue(RemoteManager.remote is TcpKeyCommander)
        launch()
        waitUntil { connected }
        Thread.sleep(200) // the remote keeps the stream once connected

        press(R.id.samsung_power)
        press(R.id.samsung_volumePlus)
        press(R.id.samsung_pad7)
        press(R.id.samsung_arrowOk)
        waitUntil { received.size == 4 }
        // Each line carries the key in a keyCode attribute; a set is compared, because the order
        // is not checked.
        val keys = received.map { Regex("keyCode=\"(\\w+)\"").find(it)!!.groupValues[1] }.toSet()
        assertEquals(setOf("TR_KEY_POWER", "TR_KEY_VOL_UP", "TR_KEY_7", "TR_KEY_OK"), keys)
        server.close()
    }

    @Test
    fun everyIntervalthCountedPressShowsTheInterstitial() {
        AdManager.setAdInterval(3.0)
        // An ad is prepared for the next load, so the screen has an interstitial ready to show.
        InterstitialAd.fillNextLoad()
        launch()
        val before = InterstitialAd.shownCount()

        repeat(3) { press(R.id.samsung_volumePlus); press(R.id.samsung_volumeMoins); press(R.id.samsung_pad5) }
        press(R.id.samsung_power)
        press(R.id.samsung_apps)
        // Eleven presses show no interstitial, and the info press that follows shows exactly one.
        assertEquals(before, InterstitialAd.shownCount())
        press(R.id.samsung_info)
        assertEquals(before + 1, InterstitialAd.shownCount())
    }

    @Test
    fun withNoTvAKeyAsksForASearchThatOpensThePickOrSearchScreen() {
        launch()
        // With no device chosen, a key press opens the search dialog instead of sending anything.
        press(R.id.samsung_power)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(context.getString(R.string.alert_remote_search_label_title), shadowOf(dialog).title)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(SelectActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // With a stored network name and IP, refresh opens the search screen and passes the IP
        // along.
        context.getSharedPreferences("telec_lgee", 0).edit().putString("wifi", "Manu").putString("ip", "127.0.0.4").commit()
        shadowOf(activity).clickMenuItem(R.id.action_refresh)
        val search = shadowOf(activity).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, search.component!!.className)
        assertEquals("127.0.0.4", search.getStringExtra("IP"))
    }

    @Test
    fun the123KeySwapsTheArrowAndDigitPanels() {
        launch()
        val arrows = activity.findViewById<View>(R.id.contentCroix)
        val digits = activity.findViewById<View>(R.id.contentChiffre)
        assertEquals(View.GONE, digits.visibility)
        press(R.id.samsung_123)
        // Delayed main-thread work is run for one second, so the swap has finished before
        // visibility is read.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(View.GONE, arrows.visibility)
        assertEquals(View.VISIBLE, digits.visibility)
        press(R.id.samsung_123)
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, arrows.visibility)
        assertEquals(View.GONE, digits.visibility)
    }

    private fun refreshIcon(): Int {
        // Invalidating and idling rebuild the menu, so the icon reflects the current brand.
        activity.invalidateOptionsMenu()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val item = activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_refresh)
        // The drawable's resource id shows which icon is in use.
        return shadowOf(item.icon).createdFromResId
    }

    @Test
    fun theRefreshIconShowsLinkedOnceABrandIsSet() {
        launch()
        assertEquals(R.drawable.ic_baseline_link_off_144, refreshIcon())
        RemoteManager.device = Device(manufacturer = "lg")
        RemoteManager.initRemote(context, true)
        assertEquals(R.drawable.ic_baseline_link_144, refreshIcon())
    }

    @Test
    fun theSamsungHjBroadcastHandsTheScreensWebViewToItsRemote() {
        launch()
        // An H model picks the WebView remote, and its broadcast hands the screen's WebView to
        // that remote.
        RemoteManager.device = Device(manufacturer = "Samsung", modelName = "UE40H6400", host = "127.0.0.5")
        RemoteManager.initRemote(context, false)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(RemoteManager.remote is WebViewTvRemote)
        press(R.id.samsung_volumePlus)
        val webView = activity.findViewById<WebView>(R.id.webview)
        // The key is sent by loading a JavaScript URL into the screen's WebView.
        assertEquals("javascript:sendDeviceCommand('Volume_Up','InApp')", shadowOf(webView).lastLoadedUrl)

        // A REMOTE_SEARCH broadcast makes the screen open the pick screen.
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("com.remote.universal.REMOTE_SEARCH"))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(SelectActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        RemoteManager.clear(context)
        assertTrue(RemoteManager.remote is DefaultRemote)
    }
}
