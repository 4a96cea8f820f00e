package com.veltavo.view

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.ads.AdManager
import base.BaseActivity
import com.lgremote.view.R

/**
 * The app's start: the remote screen (RemoteControlFragment) under the action bar. The TV it
 * drives is the one SelectActivity or SearchActivity set last.
 */
class RemoteActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        AdManager.init(
            this, mapOf(
                "MANUFACTURER" to getString(R.string.manufacturer),
                "ADMOB_ID_TELECOMMANDE" to getString(R.string.admob_id_telecommande),
                "ADMOB_INTER" to getString(R.string.admob_inter),
                "ADMOB_NATIVE" to getString(R.string.admob_native)
            )
        )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_remote)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
    }
}
