/*
 * Sends remote-control presses as SOAP X_SendKey requests to port 55000 on the given host. Each
 * press method picks a key string from the Commands companion and calls sendSoapCommand. That
 * method wraps the string in a fixed XML envelope and posts it through the Retrofit service built
 * in init. The request runs on an io thread, and errors are printed and replaced by a null value,
 * so callers get neither a result nor an exception.
 */
package app.remote2

import app.ads.PanasonicControlApi
import app.ads.RemoteControl
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SoapRemoteCommander(ip: String) : RemoteControl {
    private var service: PanasonicControlApi?
    private var baseUrl = "http://@@ip@@:55000"

    init {
        baseUrl = baseUrl.replace("@@ip@@", ip)

        service = retrofit(
                baseUrl
        ).create(PanasonicControlApi::class.java)
    }

    /**
     * Only the RxJava 1 call adapter is added, so sendSoapKey can return an Observable for
     * sendSoapCommand to chain.
     */
    private fun retrofit(baseUrl: String): Retrofit =
            Retrofit.Builder()
                    .addCallAdapterFactory(
                            RxJavaCallAdapterFactory.create()
                    )
                    .baseUrl(baseUrl)
                    .build()

    /**
     * The key string is pasted into the envelope without XML escaping, so it must not contain
     * characters such as < or &. Every Commands value consists of letters, digits, underscores and
     * one hyphen. For example, NRC_LEFT yields <X_KeyEvent>NRC_LEFT-ONOFF</X_KeyEvent>.
     */
    private fun sendSoapCommand(command: String) {
        val commandText =
                "<?xml version=\"1.0\" encoding=\"utf-8\"?>" +
                        "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" " +
                        "s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">" +
                        "<s:Body>" +
                        "<u:X_SendKey xmlns:u=\"urn:panasonic-com:service:p00NetworkControl:1\"><X_KeyEvent>" +
                        "@@COMMAND@@" +
                        "</X_KeyEvent></u:X_SendKey>" +
                        "</s:Body>" +
                        "</s:Envelope>"
        // The template holds the @@COMMAND@@ token once, so replace changes exactly one spot.
        val replacedCommandText = commandText.replace("@@COMMAND@@", command)

        // OkHttp's RequestBody.create(MediaType, String) adds charset=utf-8 when the media type
        // has none and encodes in UTF-8, matching the encoding named in the XML declaration.
        // subscribeOn puts the call on an io thread wherever it sits in the chain. onErrorReturn
        // keeps the argument-less subscribe() from raising OnErrorNotImplementedException on
        // failure. The Subscription is dropped, so nothing can cancel a sent key.
        service?.sendSoapKey(
                RequestBody.create(MediaType.get("application/xml"), replacedCommandText)
        )
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.doOnError(::logError)
                ?.onErrorReturn(::emptyResponse)
                ?.subscribe()
    }

    /**
     * Only prints the stack trace; the error then reaches onErrorReturn.
     */
    private fun logError(e: Throwable) {
        e.printStackTrace()
    }

    /**
     * Swaps any failure for a null Response so the stream ends without an error.
     */
    private fun emptyResponse(e: Throwable): Response<ResponseBody>? {
        return null
    }

    override fun pressRewind() {
        sendSoapCommand(Commands.NRC_REW)
    }

    override fun pressFastForward() {
        sendSoapCommand(Commands.NRC_FF)
    }

    override fun pressLeft() {
        sendSoapCommand(Commands.NRC_LEFT)
    }

    override fun pressUp() {
        sendSoapCommand(Commands.NRC_UP)
    }

    override fun pressRight() {
        sendSoapCommand(Commands.NRC_RIGHT)
    }

    override fun pressDown() {
        sendSoapCommand(Commands.NRC_DOWN)
    }

    override fun pressPlay() {
        sendSoapCommand(Commands.NRC_PLAY)
    }

    override fun pressPause() {
        sendSoapCommand(Commands.NRC_PAUSE)
    }

    override fun pressInput() {
        sendSoapCommand(Commands.NRC_CHG_INPUT)
    }

    override fun pressStop() {
        sendSoapCommand(Commands.NRC_STOP)
    }

    override fun pressRed() {
        sendSoapCommand(Commands.NRC_RED)
    }

    override fun pressGreen() {
        sendSoapCommand(Commands.NRC_GREEN)
    }

    override fun pressYellow() {
        sendSoapCommand(Commands.NRC_YELLOW)
    }

    override fun pressBlue() {
        sendSoapCommand(Commands.NRC_BLUE)
    }

    override fun pressRecord() {
        sendSoapCommand(Commands.NRC_REC)
    }

    override fun pressChannelDown() {
        sendSoapCommand(Commands.NRC_CH_DOWN)
    }

    override fun pressChannelUp() {
        sendSoapCommand(Commands.NRC_CH_UP)
    }

    /**
     * Back and Exit send the same NRC_RETURN key string.
     */
    override fun pressBack() {
        sendSoapCommand(Commands.NRC_RETURN)
    }

    override fun pressExit() {
        sendSoapCommand(Commands.NRC_RETURN)
    }

    override fun pressEnter() {
        sendSoapCommand(Commands.NRC_ENTER)
    }

    override fun pressVolumeDown() {
        sendSoapCommand(Commands.NRC_VOLDOWN)
    }

    override fun pressVolumeUp() {
        sendSoapCommand(Commands.NRC_VOLUP)
    }

    override fun pressPower() {
        sendSoapCommand(Commands.NRC_POWER)
    }

    override fun pressMute() {
        sendSoapCommand(Commands.NRC_MUTE)
    }

    override fun pressDigit0() {
        sendSoapCommand(Commands.NRC_D0)
    }

    override fun pressDigit1() {
        sendSoapCommand(Commands.NRC_D1)
    }

    override fun pressDigit2() {
        sendSoapCommand(Commands.NRC_D2)
    }

    override fun pressDigit3() {
        sendSoapCommand(Commands.NRC_D3)
    }

    override fun pressDigit4() {
        sendSoapCommand(Commands.NRC_D4)
    }

    override fun pressDigit5() {
        sendSoapCommand(Commands.NRC_D5)
    }

    override fun pressDigit6() {
        sendSoapCommand(Commands.NRC_D6)
    }

    override fun pressDigit7() {
        sendSoapCommand(Commands.NRC_D7)
    }

    override fun pressDigit8() {
        sendSoapCommand(Commands.NRC_D8)
    }

    override fun pressDigit9() {
        sendSoapCommand(Commands.NRC_D9)
    }

    override fun pressMenu() {
        sendSoapCommand(Commands.NRC_MENU)
    }

    /**
     * Named companion, so the keys are reachable both as Commands.X inside the class and as
     * SoapRemoteCommander.X outside. Each value is a key name with an -ONOFF suffix, sent as the
     * X_KeyEvent text.
     */
    companion object Commands {
        const val NRC_DOWN = "NRC_DOWN-ONOFF"
        const val NRC_UP = "NRC_UP-ONOFF"
        const val NRC_LEFT = "NRC_LEFT-ONOFF"
        const val NRC_RIGHT = "NRC_RIGHT-ONOFF"
        const val NRC_ENTER = "NRC_ENTER-ONOFF"
        const val NRC_PLAY = "NRC_PLAY-ONOFF"
        const val NRC_REW = "NRC_REW-ONOFF"
        const val NRC_PAUSE = "NRC_PAUSE-ONOFF"
        const val NRC_FF = "NRC_FF-ONOFF"
        const val NRC_STOP = "NRC_STOP-ONOFF"
        const val NRC_CHG_INPUT = "NRC_CHG_INPUT-ONOFF"
        const val NRC_RED = "NRC_RED-ONOFF"
        const val NRC_GREEN = "NRC_GREEN-ONOFF"
        const val NRC_YELLOW = "NRC_YELLOW-ONOFF"
        const val NRC_BLUE = "NRC_BLUE-ONOFF"
        const val NRC_REC = "NRC_REC-ONOFF"
        const val NRC_CH_UP = "NRC_CH_UP-ONOFF"
        const val NRC_CH_DOWN = "NRC_CH_DOWN-ONOFF"
        const val NRC_RETURN = "NRC_RETURN-ONOFF"
        const val NRC_VOLUP = "NRC_VOLUP-ONOFF"
        const val NRC_VOLDOWN = "NRC_VOLDOWN-ONOFF"
        const val NRC_POWER = "NRC_POWER-ONOFF"
        const val NRC_MUTE = "NRC_MUTE-ONOFF"
        const val NRC_MENU = "NRC_MENU-ONOFF"
        const val NRC_D0 = "NRC_D0-ONOFF"
        const val NRC_D1 = "NRC_D1-ONOFF"
        const val NRC_D2 = "NRC_D2-ONOFF"
        const val NRC_D3 = "NRC_D3-ONOFF"
        const val NRC_D4 = "NRC_D4-ONOFF"
        const val NRC_D5 = "NRC_D5-ONOFF"
        const val NRC_D6 = "NRC_D6-ONOFF"
        const val NRC_D7 = "NRC_D7-ONOFF"
        const val NRC_D8 = "NRC_D8-ONOFF"
        const val NRC_D9 = "NRC_D9-ONOFF"
    }
}
