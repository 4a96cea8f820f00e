/*
 * Holds the app-wide TV device, its display brand and the RemoteControl used to send keys, and
 * builds that remote from the device's resolved manufacturer. initRemote chooses one of two
 * setups: by manufacturer, which wraps a GenericRemote for each known brand, or by model name,
 * which picks a network protocol class. For Panasonic, Philips and Sony, the model-name setup
 * first probes the TV over HTTP and decides from the status code. Setup reports completion through
 * local broadcasts, which the probe branches send later from an RxJava callback on the main
 * thread. clear resets all three fields, dismisses open dialogs and broadcasts REMOTE_CLEARED.
 */
package app.ads

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.remote2.AndroidKeyCommander
import app.remote2.AtvKeyRemote
import app.remote2.ConnectSdkRemoteController
import app.remote2.DefaultRemote
import app.remote2.FreeboxRemote
import app.remote2.HttpKeyCommander
import app.remote2.HttpTvRemote
import app.remote2.PhilipsJsonRemote
import app.remote2.PhilipsXmlRemote
import app.remote2.RetrofitRemote
import app.remote2.RetrofitRemoteController
import app.remote2.SamsungOsRemote
import app.remote2.SonyAndroidRemote
import app.remote2.SonyIrccRemote
import app.remote2.SoapRemoteCommander
import app.remote2.TcpKeyCommander
import app.remote2.WebSocketTvRemote
import app.remote2.WebViewTvRemote
import com.lgremote.view.R
import dialog.AllDialogsHolder
import dialog.MarketDialogHolder
import dialog.ProgressDialogHolder
import dialog.RemoteDialogHolder
import dialog.UpdateDialogHolder
import dialog.WifiDialogHolder
import generic.GenericRemote
import kupnp.controlpoint.Device
import okhttp3.MediaType
import okhttp3.RequestBody
import res.Brand
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.Locale

object RemoteManager {
    /**
     * Exposed as a static field, so Java callers reach the singleton as RemoteManager.instance.
     */
    @JvmField val instance = this
    /**
     * The device chosen by discovery. initRemote does nothing while it is null, and the probe
     * callbacks re-read it, so a clear() during a probe makes them return without touching remote.
     */
    var device: Device? = null
    /**
     * Display label set only by the setups below, because the setter is private. RemoteUtils
     * treats null, empty or the genericBrand string as not connected, so these branches alone
     * decide connectivity.
     */
    var brandName: String? = null
        private set
    /**
     * Current key sender. It starts as DefaultRemote, is reset to it by clear, and is replaced
     * only when a setup branch matches a brand and, where needed, a host.
     */
    var remote: RemoteControl =
        DefaultRemote()

    /**
     * Dialogs are dismissed before the state reset, and REMOTE_CLEARED is sent last, so receivers
     * see a null device and a DefaultRemote.
     */
    fun clear(context: Context) {
        clearCaches()
        device = null
        brandName = null
        remote = DefaultRemote()
        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(Intent("com.remote.universal.REMOTE_CLEARED"))
    }

    /**
     * Only calls the six dialog holders; no field of this object changes here.
     */
    fun clearCaches() {
        UpdateDialogHolder.dismiss()
        AllDialogsHolder.dismissAll()
        ProgressDialogHolder.dismiss()
        MarketDialogHolder.dismissAndNotify()
        WifiDialogHolder.dismissAndNotify()
        RemoteDialogHolder.dismissAndNotify()
    }

    /**
     * Entry point once a device is chosen. With a null device it returns without changing state,
     * so no INITIALIZED broadcast arrives.
     */
    fun initRemote(context: Context, fromManufacturer: Boolean) {
        if (device == null) return
        if (fromManufacturer) {
            setupFromManufacturer(context)
        } else {
            setupFromModelName(context)
        }
    }

