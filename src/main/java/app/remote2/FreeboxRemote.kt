/*
 * Drives a box through HTTP key requests to a fixed host. A Retrofit KeyApi is built once at
 * construction, and each press method becomes one sendKey call carrying a remote code and a
 * command name. Requests run on the IO scheduler and their results are dropped. Failures are
 * printed and replaced by null, so the bare subscribe never sees an error.
 */
package app.remote2

import android.content.Context
import app.ads.KeyApi
import app.ads.RemoteControl
import com.google.gson.annotations.Expose
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class FreeboxRemote(private var context: Context) : RemoteControl {

    private var baseUrl = "http://hd1.freebox.fr"

    /**
     * Remote code sent with each key. An empty value means the fallback code is used instead.
     */
    @Expose private var pairingCode = ""
    private var service: KeyApi? = null

    init {
        service = Retrofit.Builder()
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .baseUrl(baseUrl)
            .build()
            .create(KeyApi::class.java)
    }

    /**
     * For example, with pairingCode empty, volume up becomes sendKey("123", "vol_inc"), while a
     * code such as "456" would be sent unchanged. If service is null, the safe calls skip the
     * request entirely.
     */
    private fun sendCommand(command: String) {
        // Falls back to the default remote code when none has been set
        val callingCode = pairingCode.takeIf { !it.isEmpty() } ?: "123"
        service?.sendKey(callingCode, command)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.doOnError(this::logError)
            ?.onErrorReturn(this::emptyResponse)
            ?.subscribe()
    }

    private fun logError(e: Throwable) { e.printStackTrace() }
    /**
     * Returning null lets onErrorReturn end the stream normally. This matters because subscribe()
     * is called without an error handler.
     */
    private fun emptyResponse(e: Throwable): Response<ResponseBody>? { return null }

    override fun pressYellow() = sendCommand("yellow")
    override fun pressVolumeDown() = sendCommand("vol_dec")
    override fun pressRed() = sendCommand("red")
    override fun pressChannelDown() = sendCommand("prgm_dec")
    override fun pressRecord() = sendCommand("rec")
    override fun pressDigit9() = sendCommand("9")
    override fun pressMute() = sendCommand("mute")
    override fun pressFastForward() = sendCommand("next")
    override fun pressDigit8() = sendCommand("8")
    override fun pressDigit7() = sendCommand("7")
    override fun pressDigit6() = sendCommand("6")
    override fun pressBack() = sendCommand("back")
    override fun pressVolumeUp() = sendCommand("vol_inc")
    override fun pressDigit5() = sendCommand("5")
    override fun pressDigit3() = sendCommand("3")
    override fun pressDigit4() = sendCommand("4")
    override fun pressLeft() = sendCommand("left")
    override fun pressDigit2() = sendCommand("2")
    override fun pressHome() = sendCommand("home")
    override fun pressGreen() = sendCommand("green")
    /**
     * Pause, play and stop all send the same "play" key.
     */
    override fun pressPause() = sendCommand("play")
    override fun pressPlay() = sendCommand("play")
    override fun pressDigit1() = sendCommand("1")
    override fun pressDigit0() = sendCommand("0")
    /**
     * Rewind and fast forward map to the box's previous and next commands, and exit reuses back.
     */
    override fun pressRewind() = sendCommand("prev")
    override fun pressUp() = sendCommand("up")
    override fun pressExit() = sendCommand("back")
    override fun pressChannelUp() = sendCommand("prgm_inc")
    override fun pressConfirm() = sendCommand("ok")
    override fun pressStop() = sendCommand("play")
    override fun pressDown() = sendCommand("down")
    override fun pressBlue() = sendCommand("blue")
    override fun pressSource() = sendCommand("tv")
    override fun pressPower() = sendCommand("power")
    override fun pressRight() = sendCommand("right")
}
