/*
 * Sends remote-control presses as HTTP requests to port 8085 on the given host through a Retrofit
 * KeyPackageApi service. The constructor builds the base URL and the service once. Every press
 * method then passes a fixed pair of code strings to sendRequest, which fires the call on an io
 * thread and forgets it. Failures are printed by logError and turned into a null value by
 * emptyResponseBody, so no error escapes to the caller and no result is returned.
 */
package app.remote2

import app.ads.KeyPackageApi
import app.ads.RemoteControl
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class HttpKeyCommander(ip: String) : RemoteControl {
    private var baseUrl = "http://@@ip@@:8085"
    private var service: KeyPackageApi?

    init {
        baseUrl = baseUrl.replace("@@ip@@", ip)

        // Retrofit.Builder.baseUrl throws IllegalArgumentException if the string is not a valid
        // http URL, so an ip that cannot form one makes the constructor fail.
        service = retrofit(baseUrl)
                .create(KeyPackageApi::class.java)
    }

    /**
     * Only the RxJava 1 call adapter is registered, which lets service methods return the rx
     * Observable that sendRequest chains on.
     */
    private fun retrofit(baseUrl: String): Retrofit = Retrofit.Builder()
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .baseUrl(baseUrl)
            .build()

    /**
     * subscribeOn moves the request onto Schedulers.io() whatever its place in the chain, and
     * observeOn delivers the outcome on the main thread. onErrorReturn is needed because the
     * argument-less subscribe() would otherwise raise OnErrorNotImplementedException for a failed
     * request. The returned Subscription is dropped, so a request cannot be cancelled.
     */
    private fun sendRequest(keyCode: String, keyValue: String) {
        service?.sendKeyPackage(
                keyCode,
                keyValue
        )
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.doOnError(::logError)
                ?.onErrorReturn(::emptyResponseBody)
                ?.subscribe()
    }

    /**
     * Side effect only; it prints the stack trace and lets the error continue on to onErrorReturn.
     */
    private fun logError(e: Throwable) {
        e.printStackTrace()
    }

    /**
     * Ignores the error and emits null, so the stream completes normally instead of ending in an
     * error.
     */
    private fun emptyResponseBody(e: Throwable): ResponseBody? {
        return null
    }

    /**
     * Each button sends its code pair unchanged; pressRewind, for example, calls sendKeyPackage
     * with "-2558" and "-3977" on the service.
     */
    override fun pressRewind() {
        sendRequest(
                "-2558",
                "-3977"
        )
    }

    override fun pressFastForward() {
        sendRequest(
                "-2555",
                "-4023"
        )
    }

    override fun pressLeft() {
        sendRequest(
                "-2495",
                "-4096"
        )
    }

    override fun pressUp() {
        sendRequest(
                "-2493",
                "-4094"
        )
    }

    override fun pressRight() {
        sendRequest(
                "-2494",
                "-4095"
        )
    }

    override fun pressDown() {
        sendRequest(
                "-2492",
                "-4093"
        )
    }

    override fun pressPlay() {
        sendRequest(
                "-2548",
                "-4015"
        )
    }

    override fun pressPause() {
        sendRequest(
                "-2480",
                "-4086"
        )
    }

    override fun pressInput() {
        sendRequest(
                "-2541",
                "-3992"
        )
    }

    override fun pressStop() {
        sendRequest(
                "-2545",
                "-4014"
        )
    }

    override fun pressRed() {
        sendRequest(
                "-2523",
                "-4030"
        )
    }

    override fun pressGreen() {
        sendRequest(
                "-2522",
                "-4029"
        )
    }

    override fun pressYellow() {
        sendRequest(
                "-2521",
                "-4028"
        )
    }

    override fun pressBlue() {
        sendRequest(
                "-2520",
                "-4027"
        )
    }

    override fun pressRecord() {
        sendRequest(
                "-2535",
                "-4010"
        )
    }

    override fun pressChannelUp() {
        sendRequest(
                "-2464",
                "-4026"
        )
    }

    override fun pressChannelDown() {
        sendRequest(
                "-2465",
                "-4025"
        )
    }

    override fun pressBack() {
        sendRequest(
                "-2542",
                "-3979"
        )
    }

    override fun pressExit() {
        sendRequest(
                "-2534",
                "-3998"
        )
    }

    override fun pressEnter() {
        sendRequest(
                "-2490",
                "13"
        )
    }

    override fun pressVolumeUp() {
        sendRequest(
                "-2475",
                "-4020"
        )
    }

    override fun pressVolumeDown() {
        sendRequest(
                "-2476",
                "-4019"
        )
    }

    override fun pressPower() {
        sendRequest(
                "-2544",
                "-4081"
        )
    }

    override fun pressMute() {
        sendRequest(
                "-2539",
                "-4018"
        )
    }

    override fun pressDigit0() {
        sendRequest(
                "-2524",
                "57"
        )
    }

    override fun pressDigit1() {
        sendRequest(
                "-2533",
                "48"
        )
    }

    override fun pressDigit2() {
        sendRequest(
                "-2532",
                "49"
        )
    }

    override fun pressDigit3() {
        sendRequest(
                "-2531",
                "50"
        )
    }

    override fun pressDigit4() {
        sendRequest(
                "-2530",
                "51"
        )
    }

    override fun pressDigit5() {
        sendRequest(
                "-2529",
                "52"
        )
    }

    override fun pressDigit6() {
        sendRequest(
                "-2528",
                "53"
        )
    }

    override fun pressDigit7() {
        sendRequest(
                "-2527",
                "54"
        )
    }

    override fun pressDigit8() {
        sendRequest(
                "-2526",
                "55"
        )
    }

    override fun pressDigit9() {
        sendRequest(
                "-2525",
                "56"
        )
    }

    override fun pressMenu() {
        sendRequest(
                "-2547",
                "-4078"
        )
    }
}