    /**
     * Compares the lowercased resolved name for exact equality. A resolved "LG" becomes "lg" and
     * selects GenericRemote(context, Brand.lg), while a longer name such as "lg electronics"
     * matches no case.
     */
    private fun setupFromManufacturer(context: Context) {
        val manufacturer = AdManager.resolveBrandName(
            device?.manufacturer,
            device?.modelName
        ).lowercase()
        when (manufacturer) {
            "samsung" -> {
                brandName = "SAMSUNG"
                remote = GenericRemote(context, Brand.samsung)
            }
            "lg" -> {
                brandName = "LG"
                remote = GenericRemote(context, Brand.lg)
            }
            "sony" -> {
                brandName = "SONY"
                remote = GenericRemote(context, Brand.sony)
            }
            "panasonic" -> {
                brandName = "PANASONIC"
                remote = GenericRemote(context, Brand.panasonic)
            }
            "philips" -> {
                brandName = "PHILIPS"
                remote = GenericRemote(context, Brand.philips)
            }
            "toshiba" -> {
                brandName = "TOSHIBA"
                remote = GenericRemote(context, Brand.toshiba)
            }
            "tcl" -> {
                brandName = "TCL"
                remote = GenericRemote(context, Brand.tcl)
            }
            "grundig" -> {
                brandName = "GRUNDIG"
                remote = GenericRemote(context, Brand.grundig)
            }
            "telefunken" -> {
                brandName = "TELEFUNKEN"
                remote = GenericRemote(context, Brand.telefunken)
            }
            else -> {
                // Unknown brands get the genericBrand label, which RemoteUtils reads as not
                // connected; remote is left as it was.
                brandName = context.getString(R.string.genericBrand)
            }
        }
        // Sent for every branch, the generic one included, so a receiver cannot assume a usable
        // remote from this broadcast alone.
        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(Intent("com.remote.universal.REMOTE_INITIALIZED"))
    }

