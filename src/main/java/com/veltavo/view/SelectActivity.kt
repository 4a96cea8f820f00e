/*
 * Lists a fixed set of TV brands. When one is tapped, it either opens a market dialog for another
 * brand's remote or stores the device and starts this app's remote. Devices come from a hard-coded
 * list, not from discovery, and the activity is the click listener for every card.
 */
package com.veltavo.view

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DeviceAdapter
import app.ads.AdManager
import app.ads.RemoteManager
import base.BaseActivity
import com.lgremote.view.R
import dialog.DialogUtils
import kupnp.controlpoint.Device
import kupnp.controlpoint.DeviceDescription

class SelectActivity : BaseActivity(), View.OnClickListener {

    private lateinit var devices: List<DeviceDescription>
    private lateinit var adapter: DeviceAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select)

        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        progressBar.visibility = View.GONE

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = getString(R.string.title)

        // devices is lateinit, so it must be filled before the adapter takes it.
        loadDevices()
        adapter = DeviceAdapter(devices, this)

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        if (AdManager.isNativeAdEnabled()) loadAds()
    }

    private fun loadDevices() {
        // Each manufacturer string matches a branch of both AdManager resolvers: for example,
        // "ultralogic" resolves to brand "Grundig" and package "com.remote.universal.view". No
        // entry sets modelName.
        devices = listOf(
            DeviceDescription(device = Device(friendlyName = "SAMSUNG TV", manufacturer = "samsung")),
            DeviceDescription(device = Device(friendlyName = "PANASONIC TV", manufacturer = "panasonic")),
            DeviceDescription(device = Device(friendlyName = "TELEFUNKEN TV", manufacturer = "access")),
            DeviceDescription(device = Device(friendlyName = "PHILIPS TV", manufacturer = "philips")),
            DeviceDescription(device = Device(friendlyName = "SONY TV", manufacturer = "sony")),
            DeviceDescription(device = Device(friendlyName = "LG TV", manufacturer = "lg")),
            DeviceDescription(device = Device(friendlyName = "TOSHIBA TV", manufacturer = "toshiba")),
            DeviceDescription(device = Device(friendlyName = "GRUNDIG TV", manufacturer = "ultralogic")),
            DeviceDescription(device = Device(friendlyName = "TCL TV", manufacturer = "tcl"))
        )
    }

    override fun onClick(view: View) {
        // The adapter sets the tag to the list position, so a view without a tag is not a device
        // card.
        if (view.tag == null) return
        val pos = view.tag as Int
        val device = devices[pos].device
        device?.let {
            // For example, tapping "LG TV" gives brand "LG", and the check below passes when the
            // configured manufacturer is "lg" in any letter case.
            val brand = AdManager.resolveBrandName(it.manufacturer, it.modelName)
            val remotePackage = AdManager.resolveRemotePackage(it.manufacturer, it.modelName)
            // A brand other than this app's manufacturer is handed to the market dialog
            if (!brand.equals(AdManager.getManufacturer(), true)) {
                DialogUtils(this).showMarketDialog(brand, remotePackage)
                return
            }
            RemoteManager.device = it
        }
        // Reached when the brand matches or the device is null; the market-dialog path has already
        // returned and keeps this screen open.
        initBrandRemote(AdManager.isInterstitialEnabled())
        finish()
    }
}
