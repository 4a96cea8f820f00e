/*
 * Implements the remote-control interface by sending each button as an Android TV key code through
 * a RemoteHandler client, always as a short press. Every press method maps its button to a KeyCode
 * and calls sendKey. sendKey launches a coroutine on the Default dispatcher in GlobalScope, so the
 * call returns at once and the send runs in the background, tied to no lifecycle. disconnect
 * simply passes through to the client.
 */
package app.remote2

import app.ads.RemoteControl
import app.remote.RemoteHandler
import com.veltavo.atv.remote.KeyCode
import com.veltavo.atv.remote.KeyPressType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SonyAndroidRemote(ip: String) : RemoteControl {
    private var address = "@@ip@@".replace("@@ip@@", ip)
    /**
     * There is one client per instance. Sends started by separate presses share it and may run at
     * the same time on Default's threads.
     */
    private val client = RemoteHandler()
    private fun sendKey(key: KeyCode) {
        // disconnect does not cancel these jobs, so a send that was already launched can still
        // reach the client after disconnect is called.
        GlobalScope.launch(Dispatchers.Default) {
            // Any exception thrown here is not caught in this class, and because the job has no
            // parent it goes to the coroutine's default exception handling.
            client.sendKey(key, KeyPressType.SHORT)
        }
    }
    fun disconnect() { client.disconnect() }

    /**
     * Most buttons map to the key code with the same name.
     */
    override fun pressProgYellow() { sendKey(KeyCode.KEYCODE_PROG_YELLOW) }
    override fun pressVolumeDown() { sendKey(KeyCode.KEYCODE_VOLUME_DOWN) }
    override fun pressProgRed() { sendKey(KeyCode.KEYCODE_PROG_RED) }
    /**
     * Channel down sends DPAD_DOWN, which is the same key that pressDpadDown sends.
     */
    override fun pressChannelDown() { sendKey(KeyCode.KEYCODE_DPAD_DOWN) }
    override fun pressMediaRecord() { sendKey(KeyCode.KEYCODE_MEDIA_RECORD) }
    override fun press9() { sendKey(KeyCode.KEYCODE_9) }
    override fun pressMute() { sendKey(KeyCode.KEYCODE_MUTE) }
    override fun pressMediaSkipForward() { sendKey(KeyCode.KEYCODE_MEDIA_SKIP_FORWARD) }
    override fun press8() { sendKey(KeyCode.KEYCODE_8) }
    override fun press7() { sendKey(KeyCode.KEYCODE_7) }
    override fun press6() { sendKey(KeyCode.KEYCODE_6) }
    override fun pressBack() { sendKey(KeyCode.KEYCODE_BACK) }
    override fun pressVolumeUp() { sendKey(KeyCode.KEYCODE_VOLUME_UP) }
    override fun press5() { sendKey(KeyCode.KEYCODE_5) }
    override fun press3() { sendKey(KeyCode.KEYCODE_3) }
    override fun press4() { sendKey(KeyCode.KEYCODE_4) }
    override fun pressDpadLeft() { sendKey(KeyCode.KEYCODE_DPAD_LEFT) }
    override fun press2() { sendKey(KeyCode.KEYCODE_2) }
    override fun pressMenu() { sendKey(KeyCode.KEYCODE_MENU) }
    override fun pressProgGreen() { sendKey(KeyCode.KEYCODE_PROG_GREEN) }
    override fun pressMediaStop() { sendKey(KeyCode.KEYCODE_MEDIA_STOP) }
    override fun pressMediaPlay() { sendKey(KeyCode.KEYCODE_MEDIA_PLAY) }
    override fun press1() { sendKey(KeyCode.KEYCODE_1) }
    override fun press0() { sendKey(KeyCode.KEYCODE_0) }
    override fun pressMediaSkipBackward() { sendKey(KeyCode.KEYCODE_MEDIA_SKIP_BACKWARD) }
    override fun pressDpadUp() { sendKey(KeyCode.KEYCODE_DPAD_UP) }
    /**
     * Exit and the channel keys send the Back, Up and Down key codes here.
     */
    override fun pressExit() { sendKey(KeyCode.KEYCODE_BACK) }
    override fun pressChannelUp() { sendKey(KeyCode.KEYCODE_DPAD_UP) }
    override fun pressEnter() { sendKey(KeyCode.KEYCODE_ENTER) }
    override fun pressMediaPause() { sendKey(KeyCode.KEYCODE_MEDIA_PAUSE) }
    override fun pressDpadDown() { sendKey(KeyCode.KEYCODE_DPAD_DOWN) }
    override fun pressProgBlue() { sendKey(KeyCode.KEYCODE_PROG_BLUE) }
    /**
     * The TV input and power buttons send their own dedicated keys, and these are also sent only
     * as SHORT presses.
     */
    override fun pressTvInput() { sendKey(KeyCode.KEYCODE_TV_INPUT) }
    override fun pressPower() { sendKey(KeyCode.KEYCODE_POWER) }
    override fun pressDpadRight() { sendKey(KeyCode.KEYCODE_DPAD_RIGHT) }

}
