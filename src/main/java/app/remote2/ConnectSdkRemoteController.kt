/*
 * Implements the remote-control interface by driving one TV that Connect SDK discovery has already
 * found at a given IP address. Construction searches the discovered devices for a match, attaches
 * a listener and hands the device to a picker; connectDevice then starts the connection. The
 * listener answers pairing requests with either a confirm dialog or a numeric code dialog, closes
 * those dialogs and sends a local broadcast once the device is ready, and tears everything down on
 * disconnect or failure. Each button method looks up a capability on the device at call time and
 * sends one command.
 */
package app.remote2

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ads.RemoteControl
import app.ads.RemoteManager
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.device.DevicePicker
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.service.DeviceService
import com.connectsdk.service.capability.KeyControl
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.PowerControl
import com.connectsdk.service.capability.TVControl
import com.connectsdk.service.capability.VolumeControl
import com.connectsdk.service.command.ServiceCommandError

/**
 * context is used to build the dialogs, to reach the input method service and to send the local
 * broadcast; ip is compared with discovered addresses ignoring case.
 */
class ConnectSdkRemoteController(
    val context: Context,
    private val ip: String
) : RemoteControl {

    /**
     * Both dialogs are kept so onDeviceReady can close whichever one is still open; each new
     * pairing request overwrites the reference, and the private setter keeps assignment inside
     * this class.
     */
    var pairingDialog: AlertDialog? = null
        private set
    var pairingCodeDialog: AlertDialog? = null
        private set

    /**
     * A single listener object is held so that disconnectAndClear can remove the same instance it
     * added in init.
     */
    private val deviceListener = object : ConnectableDeviceListener {

        override fun onDeviceReady(device: ConnectableDevice) {
            // A pairing dialog may still be on screen when pairing finishes; the isShowing check
            // skips dialogs that were already closed or never created.
            pairingDialog?.takeIf { it.isShowing }?.dismiss()
            pairingCodeDialog?.takeIf { it.isShowing }?.dismiss()

            // The broadcast goes out only after both dialogs have been closed, so receivers learn
            // the device is usable with no pairing prompt left open.
            LocalBroadcastManager.getInstance(context)
                .sendBroadcast(Intent("com.remote.universal.REMOTE_INITIALIZED"))
        }

        override fun onDeviceDisconnected(device: ConnectableDevice) {
            disconnectAndClear()
        }

        override fun onPairingRequired(
            device: ConnectableDevice,
            service: DeviceService,
            pairingType: DeviceService.PairingType
        ) {
            // FIRST_SCREEN only needs the user to confirm on the TV, so an informational dialog is
            // shown; PIN_CODE and MIXED need a typed code; any other type shows nothing.
            when (pairingType) {
                DeviceService.PairingType.FIRST_SCREEN -> showPairingConfirm()
                DeviceService.PairingType.PIN_CODE,
                DeviceService.PairingType.MIXED -> showPairingCodeEntry()

                else -> Unit
            }
        }

        // Capability changes need no handling here because every command fetches its capability
        // again on each press.
        override fun onCapabilityUpdated(
            device: ConnectableDevice,
            added: MutableList<String>,
            removed: MutableList<String>
        ) {
        }

        override fun onConnectionFailed(device: ConnectableDevice, error: ServiceCommandError) {
            disconnectAndClear()
        }
    }

    private var devicePicker: DevicePicker? = DevicePicker(Activity())
    private var device: ConnectableDevice? = null
    /**
     * Local guess of the mute state, starting at false and never read back from the TV, so the
     * first mute() call asks for mute on.
     */
    private var muted = false

    init {
        // Pick the discovered LG TV whose address matches the given one
        DiscoveryManager.getInstance().allDevices.forEach { (_, value) ->
            if (value.serviceId == "webOS TV" || value.serviceId == "Netcast TV") {
                // If several discovered entries match, each one gets the listener and is picked,
                // but device ends up holding the last match.
                if (value.ipAddress.equals(ip, true)) {
                    device = value
                    device?.addListener(deviceListener)
                    device?.setPairingType(null)
                    devicePicker?.pickDevice(device)
                }
            }
        }
    }

    /**
     * The Okay button has no action and only closes the dialog; pairing completes when the user
     * confirms on the TV and onDeviceReady fires.
     */
    private fun showPairingConfirm() {
        pairingDialog = AlertDialog.Builder(context)
            .setTitle("Pairing with TV")
            .setMessage("Please confirm the connection on your TV")
            .setPositiveButton("Okay", null)
            .setNegativeButton("Cancel") { _, _ ->
                devicePicker?.cancelPicker()
                // Cancelling also clears the RemoteManager through disconnectAndClear, not just
                // this device.
                disconnectAndClear()
            }
            .create()

        pairingDialog?.show()
    }

    private fun showPairingCodeEntry() {
        // Numeric input type brings up a number keypad for the pairing code.
        val editText = EditText(context).apply {
            inputType = android.text.InputType.TYPE_CLASS_NUMBER
        }

        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        pairingCodeDialog = AlertDialog.Builder(context)
            .setTitle("Enter Pairing Code on TV")
            .setView(editText)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val pairingCode = editText.text.toString().trim { it <= ' ' }
                // Success is reported later through the listener, whose onDeviceReady closes this
                // dialog.
                device?.sendPairingKey(pairingCode)
                // The keyboard is hidden explicitly because closing the dialog happens through the
                // button, not through the text field.
                imm.hideSoftInputFromWindow(editText.windowToken, 0)
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                devicePicker?.cancelPicker()
                disconnectAndClear()
                imm.hideSoftInputFromWindow(editText.windowToken, 0)
            }
            .create()

        pairingCodeDialog?.show()
        // Focus is requested first and the keyboard shown after 200 ms, giving the dialog window
        // time to attach before showSoftInput is called.
        editText.requestFocus()
        editText.postDelayed(
            { showKeyboard(editText) },
            200L
        )
    }

    private fun showKeyboard(editText: EditText) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Each button follows this pattern: with no matched device or a service lacking the
     * capability, the safe calls make the press do nothing, and the null listener means results
     * and errors are not reported.
     */
    override fun number7() {
        val keyControl = device?.getCapability(KeyControl::class.java)
        keyControl?.sendKeyCode(KeyControl.KeyCode.NUM_7, null)
    }

    override fun number8() {
        val keyControl = device?.getCapability(KeyControl::class.java)
        keyControl?.sendKeyCode(KeyControl.KeyCode.NUM_8, null)
    }

    override fun number9() {
        val keyControl = device?.getCapability(KeyControl::class.java)
        keyControl?.sendKeyCode(KeyControl.KeyCode.NUM_9, null)
    }

    override fun fastForward() {
        val mediaControl = device?.getCapability(MediaControl::class.java)
        mediaControl?.fastForward(null)
    }

    override fun number1() {
        val keyControl = device?.getCapability(KeyControl::class.java)
        keyControl?.sendKeyCode(KeyControl.KeyCode.NUM_1, null)
    }

    override fun number4() {
        val keyControl = device?.getCapability(KeyControl::class.java)
        keyControl?.sendKeyCode(KeyControl.KeyCode.NUM_4, null)
    }

    override fun number5() {
        val keyControl = device?.getCapability(KeyControl::class.java)
        keyControl?.sendKeyCode(KeyControl.KeyCode.NUM_5, null)
    }

    override fun number3() {
        val keyControl = device?.getCapability(KeyControl::class.java)
        keyControl?.sendKeyCode(KeyControl.KeyCode.NUM_3, null)
    }

    override fun number2() {
        val keyControl = device?.getCapability(KeyControl::class.java)
        keyControl?.sendKeyCode(KeyControl.KeyCode.NUM_2, null)
    }

    override fun up() {
        val keyControl = device?.getCapability(KeyControl::class.java)
        keyControl?.up(null)
    }

    override fun down() {
        val keyControl = device?.getCapability(KeyControl::class.java)
        keyControl?.down(null)
    }

    override fun right() {
        val keyControl = device?.getCapability(KeyControl::class.java)
        keyControl?.right(null)
    }

    override fun left() {
        val keyControl = device?.getCapability(KeyControl::class.java)
        keyControl?.left(null)
    }

    override fun number0() {
        val keyControl = device?.getCapability(KeyControl::class.java)
        keyControl?.sendKeyCode(KeyControl.KeyCode.NUM_0, null)
    }

    override fun enter() {
        val keyControl = device?.getCapability(KeyControl::class.java)
        keyControl?.sendKeyCode(KeyControl.KeyCode.ENTER, null)
    }

    override fun home() {
        val keyControl = device?.getCapability(KeyControl::class.java)
        keyControl?.home(null)
    }

    override fun exit() {
        val keyControl = device?.getCapability(KeyControl::class.java)
        // exit sends the same KeyControl back key as back.
        keyControl?.back(null)
    }

    override fun pause() {
        val mediaControl = device?.getCapability(MediaControl::class.java)
        mediaControl?.pause(null)
    }

    override fun volumeDown() {
        val volumeControl = device?.getCapability(VolumeControl::class.java)
        volumeControl?.volumeDown(null)
    }

    override fun mute() {
        val volumeControl = device?.getCapability(VolumeControl::class.java)
        // Toggles: each press asks for the opposite of what the last press set.
        muted = !muted
        // muted flips even when no VolumeControl is found, so the stored state changes although
        // nothing was sent.
        volumeControl?.setMute(muted, null)
    }

    override fun volumeUp() {
        val volumeControl = device?.getCapability(VolumeControl::class.java)
        volumeControl?.volumeUp(null)
    }

    override fun channelDown() {
        val tvControl = device?.getCapability(TVControl::class.java)
        tvControl?.channelDown(null)
    }

    override fun channelUp() {
        val tvControl = device?.getCapability(TVControl::class.java)
        tvControl?.channelUp(null)
    }

    override fun powerOff() {
        val powerControl = device?.getCapability(PowerControl::class.java)
        powerControl?.powerOff(null)
    }

    override fun rewind() {
        val mediaControl = device?.getCapability(MediaControl::class.java)
        mediaControl?.rewind(null)
    }

    override fun play() {
        val mediaControl = device?.getCapability(MediaControl::class.java)
        mediaControl?.play(null)
    }

    override fun stop() {
        val mediaControl = device?.getCapability(MediaControl::class.java)
        mediaControl?.stop(null)
    }

    /**
     * The colour keys, source and record have empty bodies in this controller, so these presses
     * have no effect.
     */
    override fun blue() {
    }

    override fun green() {
    }

    override fun yellow() {
    }

    override fun red() {
    }

    override fun source() {
    }

    override fun back() {
        val keyControl = device?.getCapability(KeyControl::class.java)
        keyControl?.back(null)
    }

    override fun record() {
    }

    override fun number6() {
        val keyControl = device?.getCapability(KeyControl::class.java)
        keyControl?.sendKeyCode(KeyControl.KeyCode.NUM_6, null)
    }

    /**
     * Disconnects only a connected device but always removes the listener, and clears the
     * RemoteManager even when no device was matched.
     */
    fun disconnectAndClear() {
        device?.let {
            if (it.isConnected) {
                it.disconnect()
            }
            it.removeListener(deviceListener)
        }

        RemoteManager.instance.clear(context)
    }

    fun connectDevice() {
        try {
            // connect() returns Unit, which is never null, so the Elvis branch runs only when
            // device is null, meaning no discovered entry matched ip; for example, an unknown ip
            // goes straight to disconnectAndClear.
            device?.connect() ?: disconnectAndClear()
        } catch (e: Exception) {
            // A thrown exception is printed and then handled the same way as a missing device.
            e.printStackTrace()
            disconnectAndClear()
        }
    }
}
