/*
 * Controls a TV by sending XML key codes to one of several ports on the given ip. The port is not
 * known in advance, so construction sends a probe to every candidate port. The first reply fills
 * the port into url and builds the Retrofit service through the callback. Until then service is
 * null and key presses are silently skipped. Each press wraps a numeric key code in the XML body,
 * and send errors are printed and swallowed.
 */
package app.remote2

import app.ads.RemoteControl
import app.ads.VrRemoteApi
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PhilipsXmlRemote(ip: String) : RemoteControl {

    /**
     * Readable from outside but set only within this class. Until a probe succeeds, it still
     * contains the port placeholder.
     */
    var url: String = "http://@@ip@@:@@port@@"
        private set

    private var bodyTemplate: String = "<?xml version=\"1.0\" ?> <remote><key code=\"@@COMMAND@@\"/></remote>"
    private var service: VrRemoteApi? = null

    init {
        url = url.replace("@@ip@@", ip)
        // The callback runs once per successful probe reply, so the service may be rebuilt. After
        // the first success, the url no longer changes.
        probePorts {
            service = Retrofit.Builder()
                .baseUrl(url)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(VrRemoteApi::class.java)
        }
    }

    private fun sendCommand(command: String) {
        val xml = bodyTemplate.replace("@@COMMAND@@", command)
        val body = RequestBody.create(MediaType.get("application/xml"), xml)
        service?.sendVrRemote(body)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.doOnError(this::logError)
            ?.onErrorReturn(this::emptyBody)
            ?.subscribe()
    }

    private fun logError(e: Throwable) { e.printStackTrace() }
    /**
     * Null keeps the stream ending normally, since subscribe() has no error handler.
     */
    private fun emptyBody(e: Throwable): ResponseBody? { return null }

    // Sends a probe key to each known port; a port that answers is put into the URL
    private fun probePorts(callback: () -> Unit) {
        // All five probes are sent at once, so the chosen port is whichever answers first, not the
        // first in this list.
        val ports = arrayOf("56795", "56793", "56791", "56797", "56789")
        // The probe uses code 1016, the same code that pressVolumeUp sends.
        val probeXml = bodyTemplate.replace("@@COMMAND@@", "1016")

        for (port in ports) {
            val portUrl = url.replace("@@port@@", port)
            Retrofit.Builder()
                .baseUrl(portUrl)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(VrRemoteApi::class.java)
                .sendVrRemote(RequestBody.create(MediaType.get("application/xml"), probeXml))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnError(this::logProbeError)
                .onErrorReturn(this::emptyProbeBody)
                .subscribe { body -> handleProbeReply(this, port, callback, body) }
        }
    }

    private fun logProbeError(e: Throwable) { e.printStackTrace() }
    private fun emptyProbeBody(e: Throwable): ResponseBody? { return null }

    private fun handleProbeReply(remote: PhilipsXmlRemote, port: String, callback: () -> Unit, body: ResponseBody?) {
        body?.let {
            remote.url = remote.url.replace("@@port@@", port)
            callback()
        }
    }

    override fun pressYellow() = sendCommand("1050")
    override fun pressVolumeDown() = sendCommand("1017")
    override fun pressRed() = sendCommand("1055")
    override fun pressChannelDown() = sendCommand("1033")
    override fun pressRecord() = sendCommand("1051")
    override fun pressDigit9() = sendCommand("1009")
    override fun pressMute() = sendCommand("1013")
    override fun pressFastForward() = sendCommand("1028")
    override fun pressDigit8() = sendCommand("1008")
    override fun pressDigit7() = sendCommand("1007")
    override fun pressDigit6() = sendCommand("1006")
    override fun pressBack() = sendCommand("1037")
    override fun pressVolumeUp() = sendCommand("1016")
    override fun pressDigit5() = sendCommand("1005")
    override fun pressDigit3() = sendCommand("1003")
    override fun pressDigit4() = sendCommand("1004")
    override fun pressLeft() = sendCommand("1021")
    override fun pressDigit2() = sendCommand("1002")
    override fun pressHome() = sendCommand("1048")
    override fun pressGreen() = sendCommand("1054")
    override fun pressPause() = sendCommand("1024")
    override fun pressPlay() = sendCommand("1025")
    override fun pressDigit1() = sendCommand("1001")
    override fun pressDigit0() = sendCommand("1000")
    override fun pressRewind() = sendCommand("1027")
    override fun pressUp() = sendCommand("1020")
    /**
     * Exit has its own code here, unlike in the other remotes, where it reuses back.
     */
    override fun pressExit() = sendCommand("1010")
    override fun pressChannelUp() = sendCommand("1032")
    override fun pressConfirm() = sendCommand("1053")
    override fun pressStop() = sendCommand("1049")
    override fun pressDown() = sendCommand("1019")
    override fun pressBlue() = sendCommand("1052")
    override fun pressSource() = sendCommand("1056")
    override fun pressPower() = sendCommand("1012")
    override fun pressRight() = sendCommand("1022")
}
