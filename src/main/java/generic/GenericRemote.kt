package generic

import android.content.Context
import app.ads.IrTransmitter
import app.ads.RemoteControl

/**
 * The infrared remote of a brand picked from the list: each key sends the brand's code through
 * the phone's IR emitter. A brand without a code table sends nothing.
 */
class GenericRemote(context: Context, brand: String) : RemoteControl {

    private val codes: Map<String, String>? = IrTransmitter.brandCodes[brand]?.first()

    private fun send(key: String) {
        codes?.get(key)?.let { IrTransmitter.send(it) }
    }

    override fun power() = send("power")
    override fun volumeUp() = send("volumeUp")
    override fun volumeDown() = send("volumeDown")
    override fun mute() = send("mute")
    override fun channelUp() = send("channelUp")
    override fun channelDown() = send("channelDown")
    override fun up() = send("up")
    override fun down() = send("down")
    override fun left() = send("left")
    override fun right() = send("right")
    override fun ok() = send("ok")
    override fun back() = send("back")
    override fun exit() = send("exit")
    override fun apps() = send("apps")
    override fun source() = send("source")
    override fun info() = send("info")
    override fun threeD() = send("threeD")
    override fun red() = send("red")
    override fun green() = send("green")
    override fun yellow() = send("yellow")
    override fun blue() = send("blue")
    override fun record() = send("record")
    override fun play() = send("play")
    override fun pause() = send("pause")
    override fun stop() = send("stop")
    override fun rewind() = send("rewind")
    override fun fastForward() = send("fastForward")
    override fun digit0() = send("digit0")
    override fun digit1() = send("digit1")
    override fun digit2() = send("digit2")
    override fun digit3() = send("digit3")
    override fun digit4() = send("digit4")
    override fun digit5() = send("digit5")
    override fun digit6() = send("digit6")
    override fun digit7() = send("digit7")
    override fun digit8() = send("digit8")
    override fun digit9() = send("digit9")
}
