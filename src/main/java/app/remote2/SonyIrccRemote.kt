package app.remote2

import app.ads.RemoteControl
import app.ads.SonyIrccApi
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Sends each key as an X_SendIRCC SOAP envelope with the key's IRCC code to port 80.
 */
class SonyIrccRemote(ip: String) : RemoteControl {
    private val bodyTemplate = "<?xml version=\"1.0\"?><s:Envelope " +
        "xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" " +
        "s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>" +
        "<u:X_SendIRCC xmlns:u=\"urn:schemas-sony-com:service:IRCC:1\">" +
        "<IRCCCode>@@COMMAND@@</IRCCCode></u:X_SendIRCC></s:Body></s:Envelope>"
    private var service: SonyIrccApi? = Retrofit.Builder()
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .baseUrl("http://@@ip@@".replace("@@ip@@", ip))
        .build()
        .create(SonyIrccApi::class.java)

    private fun sendCommand(code: String) {
        val body = RequestBody.create(MediaType.get("text/xml; charset=UTF-8"), bodyTemplate.replace("@@COMMAND@@", code))
        service?.sendIrcc(body)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.doOnError(this::logError)
            ?.onErrorReturn(this::emptyBody)
            ?.subscribe()
    }

    private fun logError(e: Throwable) { e.printStackTrace() }
    private fun emptyBody(e: Throwable): ResponseBody? { return null }

    override fun power() = sendCommand("AAAAAQAAAAEAAAAVAw==")
    override fun volumeUp() = sendCommand("AAAAAQAAAAEAAAASAw==")
    override fun volumeDown() = sendCommand("AAAAAQAAAAEAAAATAw==")
    override fun mute() = sendCommand("AAAAAQAAAAEAAAAUAw==")
    override fun channelUp() = sendCommand("AAAAAQAAAAEAAAAQAw==")
    override fun channelDown() = sendCommand("AAAAAQAAAAEAAAARAw==")
    override fun up() = sendCommand("AAAAAQAAAAEAAAB0Aw==")
    override fun down() = sendCommand("AAAAAQAAAAEAAAB1Aw==")
    override fun left() = sendCommand("AAAAAQAAAAEAAAA0Aw==")
    override fun right() = sendCommand("AAAAAQAAAAEAAAAzAw==")
    override fun ok() = sendCommand("AAAAAQAAAAEAAABlAw==")
    override fun back() = sendCommand("AAAAAgAAAJcAAAAjAw==")
    override fun exit() = sendCommand("AAAAAQAAAAEAAABjAw==")
    override fun apps() = sendCommand("AAAAAQAAAAEAAABgAw==")
    override fun source() = sendCommand("AAAAAQAAAAEAAAAlAw==")
    override fun info() = sendCommand("AAAAAQAAAAEAAAA6Aw==")
    override fun red() = sendCommand("AAAAAgAAAJcAAAAlAw==")
    override fun green() = sendCommand("AAAAAgAAAJcAAAAmAw==")
    override fun yellow() = sendCommand("AAAAAgAAAJcAAAAnAw==")
    override fun blue() = sendCommand("AAAAAgAAAJcAAAAkAw==")
    override fun record() = sendCommand("AAAAAgAAAJcAAAAgAw==")
    override fun play() = sendCommand("AAAAAgAAAJcAAAAaAw==")
    override fun pause() = sendCommand("AAAAAgAAAJcAAAAZAw==")
    override fun stop() = sendCommand("AAAAAgAAAJcAAAAYAw==")
    override fun rewind() = sendCommand("AAAAAgAAAJcAAAAbAw==")
    override fun fastForward() = sendCommand("AAAAAgAAAJcAAAAcAw==")
    override fun digit0() = sendCommand("AAAAAQAAAAEAAAAJAw==")
    override fun digit1() = sendCommand("AAAAAQAAAAEAAAAAAw==")
    override fun digit2() = sendCommand("AAAAAQAAAAEAAAABAw==")
    override fun digit3() = sendCommand("AAAAAQAAAAEAAAACAw==")
    override fun digit4() = sendCommand("AAAAAQAAAAEAAAADAw==")
    override fun digit5() = sendCommand("AAAAAQAAAAEAAAAEAw==")
    override fun digit6() = sendCommand("AAAAAQAAAAEAAAAFAw==")
    override fun digit7() = sendCommand("AAAAAQAAAAEAAAAGAw==")
    override fun digit8() = sendCommand("AAAAAQAAAAEAAAAHAw==")
    override fun digit9() = sendCommand("AAAAAQAAAAEAAAAIAw==")
}