    /**
     * Branches are tested in the order written, by case-insensitive substring, and the first hit
     * wins. A name containing both "sony" and "lg" takes the Sony branch, and "telefunken" is
     * tested before "philips". The let-guarded branches set remote and broadcast only when host is
     * non-null, though brandName is set either way.
     */
    private fun setupFromModelName(context: Context) {
        val manufacturer = AdManager.resolveBrandName(
            device?.manufacturer,
            device?.modelName
        )
        when {
            manufacturer.contains("samsung", ignoreCase = true) -> {
                // Without a host, the Samsung branch returns before setting brandName or
                // broadcasting.
                val host = device?.host ?: return
                brandName = "SAMSUNG"
                // The OS string is derived from the model name. A null modelName makes the subject
                // null, which lands in the else branch and labels the device generic.
                when (device?.modelName?.let { TvOsDetector.detectOs(it) }) {
                    "TYZEN_OS" -> {
                        remote = WebSocketTvRemote(host)
                        LocalBroadcastManager.getInstance(context)
                            .sendBroadcast(Intent("com.remote.universal.REMOTE_INITIALIZED"))
                    }
                    "SAMSUNG_OS" -> {
                        remote = SamsungOsRemote(context, host)
                        LocalBroadcastManager.getInstance(context)
                            .sendBroadcast(Intent("com.remote.universal.REMOTE_INITIALIZED"))
                    }
                    "TRANSITION_OS" -> {
                        remote = WebViewTvRemote(host)
                        // TRANSITION_OS sends INIT_SAMSUNG_HJ first and then the common
                        // REMOTE_INITIALIZED.
                        LocalBroadcastManager.getInstance(context)
                            .sendBroadcast(Intent("com.remote.universal.INIT_SAMSUNG_HJ"))
                        LocalBroadcastManager.getInstance(context)
                            .sendBroadcast(Intent("com.remote.universal.REMOTE_INITIALIZED"))
                    }
                    else -> {
                        brandName = context.getString(R.string.genericBrand)
                        LocalBroadcastManager.getInstance(context)
                            .sendBroadcast(Intent("com.remote.universal.REMOTE_INITIALIZED"))
                    }
                }
            }

            manufacturer.contains("panasonic", ignoreCase = true) -> {
                brandName = "PANASONIC"
                // The !! requires a host here. The probe result arrives later on the main thread,
                // and the callback re-reads the host, returning if the device was cleared
                // meanwhile. Status 200 selects SoapRemoteCommander; any other code, including 0
                // from a failed request, selects AndroidKeyCommander and broadcasts
                // INIT_PANASONIC_ANDROID instead.
                sendPanasonicVolumeProbe(device?.host!!) { code: Int ->
                    val host = device?.host ?: return@sendPanasonicVolumeProbe
                    if (code == 200) {
                        remote = SoapRemoteCommander(host)
                        LocalBroadcastManager.getInstance(context)
                            .sendBroadcast(Intent("com.remote.universal.REMOTE_INITIALIZED"))
                    } else {
                        remote = AndroidKeyCommander(host)
                        LocalBroadcastManager.getInstance(context)
                            .sendBroadcast(Intent("com.remote.universal.INIT_PANASONIC_ANDROID"))
                    }
                }
            }

            // No probe is made; a host is enough to build PhilipsXmlRemote.
            manufacturer.contains("telefunken", ignoreCase = true) -> {
                brandName = "TELEFUNKEN"
                device?.host?.let { host ->
                    remote = PhilipsXmlRemote(host)
                    LocalBroadcastManager.getInstance(context)
                        .sendBroadcast(Intent("com.remote.universal.REMOTE_INITIALIZED"))
                }
            }

            manufacturer.contains("philips", ignoreCase = true) -> {
                brandName = "PHILIPS"
                // Probes port 1925. Status 200 picks PhilipsJsonRemote; anything else, such as 404
                // or 0 from a failed request, picks AtvKeyRemote and broadcasts
                // INIT_PHILIPS_ANDROID_NEW. As with Panasonic, a device cleared before the reply
                // ends the callback.
                initPhilips(device?.host!!) { code: Int ->
                    val host = device?.host ?: return@initPhilips
                    if (code == 200) {
                        remote = PhilipsJsonRemote(host)
                        LocalBroadcastManager.getInstance(context)
                            .sendBroadcast(Intent("com.remote.universal.REMOTE_INITIALIZED"))
                    } else {
                        remote = AtvKeyRemote(host)
                        LocalBroadcastManager.getInstance(context)
                            .sendBroadcast(Intent("com.remote.universal.INIT_PHILIPS_ANDROID_NEW"))
                    }
                }
            }

            manufacturer.contains("sony", ignoreCase = true) -> {
                brandName = "SONY"
                // The test is the reverse of the other probes: only a 404 picks SonyIrccRemote. A
                // 200, any other code, or 0 from a failed request all pick SonyAndroidRemote with
                // INIT_SONY_ANDROID_NEW.
                initSony(device?.host!!) { code: Int ->
                    val host = device?.host ?: return@initSony
                    if (code == 404) {
                        remote = SonyIrccRemote(host)
                        LocalBroadcastManager.getInstance(context)
                            .sendBroadcast(Intent("com.remote.universal.REMOTE_INITIALIZED"))
                    } else {
                        remote = SonyAndroidRemote(host)
                        LocalBroadcastManager.getInstance(context)
                            .sendBroadcast(Intent("com.remote.universal.INIT_SONY_ANDROID_NEW"))
                    }
                }
            }

            // The short "lg" substring is tested after the longer brand names above, so those win
            // when a name contains both.
            manufacturer.contains("lg", ignoreCase = true) -> {
                brandName = "LG"
                device?.host?.let { host ->
                    remote = ConnectSdkRemoteController(context, host)
                    LocalBroadcastManager.getInstance(context)
                        .sendBroadcast(Intent("com.remote.universal.INIT_LG"))
                }
            }

            // This branch needs no host: FreeboxRemote is built from the context alone, and
            // INIT_FREE is broadcast unconditionally.
            manufacturer.contains("free", ignoreCase = true) -> {
                brandName = "FREE"
                remote = FreeboxRemote(context)
                LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(Intent("com.remote.universal.INIT_FREE"))
            }

            manufacturer.contains("grundig", ignoreCase = true) -> {
                brandName = "GRUNDIG"
                device?.host?.let { host ->
                    remote = RetrofitRemoteController(host)
                    LocalBroadcastManager.getInstance(context)
                        .sendBroadcast(Intent("com.remote.universal.REMOTE_INITIALIZED"))
                }
            }

            manufacturer.contains("roku", ignoreCase = true) -> {
                brandName = "ROKU"
                device?.host?.let { host ->
                    remote = HttpTvRemote(host)
                    LocalBroadcastManager.getInstance(context)
                        .sendBroadcast(Intent("com.remote.universal.REMOTE_INITIALIZED"))
                }
            }

            manufacturer.contains("tcl", ignoreCase = true) -> {
                brandName = "TCL"
                device?.host?.let { host ->
                    remote = TcpKeyCommander(host)
                    LocalBroadcastManager.getInstance(context)
                        .sendBroadcast(Intent("com.remote.universal.REMOTE_INITIALIZED"))
                }
            }

            manufacturer.contains("continental", ignoreCase = true) -> {
                brandName = "CONTINENTAL"
                device?.host?.let { host ->
                    remote = HttpKeyCommander(host)
                    LocalBroadcastManager.getInstance(context)
                        .sendBroadcast(Intent("com.remote.universal.REMOTE_INITIALIZED"))
                }
            }

            // Reached only when no manufacturer matched. A null device or service list stringifies
            // to "null", which fails this case-sensitive "orange" test.
            device?.serviceList.toString().contains("orange") -> {
                brandName = "LIVEBOX"
                device?.host?.let { host ->
                    remote = RetrofitRemote(host)
                    LocalBroadcastManager.getInstance(context)
                        .sendBroadcast(Intent("com.remote.universal.REMOTE_INITIALIZED"))
                }
            }

            else -> {
                // Fallback: generic label, then describeDevice. The !! relies on initRemote having
                // checked device, and REMOTE_INITIALIZED is still sent.
                brandName = context.getString(R.string.genericBrand)
                RemoteUtils.describeDevice(device!!)
                LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(Intent("com.remote.universal.REMOTE_INITIALIZED"))
            }
        }
    }

