// Stand-in for the kupnp library (not served): the UPnP device description, fetched with OkHttp
// and read from its XML.
package kupnp.controlpoint

import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.w3c.dom.Element
import rx.Observable
import java.io.IOException
import java.io.InputStream
import javax.xml.parsers.DocumentBuilderFactory

data class Service(val serviceType: String?, val serviceId: String?)

data class Device(
    var friendlyName: String? = null,
    var manufacturer: String? = null,
    var modelName: String? = null,
    var modelDescription: String? = null,
    var deviceType: String? = null,
    var serviceList: List<Service>? = null,
    /** The address the description came from. */
    var host: String? = null
)

data class DeviceDescription(val urlBase: String? = null, val device: Device? = null)

class DeviceService(private val baseUrl: HttpUrl, private val client: OkHttpClient) {

    /** GETs the description at [location] (absolute, or relative to the base URL). */
    fun getDeviceDescription(location: String): Observable<DeviceDescription> = Observable.fromCallable {
        val url = baseUrl.resolve(location) ?: throw IOException("bad location $location")
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code()} for $url")
            parse(response.body()!!.byteStream())
        }
    }

    private fun parse(input: InputStream): DeviceDescription {
        val root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(input).documentElement
        val device = root.getElementsByTagName("device").item(0) as Element?
        fun text(element: Element?, tag: String): String? =
            element?.getElementsByTagName(tag)?.item(0)?.textContent?.trim()
        val services = device?.getElementsByTagName("service")?.let { nodes ->
            (0 until nodes.length).map { nodes.item(it) as Element }.map { Service(text(it, "serviceType"), text(it, "serviceId")) }
        }
        return DeviceDescription(
            text(root, "URLBase"),
            device?.let {
                Device(text(it, "friendlyName"), text(it, "manufacturer"), text(it, "modelName"),
                    text(it, "modelDescription"), text(it, "deviceType"), services)
            }
        )
    }
}

fun getDeviceService(baseUrl: HttpUrl): DeviceService = DeviceService(baseUrl, OkHttpClient())
