/*
 * Drives the watch's MainActivity with local broadcasts and checks the message text and progress
 * bar shown for each one. It then checks that a Wi-Fi success and each remote button send one
 * message path to every connected phone node. start() clears the node list and the sent records,
 * so each test begins with no phone. The order of steps matters: nodes are added only after the
 * status broadcasts, and receivers are inspected only after the activity is destroyed.
 */
package com.dalvaren.view

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.context
import app.waitUntil
import com.google.android.gms.wearable.Wearable
import com.lgremote.view.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WatchScreenTest {

    @Before
    fun start() {
        Wearable.NodeApi.clearNodes()
        Wearable.MessageApi.clearSent()
    }

    /**
     * Joins the first two entries of each sent record, node and path, so "phone-a" and
     * "/start-scan" give "phone-a/start-scan".
     */
    private fun paths() = Wearable.MessageApi.getSent().map { it[0] + it[1] }

    @Test
    fun broadcastsDriveTheScreenAndButtonsReachEveryPhone() {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            .setClassName(context, MainActivity::class.java.name)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val watch = controller.get()
        // Broadcasts are delivered through the main looper, so idling it runs the activity's
        // receiver before the next assertion reads the screen.
        fun send(action: String) {
            context.sendBroadcast(Intent(action))
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        fun message() = watch.findViewById<TextView>(R.id.message).text.toString()
        fun progress() = watch.findViewById<View>(R.id.progressBar).visibility
        // With no node added yet, the screen settles on the no-phone message; this polls because
        // that text may be set after setup returns.
        waitUntil { message() == context.getString(R.string.aucunMobile) }

        send("wifiLoading")
        assertEquals(context.getString(R.string.searchWifi), message())
        assertEquals(View.VISIBLE, progress())
        send("wifiKo")
        assertEquals(context.getString(R.string.aucunWifi), message())
        assertEquals(View.INVISIBLE, progress())
        send("teleSearch")
        assertEquals(context.getString(R.string.rechercheTV), message())
        assertEquals(View.VISIBLE, progress())
        send("teleComNotFound")
        assertEquals(context.getString(R.string.aucuneDetection), message())
        assertEquals(View.INVISIBLE, progress())

        Wearable.NodeApi.addNode("phone-a")
        Wearable.NodeApi.addNode("phone-b")
        send("wifiOk")
        // Polls because the messages may go out after the broadcast has been handled; two entries
        // means one for each phone.
        waitUntil { paths().size == 2 }
        assertEquals(setOf("phone-a/start-scan", "phone-b/start-scan"), paths().toSet())

        send("teleComFound")
        val buttons = mapOf(R.id.pana_volumePlus to "/vol-plus", R.id.pana_volumeMoins to "/vol-moins",
            R.id.pana_chainePlus to "/prog-plus", R.id.pana_chaineMoins to "/prog-moins")
        for ((id, path) in buttons) {
            Wearable.MessageApi.clearSent()
            watch.findViewById<View>(id).performClick()
            waitUntil { paths().size == 2 }
            assertEquals(setOf("phone-a$path", "phone-b$path"), paths().toSet())
        }

        controller.pause().stop().destroy()
        // Destroying the activity must unregister its receiver, so no registered filter may still
        // hold the teleComFound action.
        assertFalse(shadowOf(watch.application).registeredReceivers.any { it.intentFilter.hasAction("teleComFound") })
    }
}
