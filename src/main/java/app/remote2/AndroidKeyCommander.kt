/*
 * Maps each RemoteControl button to a KeyCode constant and forwards it as a short press through a
 * RemoteHandler that each instance creates for itself. All press methods funnel into sendKey,
 * which starts a coroutine on the main dispatcher and returns at once, so the caller never waits
 * for the key to go out. The only state is the client and the ip string, and disconnect() is the
 * one call an owner makes when done with the instance.
 */
package app.remote2

import app.ads.RemoteControl
import app.remote.RemoteHandler
import com.veltavo.atv.remote.KeyCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AndroidKeyCommander(ip: String) : RemoteControl {
    /**
     * Begins as the placeholder token and is overwritten in init with ip, so after construction it
     * holds exactly the ip passed in.
     */
    private var ipAddress = "@@ip@@"

    init {
        ipAddress = ipAddress.replace("@@ip@@", ip)
    }

    /**
     * Created when the instance is built; every press and disconnect() share this one client.
     */
    private val client = RemoteHandler()

    override fun pressRewind() {
        sendKey(KeyCode.KEYCODE_MEDIA_SKIP_BACKWARD)
    }

    override fun pressFastForward() {
        sendKey(KeyCode.KEYCODE_MEDIA_SKIP_FORWARD)
    }

    override fun pressLeft() {
        sendKey(KeyCode.KEYCODE_DPAD_LEFT)
    }

    override fun pressUp() {
        sendKey(KeyCode.KEYCODE_DPAD_UP)
    }

    override fun pressRight() {
        sendKey(KeyCode.KEYCODE_DPAD_RIGHT)
    }

    override fun pressDown() {
        sendKey(KeyCode.KEYCODE_DPAD_DOWN)
    }

    override fun pressPlay() {
        sendKey(KeyCode.KEYCODE_MEDIA_PLAY)
    }

    override fun pressPause() {
        sendKey(KeyCode.KEYCODE_MEDIA_PAUSE)
    }

    override fun pressInput() {
        sendKey(KeyCode.KEYCODE_TV_INPUT)
    }

    override fun pressStop() {
        sendKey(KeyCode.KEYCODE_MEDIA_STOP)
    }

    override fun pressRed() {
        sendKey(KeyCode.KEYCODE_PROG_RED)
    }

    override fun pressGreen() {
        sendKey(KeyCode.KEYCODE_PROG_GREEN)
    }

    override fun pressYellow() {
        sendKey(KeyCode.KEYCODE_PROG_YELLOW)
    }

    override fun pressBlue() {
        sendKey(KeyCode.KEYCODE_PROG_BLUE)
    }

    override fun pressRecord() {
        sendKey(KeyCode.KEYCODE_MEDIA_RECORD)
    }

    override fun pressChannelUp() {
        sendKey(KeyCode.KEYCODE_DPAD_UP)
    }

    override fun pressChannelDown() {
        sendKey(KeyCode.KEYCODE_DPAD_DOWN)
    }

    override fun pressBack() {
        sendKey(KeyCode.KEYCODE_BACK)
    }

    override fun pressExit() {
        sendKey(KeyCode.KEYCODE_BACK)
    }

    override fun pressEnter() {
        sendKey(KeyCode.KEYCODE_ENTER)
    }

    override fun pressVolumeUp() {
        sendKey(KeyCode.KEYCODE_VOLUME_UP)
    }

    override fun pressVolumeDown() {
        sendKey(KeyCode.KEYCODE_VOLUME_DOWN)
    }

    override fun pressPower() {
        sendKey(KeyCode.KEYCODE_POWER)
    }

    override fun pressMute() {
        sendKey(KeyCode.KEYCODE_MUTE)
    }

    override fun pressDigit0() {
        sendKey(KeyCode.KEYCODE_0)
    }

    override fun pressDigit1() {
        sendKey(KeyCode.KEYCODE_1)
    }

    override fun pressDigit2() {
        sendKey(KeyCode.KEYCODE_2)
    }

    override fun pressDigit3() {
        sendKey(KeyCode.KEYCODE_3)
    }

    override fun pressDigit4() {
        sendKey(KeyCode.KEYCODE_4)
    }

    override fun pressDigit5() {
        sendKey(KeyCode.KEYCODE_5)
    }

    override fun pressDigit6() {
        sendKey(KeyCode.KEYCODE_6)
    }

    override fun pressDigit7() {
        sendKey(KeyCode.KEYCODE_7)
    }

    override fun pressDigit8() {
        sendKey(KeyCode.KEYCODE_8)
    }

    override fun pressDigit9() {
        sendKey(KeyCode.KEYCODE_9)
    }

    override fun pressMenu() {
        sendKey(KeyCode.KEYCODE_MENU)
    }

    /**
     * Each press launches its own coroutine in GlobalScope on Dispatchers.Main, so client.sendKey
     * always runs on the main thread whichever thread pressed the button, and nothing here waits
     * for or reports its outcome.
     */
    private fun sendKey(key: KeyCode) {
        GlobalScope.launch(Dispatchers.Main) {
            // KeyPressType.SHORT is used for every key, so this class never sends a long press.
            client.sendKey(key, com.veltavo.atv.remote.KeyPressType.SHORT)
        }
    }

    /**
     * Owners call this when finished. It only calls client.disconnect() and does not cancel
     * coroutines already launched.
     */
    fun disconnect() {
        client.disconnect()
    }
}