    /**
     * Sends one SOAP X_SendKey envelope to port 55000 and reports only the HTTP status. The
     * request runs on the IO scheduler and the callback on the main thread. onErrorReturn turns
     * any failure into a null response, so a failure reaches the callback as 0 rather than as an
     * error.
     */
    private fun sendPanasonicVolumeProbe(ip: String, callback: (Int) -> Unit) {
        val xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope " +
            "xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" " +
            "s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">" +
            "<s:Body><u:X_SendKey xmlns:u=\"urn:panasonic-com:service:p00NetworkControl:1\">" +
            "<X_KeyEvent>@@COMMAND@@</X_KeyEvent></u:X_SendKey></s:Body></s:Envelope>"
        // The @@COMMAND@@ placeholder is swapped for the key event name before the body is built.
        val data = xml.replace("@@COMMAND@@", "NRC_VOLUP-ONOFF")
        val body = RequestBody.create(MediaType.get("application/xml"), data)
        // A new Retrofit client is built for each probe, with the device IP as its base URL, so
        // the probe always targets the host passed in.
        val retrofit = Retrofit.Builder()
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .baseUrl("http://$ip:55000")
            .build()
        val api = retrofit.create(PanasonicControlApi::class.java)
        api?.sendSoapKey(body)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.doOnError { it.printStackTrace() }
            ?.onErrorReturn { null }
            ?.subscribe { response ->
                callback(response?.code() ?: 0)
            }
    }

    /**
     * Requests system info on port 1925 and passes only the status code on; failures become 0 via
     * onErrorReturn.
     */
    private fun initPhilips(ip: String, callback: (Int) -> Unit) {
        val retrofit = Retrofit.Builder()
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .baseUrl("http://$ip:1925")
            .build()
        val api = retrofit.create(PhilipsApi::class.java)
        api.getSystemInfo()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .onErrorReturn { null }
            .doOnError { it.printStackTrace() }
            .subscribe { response ->
                callback(response?.code() ?: 0)
            }
    }

    /**
     * Requests the access-control resource on port 80, the default for plain http. As with the
     * other probes, only the status code is passed on, and failures map to 0.
     */
    private fun initSony(ip: String, callback: (Int) -> Unit) {
        val retrofit = Retrofit.Builder()
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .baseUrl("http://$ip")
            .build()
        val api = retrofit.create(SonyIrccApi::class.java)
        api.getAccessControl()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .onErrorReturn { null }
            .doOnError { it.printStackTrace() }
            .subscribe { response ->
                callback(response?.code() ?: 0)
            }
    }

    /**
     * Runs a case-insensitive substring test over a fixed list, so a mixed-case entry like "TPV"
     * still matches the lowercased name. It then accepts a service list containing "orange" or a
     * friendly name containing "bravia". A null device gives false, because the manufacturer
     * becomes "" and the other fields stringify to "null".
     */
    fun isSupportedDevice(device: Device?): Boolean {
        // Locale.US keeps the lowercasing independent of the phone's language settings.
        val manufacturer = device?.manufacturer?.lowercase(Locale.US) ?: ""
        val supported = arrayOf(
            "samsung",
            "panasonic",
            "access",
            "philips",
            "sony",
            "free",
            "ultralogic",
            "roku",
            "tcl",
            "continental",
            "TPV"
        )
        for (s in supported) {
            if (manufacturer.contains(s, ignoreCase = true)) return true
        }
        val services = (device?.serviceList).toString()
        if (services.contains("orange", ignoreCase = true)) return true
        val friendlyName = (device?.friendlyName).toString()
        if (friendlyName.contains("bravia", ignoreCase = true)) return true
        return false
    }
}
