/*
 * Sends remote key presses to a page loaded in a WebView by running javascript: URLs. Each URL
 * calls sendDeviceCommand with a command name and the fixed source 'InApp'. Every press method
 * builds one such URL and hands it to runScript, which loads it into myWebView. The WebView must
 * be assigned from outside before any press. WebView calls are bound to the thread that created
 * the view, so presses have to come from that thread.
 */
package app.remote2

import android.webkit.WebView
import app.ads.RemoteControl

class WebViewTvRemote(val host:String) :RemoteControl{

    /**
     * Being lateinit, a press made before assignment throws UninitializedPropertyAccessException
     * rather than being ignored.
     */
    lateinit var myWebView: WebView


    /**
     * Loading a javascript: URL runs the script in the current page instead of navigating away, so
     * sendDeviceCommand must already be defined there. If it is missing, the error stays inside
     * the page and nothing is thrown here.
     */
    fun runScript(command: String) {
        myWebView.loadUrl(command)
    }

    override fun pressRewind() {
        // Command names differ from method names: rewind sends Skip_Back and fast forward sends
        // Skip_Forward.
        runScript("javascript:sendDeviceCommand('Skip_Back','InApp')")
    }

    override fun pressSelect() {
        runScript("javascript:sendDeviceCommand('Select','InApp')")
    }

    override fun pressFastForward() {
        runScript("javascript:sendDeviceCommand('Skip_Forward','InApp')")
    }

    override fun pressLeft() {
        runScript("javascript:sendDeviceCommand('Navigate_Left','InApp')")
    }

    override fun pressPlay() {
        runScript("javascript:sendDeviceCommand('Play','InApp')")
    }

    override fun pressSource() {
        // The source button is sent as the Input command.
        runScript("javascript:sendDeviceCommand('Input','InApp')")
    }

    override fun pressRight() {
        runScript("javascript:sendDeviceCommand('Navigate_Right','InApp')")
    }

    override fun pressDown() {
        runScript("javascript:sendDeviceCommand('Navigate_Down','InApp')")
    }

    override fun pressOne() {
        // Digits are sent as the bare strings '0' to '9', one call per key.
        runScript("javascript:sendDeviceCommand('1','InApp')")
    }

    override fun pressTwo() {
        runScript("javascript:sendDeviceCommand('2','InApp')")
    }

    override fun pressThree() {
        runScript("javascript:sendDeviceCommand('3','InApp')")
    }

    override fun pressFour() {
        runScript("javascript:sendDeviceCommand('4','InApp')")
    }

    override fun pressFive() {
        runScript("javascript:sendDeviceCommand('5','InApp')")
    }

    override fun pressSix() {
        runScript("javascript:sendDeviceCommand('6','InApp')")
    }

    override fun pressSeven() {
        runScript("javascript:sendDeviceCommand('7','InApp')")
    }

    override fun pressEight() {
        runScript("javascript:sendDeviceCommand('8','InApp')")
    }

    override fun pressNine() {
        runScript("javascript:sendDeviceCommand('9','InApp')")
    }

    override fun pressZero() {
        runScript("javascript:sendDeviceCommand('0','InApp')")
    }

    override fun pressRed() {
        runScript("javascript:sendDeviceCommand('Red','InApp')")
    }

    override fun pressGreen() {
        runScript("javascript:sendDeviceCommand('Green','InApp')")
    }

    override fun pressYellow() {
        runScript("javascript:sendDeviceCommand('Yellow','InApp')")
    }

    override fun pressBlue() {
        runScript("javascript:sendDeviceCommand('Blue','InApp')")
    }

    override fun pressMenu() {
        runScript("javascript:sendDeviceCommand('Menu','InApp')")
    }

    override fun pressExit() {
        runScript("javascript:sendDeviceCommand('Exit','InApp')")
    }

    override fun pressBack() {
        runScript("javascript:sendDeviceCommand('Back','InApp')")
    }

    override fun pressUp() {
        runScript("javascript:sendDeviceCommand('Navigate_Up','InApp')")
    }

    override fun pressPower() {
        runScript("javascript:sendDeviceCommand('Power','InApp')")
    }

    override fun pressMute() {
        runScript("javascript:sendDeviceCommand('Mute','InApp')")
    }

    override fun pressStop() {
        runScript("javascript:sendDeviceCommand('Stop','InApp')")
    }

    override fun pressPause() {
        // Pause has its own command here, while HttpTvRemote sends keypress/play for both play and
        // pause.
        runScript("javascript:sendDeviceCommand('Pause','InApp')")
    }

    override fun pressVolumeUp() {
        runScript("javascript:sendDeviceCommand('Volume_Up','InApp')")
    }

    override fun pressVolumeDown() {
        runScript("javascript:sendDeviceCommand('Volume_Down','InApp')")
    }

    override fun pressChannelUp() {
        runScript("javascript:sendDeviceCommand('Channel_Up','InApp')")
    }

    override fun pressChannelDown() {
        runScript("javascript:sendDeviceCommand('Channel_Down','InApp')")
    }

    override fun pressRecord() {
        runScript("javascript:sendDeviceCommand('Record','InApp')")
    }
}
