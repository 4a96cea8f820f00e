/*
 * Turns remote-control button presses into HTTP POSTs to port 8060 on the given ip, using a
 * RawPostApi that Retrofit builds once in init. Each press passes a fixed path to sendKey. sendKey
 * posts it on the io scheduler, observes on the main thread and hands the response to
 * checkResponse. Any status other than 200 or 204 sends the path again through launchApp. Calls
 * return at once, and errors are only printed.
 */
package app.remote2

import app.ads.RawPostApi
import app.ads.RemoteControl
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class HttpTvRemote(ip:String) : RemoteControl {
    private var baseUrl="http://@@ip@@:8060"
    private var api:RawPostApi?=null

    init {
        baseUrl = baseUrl.replace("@@ip@@", ip)
        api = Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build()
                .create(RawPostApi::class.java)

    }
    private fun launchApp(key: String) {
         // None of the paths sent from this class contain "launch", so for them installKey equals
         // key and the same POST is repeated once.
         val installKey=key.replace("launch", "install")
        api?.postToUrl(installKey)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.doOnError{t ->t.printStackTrace()}
                ?.onErrorReturn{t-> null}
                ?.subscribe()

    }

    // Anything but 200 or 204 (including a failed request) falls back to launchApp
    private fun checkResponse(r:Response<ResponseBody>?,key: String) {
        if (!(r?.code()==200
                        || r?.code()==204
                        )) {
            launchApp(key)
        }
    }

    private fun sendKey(key: String) {
        // onErrorReturn turns a failed request into a null Response, which checkResponse treats
        // like a bad status instead of an error reaching subscribe.
        api?.postToUrl(key)?.observeOn(AndroidSchedulers.mainThread())?.subscribeOn(Schedulers.io())?.doOnError{t ->t.printStackTrace()}
                ?.onErrorReturn{t-> null}
                ?.subscribe({response->checkResponse(response,key)})
    }

    override fun pressRewind() {
        sendKey("keypress/rev")

    }

    override fun pressPause() {
        sendKey("keypress/play")
    }

    override fun pressSelect() {
        sendKey("keypress/select")
    }

    override fun pressFastForward() {
        sendKey("keypress/fwd")
    }

    override fun pressLeft() { sendKey("keypress/left")
    }

    override fun pressPlay() {
        sendKey("keypress/play")
    }
    override fun pressUp() {
        sendKey("keypress/up")
    }

    override fun pressBack() { sendKey("keypress/back")
    }

    override fun pressRight() {
        sendKey("keypress/right")
    }

    override fun pressDown() {
        sendKey("keypress/down")
    }

}
