// Stand-in for the kupnp library (not served): an SSDP M-SEARCH over UDP.
package kupnp

import rx.Observable
import rx.schedulers.Schedulers
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketTimeoutException

/** One answer to a search: its headers, names in upper case. */
class SsdpMessage(val headers: Map<String, String>)

object SSDPService {

    /** Where the search is sent: the SSDP multicast group by default; tests use 127.0.0.1. */
    var address: String = "239.255.255.250"
    var port: Int = 1900
    /** How long answers are awaited. */
    var waitMillis: Long = 2000

    /** Sends one M-SEARCH for every device and emits each answer until the wait is over. */
    fun msearch(): Observable<SsdpMessage> = Observable.create<SsdpMessage> { subscriber ->
        try {
            DatagramSocket().use { socket ->
                val request = "M-SEARCH * HTTP/1.1\r\nHOST: $address:$port\r\nMAN: \"ssdp:discover\"\r\n" +
                    "MX: ${waitMillis / 1000}\r\nST: ssdp:all\r\n\r\n"
                val bytes = request.toByteArray()
                socket.send(DatagramPacket(bytes, bytes.size, InetAddress.getByName(address), port))
                val end = System.currentTimeMillis() + waitMillis
                val buffer = ByteArray(8192)
                while (!subscriber.isUnsubscribed) {
                    val left = end - System.currentTimeMillis()
                    if (left <= 0) break
                    socket.soTimeout = left.toInt()
                    val packet = DatagramPacket(buffer, buffer.size)
                    try {
                        socket.receive(packet)
                    } catch (e: SocketTimeoutException) {
                        break
                    }
                    subscriber.onNext(parse(String(packet.data, 0, packet.length)))
                }
            }
            subscriber.onCompleted()
        } catch (e: Exception) {
            subscriber.onError(e)
        }
    }.subscribeOn(Schedulers.io())

    private fun parse(text: String): SsdpMessage {
        val headers = LinkedHashMap<String, String>()
        for (line in text.split("\r\n", "\n").drop(1)) {
            val colon = line.indexOf(':')
            if (colon > 0) headers[line.substring(0, colon).trim().uppercase()] = line.substring(colon + 1).trim()
        }
        return SsdpMessage(headers)
    }
}
