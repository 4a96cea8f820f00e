package app.remote2

import android.content.Context
import android.net.wifi.WifiManager
import android.util.Base64
import android.util.Log
import app.ads.RemoteControl
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.net.Socket
import java.util.concurrent.Executors

/**
 * Sends keys to older Samsung TVs over one TCP connection to port 55000: an authentication packet
 * naming this remote first, then one packet per key with the base64 key name.
 */
class SamsungOsRemote(context: Context, host: String) : RemoteControl {
    private val appName = "iphone.iapp.samsung"
    private val tvAppName = "iphone..iapp.samsung"
    private val remoteName = context.applicationInfo.loadLabel(context.packageManager).toString()
    @Suppress("DEPRECATION")
    private val macAddress = (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?)
        ?.connectionInfo?.macAddress ?: "02:00:00:00:00:00"
    private var socket: Socket? = null
    @Volatile private var output: OutputStream? = null
    /** One thread sends every press, so presses reach the TV in the order they were made. */
    private val sender = Executors.newSingleThreadExecutor()

    /**
     * Connects on its own thread; until the TV has been told who this remote is, presses are
     * dropped.
     */
    init {
        Thread {
            try {
                val connection = Socket(host, 55000)
                val payload = ByteArrayOutputStream().apply {
                    write(byteArrayOf(0x64, 0x00))
                    writeField(this, base64(connection.localAddress.hostAddress ?: ""))
                    writeField(this, base64(macAddress))
                    writeField(this, base64(remoteName))
                }.toByteArray()
                connection.getOutputStream().also {
                    it.write(packet(appName, payload))
                    it.flush()
                }
                socket = connection
                output = connection.getOutputStream()
            } catch (e: Exception) {
                Log.e("CommandSamsung", "init : $e")
            }
        }.start()
    }

    private fun base64(text: String): ByteArray = Base64.encode(text.toByteArray(), Base64.NO_WRAP)

    /** A little-endian length, then the bytes. */
    private fun writeField(out: ByteArrayOutputStream, bytes: ByteArray) {
        out.write(bytes.size and 0xFF)
        out.write(bytes.size shr 8 and 0xFF)
        out.write(bytes)
    }

    private fun packet(name: String, payload: ByteArray): ByteArray = ByteArrayOutputStream().apply {
        write(0x00)
        writeField(this, name.toByteArray())
        writeField(this, payload)
    }.toByteArray()

    private fun sendCommand(key: String) {
        sender.execute {
            try {
                val payload = ByteArrayOutputStream().apply {
                    write(byteArrayOf(0x00, 0x00, 0x00))
                    writeField(this, base64(key))
                }.toByteArray()
                output?.let {
                    it.write(packet(tvAppName, payload))
                    it.flush()
                }
            } catch (e: Exception) {
                Log.e("CommandSamsung", "sendCommand : $e")
            }
        }
    }

    override fun power() = sendCommand("KEY_POWER")
    override fun volumeUp() = sendCommand("KEY_VOLUP")
    override fun volumeDown() = sendCommand("KEY_VOLDOWN")
    override fun mute() = sendCommand("KEY_MUTE")
    override fun channelUp() = sendCommand("KEY_CHUP")
    override fun channelDown() = sendCommand("KEY_CHDOWN")
    override fun up() = sendCommand("KEY_UP")
    override fun down() = sendCommand("KEY_DOWN")
    override fun left() = sendCommand("KEY_LEFT")
    override fun right() = sendCommand("KEY_RIGHT")
    override fun ok() = sendCommand("KEY_ENTER")
    override fun back() = sendCommand("KEY_RETURN")
    override fun exit() = sendCommand("KEY_EXIT")
    override fun apps() = sendCommand("KEY_MENU")
    override fun source() = sendCommand("KEY_SOURCE")
    override fun red() = sendCommand("KEY_RED")
    override fun green() = sendCommand("KEY_GREEN")
    override fun yellow() = sendCommand("KEY_YELLOW")
    override fun blue() = sendCommand("KEY_BLUE")
    override fun record() = sendCommand("KEY_RECORD")
    override fun play() = sendCommand("KEY_PLAY")
    override fun pause() = sendCommand("KEY_PAUSE")
    override fun stop() = sendCommand("KEY_STOP")
    override fun rewind() = sendCommand("KEY_BACKWARD")
    override fun fastForward() = sendCommand("KEY_FORWARD")
    override fun digit0() = sendCommand("KEY_0")
    override fun digit1() = sendCommand("KEY_1")
    override fun digit2() = sendCommand("KEY_2")
    override fun digit3() = sendCommand("KEY_3")
    override fun digit4() = sendCommand("KEY_4")
    override fun digit5() = sendCommand("KEY_5")
    override fun digit6() = sendCommand("KEY_6")
    override fun digit7() = sendCommand("KEY_7")
    override fun digit8() = sendCommand("KEY_8")
    override fun digit9() = sendCommand("KEY_9")
}
