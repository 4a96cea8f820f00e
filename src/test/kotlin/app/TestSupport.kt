package app

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ads.RemoteManager
import com.connectsdk.discovery.DiscoveryManager
import org.robolectric.RuntimeEnvironment
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers
import java.net.InetAddress

val context: Context get() = RuntimeEnvironment.getApplication()

/** The phone is on Wi-Fi. */
fun wifiOn() {
    val manager = context.getSystemService(ConnectivityManager::class.java)
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, caps)
}

/** Runs the main looper until [done] holds, for at most [millis]. */
fun waitUntil(millis: Long = 5000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out")
        Thread.sleep(10)
    }
}

/** A TV answering every HTTP request on [host]:[port] with [answer]. */
fun tvServer(host: String, port: Int, answer: (RecordedRequest) -> MockResponse = { MockResponse() }): MockWebServer =
    MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)
        }
        start(InetAddress.getByName(host), port)
    }

/**
 * Robolectric keeps static state between tests: each test starts with no local receivers, no
 * discovered TV and no TV chosen.
 */
fun freshStart() {
    ReflectionHelpers.setStaticField(LocalBroadcastManager::class.java, "mInstance", null)
    ReflectionHelpers.setStaticField(DiscoveryManager::class.java, "instance", null)
    RemoteManager.clear(context)
}
