/*
 * Implements the remote-control interface by sending each button press as an HTTP request to port
 * 8080 on the given host. The requests go through a Retrofit service whose calls return RxJava
 * observables. Each press method passes one key code string to sendRequest, which fires the
 * request and discards the response. Errors are printed and then replaced with a null body, so the
 * stream completes instead of failing.
 */
package app.remote2

import app.ads.RemoteCommandApi
import app.ads.RemoteControl
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class RetrofitRemote(ip: String) : RemoteControl {
    /**
     * The ip text replaces the placeholder, so it becomes the host part of the base URL.
     */
    private var baseUrl = "http://@@ip@@:8080".replace("@@ip@@", ip)
    /**
     * Built once per instance. The Rx call adapter lets sendRemoteCommand return an observable
     * rather than a plain Call.
     */
    private var service: RemoteCommandApi? = Retrofit.Builder()
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .baseUrl(baseUrl)
        .build()
        .create(RemoteCommandApi::class.java)

    private fun sendRequest(keyCode: String) {

        // The first and third arguments are the same for every key. subscribeOn runs the request
        // on the IO scheduler, observeOn delivers the result on the Android main thread, and
        // subscribe() with no handlers ignores the body.
        this.service?.sendRemoteCommand("01", keyCode, "0")
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.doOnError(this::logError)
            ?.onErrorReturn(this::onErrorFallback)
            ?.subscribe()
    }

    private fun logError(e: Throwable) {
        e.printStackTrace()
    }

    /**
     * Returning null makes onErrorReturn emit one null item and then complete, so the subscriber
     * never receives the error.
     */
    private fun onErrorFallback(e: Throwable): ResponseBody? {
        return null // return null for completion
    }

    /**
     * Each button sends one fixed string. Some buttons share a code: Back and Exit both send 158,
     * and Stop, Play and Pause all send 164.
     */
    override fun pressProgYellow() { sendRequest("") }
    override fun pressVolumeDown() { sendRequest("114") }
    override fun pressProgRed() { sendRequest("") }
    override fun pressChannelDown() { sendRequest("403") }
    override fun pressMediaRecord() { sendRequest("167") }
    override fun press9() { sendRequest("521") }
    override fun pressMute() { sendRequest("113") }
    override fun pressMediaSkipForward() { sendRequest("159") }
    override fun press8() { sendRequest("520") }
    override fun press7() { sendRequest("519") }
    override fun press6() { sendRequest("518") }
    override fun pressBack() { sendRequest("158") }
    override fun pressVolumeUp() { sendRequest("115") }
    override fun press5() { sendRequest("517") }
    override fun press3() { sendRequest("515") }
    override fun press4() { sendRequest("516") }
    override fun pressDpadLeft() { sendRequest("105") }
    override fun press2() { sendRequest("514") }
    override fun pressMenu() { sendRequest("139") }
    override fun pressProgGreen() { sendRequest("") }
    override fun pressMediaStop() { sendRequest("164") }
    override fun pressMediaPlay() { sendRequest("164") }
    override fun press1() { sendRequest("513") }
    override fun press0() { sendRequest("512") }
    override fun pressMediaSkipBackward() { sendRequest("168") }
    override fun pressDpadUp() { sendRequest("103") }
    override fun pressExit() { sendRequest("158") }
    override fun pressChannelUp() { sendRequest("402") }
    override fun pressEnter() { sendRequest("352") }
    override fun pressMediaPause() { sendRequest("164") }
    override fun pressDpadDown() { sendRequest("108") }
    override fun pressProgBlue() { sendRequest("") }
    override fun pressTvInput() { sendRequest("") }
    override fun pressPower() { sendRequest("116") }
    override fun pressDpadRight() { sendRequest("106") }
}
