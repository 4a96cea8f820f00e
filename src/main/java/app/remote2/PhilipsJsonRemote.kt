/*
 * Controls a TV through JSON key requests on port 1925 of the given ip. At construction a Retrofit
 * PhilipsApi is built and a scan request is fired to learn the TV's API version. Each press then
 * wraps one key name in a small JSON body and sends it with that version. All requests run on the
 * IO scheduler with replies delivered to the main thread, and send errors are printed and
 * swallowed.
 */
package app.remote2

import android.util.Log
import app.ads.PhilipsApi
import app.ads.RemoteControl
import app.model.ApiVersionInfo
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PhilipsJsonRemote(ip: String) : RemoteControl {

    private var url: String = "http://@@ip@@:1925"
    private var bodyTemplate: String = "{\"key\":\"@@COMMAND@@\"}"
    private var service: PhilipsApi? = null
    /**
     * This value is used until the scan reply has been parsed, so presses sent right after
     * construction go out with "6".
     */
    private var apiVersion: String = "6"

    init {
        url = url.replace("@@ip@@", ip)
        service = Retrofit.Builder()
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .baseUrl(url)
            .build()
            .create(PhilipsApi::class.java)
        // Must come after the service is built. If service were still null, the scan would be
        // skipped and the default version kept.
        fetchApiVersion()
    }

    private fun sendCommand(command: String) {
        // For example, "VolumeUp" gives the body {"key":"VolumeUp"}. The key is inserted without
        // escaping, so it must not contain quotes.
        val json = bodyTemplate.replace("@@COMMAND@@", command)
        val body = RequestBody.create(MediaType.get("application/json"), json)
        service?.sendInputKey(body, apiVersion)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.doOnError(this::logError)
            ?.onErrorReturn(this::emptyBody)
            ?.subscribe()
    }

    private fun logError(e: Throwable) { e.printStackTrace() }
    private fun emptyBody(e: Throwable): ResponseBody? { return null }

    // Asks the TV for its API version, which is then used in the command requests
    private fun fetchApiVersion() {
        // A failed scan becomes a null body through onErrorReturn and still reaches
        // parseApiVersion. logVersionError receives any errors that reach the subscriber.
        service?.scan()
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.onErrorReturn(this::emptyVersionBody)
            ?.subscribe(
                { body -> parseApiVersion(this, body) },
                this::logVersionError)
    }

    private fun emptyVersionBody(e: Throwable): ResponseBody? { return null }

    private fun parseApiVersion(remote: PhilipsJsonRemote, body: ResponseBody?) {
        val bodyString = body?.string()
        // The version number is stored as text, so a number of 6 gives "6". The write goes to the
        // remote passed in, which the scan callback sets to this instance.
        remote.apiVersion = Gson().fromJson(bodyString, ApiVersionInfo::class.java).version.number.toString()
    }

    private fun logVersionError(e: Throwable) { Log.e("CommandPhilips", "setApiVersion : $e") }

    override fun pressYellow() = sendCommand("YellowColour")
    override fun pressVolumeDown() = sendCommand("VolumeDown")
    override fun pressRed() = sendCommand("RedColour")
    override fun pressChannelDown() = sendCommand("ChannelStepDown")
    override fun pressRecord() = sendCommand("Record")
    override fun pressDigit9() = sendCommand("Digit9")
    override fun pressMute() = sendCommand("Mute")
    override fun pressFastForward() = sendCommand("FastForward")
    override fun pressDigit8() = sendCommand("Digit8")
    override fun pressDigit7() = sendCommand("Digit7")
    override fun pressDigit6() = sendCommand("Digit6")
    override fun pressBack() = sendCommand("Back")
    override fun pressVolumeUp() = sendCommand("VolumeUp")
    override fun pressDigit5() = sendCommand("Digit5")
    override fun pressDigit3() = sendCommand("Digit3")
    override fun pressDigit4() = sendCommand("Digit4")
    override fun pressLeft() = sendCommand("CursorLeft")
    override fun pressDigit2() = sendCommand("Digit2")
    override fun pressHome() = sendCommand("Home")
    override fun pressGreen() = sendCommand("GreenColour")
    /**
     * Pause and stop both send "Pause"; play sends "PlayPause".
     */
    override fun pressPause() = sendCommand("Pause")
    override fun pressPlay() = sendCommand("PlayPause")
    override fun pressDigit1() = sendCommand("Digit1")
    override fun pressDigit0() = sendCommand("Digit0")
    override fun pressRewind() = sendCommand("Rewind")
    override fun pressUp() = sendCommand("CursorUp")
    override fun pressExit() = sendCommand("Back")
    override fun pressChannelUp() = sendCommand("ChannelStepUp")
    override fun pressConfirm() = sendCommand("Confirm")
    override fun pressStop() = sendCommand("Pause")
    override fun pressDown() = sendCommand("CursorDown")
    override fun pressBlue() = sendCommand("BlueColour")
    override fun pressSource() = sendCommand("Source")
    /**
     * Power sends Standby, and exit shares Back with pressBack.
     */
    override fun pressPower() = sendCommand("Standby")
    override fun pressRight() = sendCommand("CursorRight")
}
