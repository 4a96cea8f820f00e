/*
 * Implements the remote-control interface over HTTP: every button maps to a fixed pair of strings
 * that is sent to port 8085 of the given address through a Retrofit API created once at
 * construction. Each request is started and left to run on an I/O thread, so callers get neither a
 * result nor a failure signal.
 */
package app.remote2

import app.ads.KeyPackageApi
import app.ads.RemoteControl
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class RetrofitRemoteController(ip: String) : RemoteControl {

    /**
     * Nullable, but init assigns it before any method can be called, so the safe calls in
     * sendCommand find a service here.
     */
    private var service: KeyPackageApi? = null

    // @@ip@@ in the template is replaced with the device address
    private val baseUrl = "http://@@ip@@:8085".replace("@@ip@@", ip)

    init {
        // The RxJava call adapter lets sendKeyPackage return an Observable; baseUrl throws
        // IllegalArgumentException if the built URL cannot be parsed, for example when ip holds
        // characters that are not valid in a host.
        service = Retrofit.Builder()
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .baseUrl(baseUrl)
            .build()
            .create(KeyPackageApi::class.java)
    }

    // Fire-and-forget request; errors are printed and swallowed
    private fun sendCommand(group: String, code: String) {
        // subscribeOn runs the network call on the I/O scheduler and observeOn delivers results on
        // the main thread; onErrorReturn turns any failure into a null item, and the empty
        // subscribe ignores whatever arrives.
        service?.sendKeyPackage(group, code)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.doOnError { it.printStackTrace() }
            ?.onErrorReturn { null }
            ?.subscribe()
    }

    /**
     * Each button passes its own fixed group and code unchanged, both as strings, with the group
     * first.
     */
    override fun number7() {
        sendCommand("-2527", "54")
    }

    override fun number8() {
        sendCommand("-2526", "55")
    }

    override fun number9() {
        sendCommand("-2525", "56")
    }

    override fun fastForward() {
        sendCommand("-2555", "-4023")
    }

    override fun number1() {
        sendCommand("-2533", "48")
    }

    override fun number4() {
        sendCommand("-2530", "51")
    }

    override fun number5() {
        sendCommand("-2529", "52")
    }

    override fun number3() {
        sendCommand("-2531", "50")
    }

    override fun number2() {
        sendCommand("-2532", "49")
    }

    override fun up() {
        sendCommand("-2493", "-4094")
    }

    override fun down() {
        sendCommand("-2492", "-4093")
    }

    override fun right() {
        sendCommand("-2494", "-4095")
    }

    override fun left() {
        sendCommand("-2495", "-4096")
    }

    override fun number0() {
        sendCommand("-2524", "57")
    }

    override fun enter() {
        sendCommand("-2490", "13")
    }

    override fun home() {
        sendCommand("-2547", "-4078")
    }

    override fun exit() {
        sendCommand("-2542", "-3979")
    }

    override fun pause() {
        sendCommand("-2480", "-4086")
    }

    override fun volumeDown() {
        sendCommand("-2476", "-4019")
    }

    override fun mute() {
        sendCommand("-2539", "-4018")
    }

    override fun volumeUp() {
        sendCommand("-2475", "-4020")
    }

    override fun channelDown() {
        sendCommand("-2465", "-4025")
    }

    override fun channelUp() {
        sendCommand("-2464", "-4026")
    }

    override fun powerOff() {
        sendCommand("-2544", "-4081")
    }

    override fun rewind() {
        sendCommand("-2558", "-3977")
    }

    override fun play() {
        sendCommand("-2548", "-4015")
    }

    override fun stop() {
        sendCommand("-2545", "-4014")
    }

    /**
     * Unlike the Connect SDK controller, the colour keys, source and record send requests here.
     */
    override fun blue() {
        sendCommand("-2520", "-4027")
    }

    override fun green() {
        sendCommand("-2522", "-4029")
    }

    override fun yellow() {
        sendCommand("-2521", "-4028")
    }

    override fun red() {
        sendCommand("-2523", "-4030")
    }

    override fun source() {
        sendCommand("-2541", "-3992")
    }

    override fun back() {
        sendCommand("-2534", "-3998")
    }

    override fun record() {
        sendCommand("-2535", "-4010")
    }

    override fun number6() {
        sendCommand("-2528", "53")
    }
}
