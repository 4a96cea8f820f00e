/*
 * Sends key presses for the RemoteControl interface as short presses through a RemoteHandler, each
 * one on its own coroutine on the IO dispatcher so that callers return at once. Every press method
 * maps to one KeyCode through sendKey, and several buttons share a code. disconnect is passed
 * straight to the handler.
 */
package app.remote2

import app.ads.RemoteControl
import app.remote.RemoteHandler
import com.veltavo.atv.remote.KeyCode
import com.veltavo.atv.remote.KeyPressType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AtvKeyRemote(ip: String) : RemoteControl {

    /**
     * Starts as a placeholder and holds the ip given to the constructor once init has replaced it.
     */
    private var ipAddress: String = "@@ip@@"
    private var sender: RemoteHandler

    init {
        ipAddress = ipAddress.replace("@@ip@@", ip)
        sender = RemoteHandler()
    }

    /**
     * The coroutine is launched in GlobalScope, so disconnect does not cancel it and nothing here
     * waits for it. Presses sent quickly may run in parallel on the IO pool, so this code does not
     * fix the order in which they reach the handler.
     */
    private fun sendKey(key: KeyCode) {
        GlobalScope.launch(Dispatchers.IO) { sender.sendKey(key, KeyPressType.SHORT) }
    }

    /**
     * Not part of RemoteControl. A send that was already launched can still run after this
     * returns.
     */
    fun disconnect() {
        sender.disconnect()
    }

    override fun pressYellow() = sendKey(KeyCode.KEYCODE_PROG_YELLOW)
    override fun pressVolumeDown() = sendKey(KeyCode.KEYCODE_VOLUME_DOWN)
    override fun pressRed() = sendKey(KeyCode.KEYCODE_PROG_RED)
    /**
     * Channel down uses the same D-pad code as pressDown, and pressChannelUp likewise matches
     * pressUp.
     */
    override fun pressChannelDown() = sendKey(KeyCode.KEYCODE_DPAD_DOWN)
    override fun pressRecord() = sendKey(KeyCode.KEYCODE_MEDIA_RECORD)
    override fun pressDigit9() = sendKey(KeyCode.KEYCODE_9)
    override fun pressMute() = sendKey(KeyCode.KEYCODE_MUTE)
    override fun pressFastForward() = sendKey(KeyCode.KEYCODE_MEDIA_SKIP_FORWARD)
    override fun pressDigit8() = sendKey(KeyCode.KEYCODE_8)
    override fun pressDigit7() = sendKey(KeyCode.KEYCODE_7)
    override fun pressDigit6() = sendKey(KeyCode.KEYCODE_6)
    override fun pressBack() = sendKey(KeyCode.KEYCODE_BACK)
    override fun pressVolumeUp() = sendKey(KeyCode.KEYCODE_VOLUME_UP)
    override fun pressDigit5() = sendKey(KeyCode.KEYCODE_5)
    override fun pressDigit3() = sendKey(KeyCode.KEYCODE_3)
    override fun pressDigit4() = sendKey(KeyCode.KEYCODE_4)
    override fun pressLeft() = sendKey(KeyCode.KEYCODE_DPAD_LEFT)
    override fun pressDigit2() = sendKey(KeyCode.KEYCODE_2)
    override fun pressHome() = sendKey(KeyCode.KEYCODE_HOME)
    override fun pressGreen() = sendKey(KeyCode.KEYCODE_PROG_GREEN)
    override fun pressPause() = sendKey(KeyCode.KEYCODE_MEDIA_PAUSE)
    override fun pressPlay() = sendKey(KeyCode.KEYCODE_MEDIA_PLAY)
    override fun pressDigit1() = sendKey(KeyCode.KEYCODE_1)
    override fun pressDigit0() = sendKey(KeyCode.KEYCODE_0)
    override fun pressRewind() = sendKey(KeyCode.KEYCODE_MEDIA_SKIP_BACKWARD)
    override fun pressUp() = sendKey(KeyCode.KEYCODE_DPAD_UP)
    /**
     * Exit sends the same back key as pressBack.
     */
    override fun pressExit() = sendKey(KeyCode.KEYCODE_BACK)
    override fun pressChannelUp() = sendKey(KeyCode.KEYCODE_DPAD_UP)
    override fun pressConfirm() = sendKey(KeyCode.KEYCODE_ENTER)
    override fun pressStop() = sendKey(KeyCode.KEYCODE_MEDIA_STOP)
    override fun pressDown() = sendKey(KeyCode.KEYCODE_DPAD_DOWN)
    override fun pressBlue() = sendKey(KeyCode.KEYCODE_PROG_BLUE)
    override fun pressSource() = sendKey(KeyCode.KEYCODE_TV_INPUT)
    override fun pressPower() = sendKey(KeyCode.KEYCODE_POWER)
    override fun pressRight() = sendKey(KeyCode.KEYCODE_DPAD_RIGHT)
}
