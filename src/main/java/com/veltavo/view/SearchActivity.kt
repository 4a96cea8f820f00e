/*
 * Finds TV devices on the local network and lists them so the user can pick one. startSearch runs
 * four searches side by side: an SSDP multicast whose replies are fetched as device descriptions
 * and filtered, an HTTP probe of each address in the Wi-Fi subnet, one request to a fixed host,
 * and a DiscoveryManager listener that keeps only certain devices. Each search appends to the
 * shared devices list, mostly skipping hosts already listed, and notifies the adapter on the UI
 * thread. Tapping a row either shows a store dialog or stores the device in RemoteManager and
 * closes the screen.
 */
package com.veltavo.view

import app.adapter.DeviceAdapter
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.connectsdk.discovery.DiscoveryProvider
import com.connectsdk.discovery.provider.SSDPDiscoveryProvider
import com.connectsdk.service.DeviceService
import com.connectsdk.service.WebOSTVService
import com.connectsdk.service.command.ServiceCommandError
import com.lgremote.view.R
import dialog.DialogUtils
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kupnp.SSDPService
import kupnp.controlpoint.Device
import kupnp.controlpoint.DeviceDescription
import kupnp.controlpoint.getDeviceService
import okhttp3.HttpUrl
import app.ads.AdManager
import app.ads.KeyApi
import app.ads.PhilipsApi
import app.ads.RemoteManager
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SearchActivity : BaseActivity(), View.OnClickListener {
    private lateinit var progressBar: ProgressBar
    private lateinit var adapter: DeviceAdapter
    private lateinit var devices: MutableList<DeviceDescription>
    private lateinit var discoveryManager: DiscoveryManager
    /**
     * Holds only the SSDP search; refresh checks whether it has unsubscribed, which happens once
     * that stream completes or fails.
     */
    private lateinit var subscription: Subscription
    /**
     * Kept so a later search or onDestroy can remove this exact instance from the shared
     * DiscoveryManager.
     */
    private var discoveryListener: DiscoveryManagerListener? = null

    // first three octets of the Wi-Fi address, ending with a dot
    private val localSubnet: String
        get() {
            val wifiManager = this@SearchActivity.applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
            val ipByteArray = ByteArray(4)

            // The int address is read low byte first, so byte i comes from shifting by i*8: an int
            // whose bytes from the low end are 192, 168, 1, 5 becomes the address 192.168.1.5.
            for (i in 0 until ipByteArray.size) {

                val byteIntValue = (wifiManager.connectionInfo.ipAddress shr (i * 8) and 0xFF)
                ipByteArray[i] = byteIntValue.toByte()

            }

            InetAddress.getByAddress(ipByteArray).apply {
                return if (hostAddress == "0.0.0.0") { // no Wi-Fi address, fall back to a default subnet
                    "192.168.1."
                } else
                    hostAddress.substringBeforeLast(".") + "."
            }
        }

    private fun startSearch() {

        // Shared by the two lambdas below: set from each reply's LOCATION and then written into
        // the description's device as its host.
        lateinit var lastHost: String
        progressBar.visibility = View.VISIBLE

        // UPnP
        subscription = SSDPService.msearch().
                concatMap { message ->
                    val location = message.headers["LOCATION"] ?: ""

                    // The path is reset to root to give the base URL for getDeviceService; a
                    // header that does not parse as a URL yields an empty stream, so that reply is
                    // skipped.
                    val locationUrl = HttpUrl.parse(location)?.newBuilder()?.encodedPath("/")?.build()
                            ?: return@concatMap Observable.empty<DeviceDescription>()

                    // record host to detect duplicates
                    lastHost = locationUrl.host()

                    // Each description fetch gets one second; onExceptionResumeNext turns a
                    // timeout or other exception into an empty stream, so one slow or broken
                    // device does not end the whole search.
                    getDeviceService(locationUrl)
                            .getDeviceDescription(location)
                            .timeout(1, TimeUnit.SECONDS)
                            .onExceptionResumeNext(Observable.empty())
                }
                .doOnNext { deviceDescription ->

                    deviceDescription.device?.host = lastHost
                    // RemoteManager gives the starting verdict; the checks below run in order and
                    // the last matching one wins, so a description that passes the first check but
                    // has a gateway type ends up unsupported.
                    var deviceSupported : Boolean = RemoteManager.isSupportedDevice(deviceDescription.device)
                    // A description may lack manufacturer or deviceType: a missing one matches no
                    // check below.
                    if (deviceDescription.device?.manufacturer?.contains("my", true) == true){
                        deviceSupported = true
                        // Rewrites the manufacturer to a fixed brand name, which is what the
                        // adapter and onClick then see.
                        deviceDescription.device?.manufacturer = "Panasonic"
                    }

                    if (deviceDescription.device?.deviceType?.contains("gateway", true) == true){
                        deviceSupported = false
                    }

                    if (deviceDescription.device?.deviceType?.contains("wfadevice", true) == true){
                        deviceSupported = false
                    }


                    // This check runs on the list's text form; when the device or list is null,
                    // toString gives "null", which never matches.
                    if (deviceDescription.device?.serviceList.toString().contains("orange", true)){
                        deviceSupported = false
                    }

                    // For this manufacturer, only descriptions whose type mentions one of the two
                    // receiver names are kept.
                    if (deviceDescription.device?.manufacturer?.contains("samsung", true) == true && ( (deviceDescription.device?.deviceType?.contains("dialreceiver", true) != true) &&  (deviceDescription.device?.deviceType?.contains("remotecontrolreceiver", true) != true)  )){
                        deviceSupported = false
                    }


                    // Hosts are compared across every search, since each one sets device.host on
                    // what it adds.
                    val exist = devices.any { it.device?.host == lastHost }
                    if (!exist && deviceSupported) {
                        devices.add(deviceDescription)
                        // No observeOn is applied to this chain, so the adapter is notified
                        // through runOnUiThread.
                        runOnUiThread { adapter.notifyDataSetChanged() }
                    }

                }
                .doOnCompleted { runOnUiThread { progressBar.visibility = View.GONE } }
                .subscribe({ }, { it.printStackTrace() })

        // PHILIPS
        scanPhilipsSubnet()

        // FREEBOX
        scanFreebox()

        // INIT DISCOVERY MANAGER
        initDiscoveryManager()

    }

    /**
     * A failure or the one-second timeout becomes a null result through onErrorReturn, which the
     * code below treats as 0: a 200 adds the entry, while 0 or 404 adds nothing.
     */
    private fun scanFreebox() {
        Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl("http://hd1.freebox.fr")
                .build()
                .create(KeyApi::class.java)
                .scan()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .timeout(1, TimeUnit.SECONDS)
                .onErrorReturn { null }
                .doOnError { it.printStackTrace() }
                .subscribe { res ->

                    // no response or a 404 means no Freebox was found
                    val code = res?.code() ?: 0
                    if (code != 0 && code != 404) {
                        val device = Device().apply {
                            friendlyName = "Freebox TV"
                            host = "hd1.freebox.fr"
                            manufacturer = "Free"
                        }
                        val item = DeviceDescription(null, device)
                        devices.add(item)
                        runOnUiThread { adapter.notifyDataSetChanged() }
                    }
                }
    }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    private fun initDiscoveryManager() {
        // DiscoveryManager.getInstance relies on DiscoveryManager.init, which onCreate calls
        // before startSearch.
        discoveryManager = DiscoveryManager.getInstance().apply {

            registerDefaultDeviceTypes()

            setPairingLevel(DiscoveryManager.PairingLevel.ON)

            setServiceIntegration(false)

            try {
                // The casts match the nullable Class types the call expects; if the class lookup
                // fails, the error is printed and discovery starts with the default types only.
                registerDeviceService(WebOSTVService::class.java as Class<DeviceService?>, SSDPDiscoveryProvider::class.java as Class<DiscoveryProvider?>)
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }


            // A refresh replaces the listener of the last search, and onDestroy removes it.
            discoveryListener?.let { removeListener(it) }
            discoveryListener = object : DiscoveryManagerListener {
                override fun onDiscoveryFailed(manager: DiscoveryManager, error: ServiceCommandError) {
                }

                override fun onDeviceUpdated(manager: DiscoveryManager, device: ConnectableDevice) {
                }

                override fun onDeviceAdded(manager: DiscoveryManager, connectableDevice: ConnectableDevice) {

                    // A device is kept only if all three fields are set, its model or friendly
                    // name contains "lg" in any case, and its service id is one of the two strings
                    // below; a matching name with another service id is still dropped.
                    if (connectableDevice.modelName == null || connectableDevice.friendlyName == null || connectableDevice.serviceId == null ) return

                    if (!connectableDevice.modelName.contains("lg", true) && !connectableDevice.friendlyName.contains("lg", true)) return

                    if (connectableDevice.serviceId != "webOS TV" && connectableDevice.serviceId != "Netcast TV") return

                    // Compared with hosts from the other searches, so a TV already found by SSDP
                    // or the subnet probe is not listed twice.
                    val exist = devices.any { it.device?.host == connectableDevice.ipAddress }
                    if (!exist) {
                        val device = Device().apply {
                            friendlyName = connectableDevice.friendlyName
                            host = connectableDevice.ipAddress
                            manufacturer = "LG"
                        }
                        DeviceDescription(null, device).also {
                            devices.add(it)
                            runOnUiThread { adapter.notifyDataSetChanged() }
                        }
                    }
                }

                override fun onDeviceRemoved(manager: DiscoveryManager, device: ConnectableDevice) {
                }

            }
            addListener(discoveryListener)

            start()

        }
    }

    @Suppress("DEPRECATION")
    private fun scanPhilipsSubnet() {
        // One builder is reused; each baseUrl call replaces the previous address before build, so
        // each pass creates a client for a single host.
        val builder = Retrofit.Builder()
        val subnet = localSubnet
        for (i in 1..255) {
            builder
                    .baseUrl("http://$subnet$i:1925")
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(PhilipsApi::class.java)
                    .scan()
                    .doOnNext {
                        // onErrorReturn comes after this block, so only a probe that emits a
                        // response marks its address as found; this runs on an io thread, so the
                        // list update goes through runOnUiThread.
                        val exists = devices.any { it.device?.host == subnet + i }
                        if (!exists) {
                            val device = Device().apply {
                                friendlyName = "Philips TV"
                                host = subnet + i
                                manufacturer = "Philips"
                            }
                            val item = DeviceDescription(null, device)
                            devices.add(item)
                            runOnUiThread { adapter.notifyDataSetChanged() }
                        }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .onErrorReturn { null }
                    .subscribe()

        }
    }

    /**
     * Added without a duplicate check; the manufacturer comes from AdManager rather than from the
     * device.
     */
    private fun addManualDevice(ip: String) {
        val device = Device().apply {
            friendlyName = "Manually TV Added"
            host = ip
            manufacturer = AdManager.getManufacturer()
        }
        val item = DeviceDescription(null, device)
        devices.add(item)
        runOnUiThread { adapter.notifyDataSetChanged() }
    }

    override fun onClick(view: View) {
        if(view.tag != null)  {
            // The tag is cast to Int and used as an index into devices; a view without a tag is
            // ignored.
            devices[view.tag as Int].device?.apply{
                val label = AdManager.resolveBrandName(manufacturer, modelName)
                val remotePackage = AdManager.resolveRemotePackage(manufacturer, modelName)

                if (!label.contains(AdManager.getManufacturer(), true)) {
                    val dialog = DialogUtils(this@SearchActivity)
                    dialog.showMarketDialog(label,remotePackage)
                    // This return is inside an inline apply, so it leaves onClick and skips
                    // initNetworkRemote and finish.
                    return
                } else
                    RemoteManager.device = this
            }


            initNetworkRemote(AdManager.isInterstitialEnabled())
            finish()


        }

    }

    /**
     * The list and adapter must exist before addManualDevice and startSearch, since both notify
     * the adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_search)

        // The adapter holds this same list, so every add or clear must be followed by a notify
        // call. The field must not be reassigned.
        // The scans add to it from io threads while the list on screen reads it.
        devices = CopyOnWriteArrayList()
        adapter = DeviceAdapter(devices, this)

        progressBar = findViewById(R.id.progress_bar)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = getString(R.string.title_search)

        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(this@SearchActivity)
            adapter = this@SearchActivity.adapter
        }

        setSupportActionBar(toolbar)
        // Safe to force only because setSupportActionBar has just set the action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        intent.extras?.also {
            it.getString("IP")?.also {
                addManualDevice(it)
            }
        }

        // Must run before startSearch, because initDiscoveryManager fetches the instance this
        // creates.
        DiscoveryManager.init(applicationContext)

        startSearch()


        if (AdManager.isNativeAdEnabled())
            showNativeAd()
    }


    override fun onDestroy() {
        // The lateinit check prevents an UninitializedPropertyAccessException if the screen closes
        // before discovery was set up.
        if (::discoveryManager.isInitialized) {
            discoveryListener?.let { discoveryManager.removeListener(it) }
            discoveryManager.stop()
        }
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_refresh) {

            // Refresh only restarts once the SSDP stream has ended; pressing it during a search
            // still returns true but does nothing, and the other searches are not checked.
            if (subscription.isUnsubscribed) {
                devices.clear()
                adapter.notifyDataSetChanged()
                startSearch()
            }

            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
