/*
 * Sends remote-control presses as one-line XML setKey messages over a raw TCP socket to port 4123
 * on the given host. The constructor starts a thread that opens the socket and sets writer. Every
 * press method fills commandTemplate with a key name from Commands and hands the text to
 * sendCommand, which writes it on a single-thread executor. writer is the state shared by the two
 * threads, and a press only goes out if the connection has already succeeded when its task runs.
 */
package app.remote2

import android.util.Log
import app.ads.RemoteControl
import java.io.PrintWriter
import java.net.Socket
import java.util.concurrent.Executors

class TcpKeyCommander(host: String) : RemoteControl {
    /**
     * Every message is a key-down action and only the keyCode attribute changes; pressLeft, for
     * example, sends keyCode="TR_KEY_LEFT".
     */
    private val commandTemplate = "<?xml version=\"1.0\" encoding=\"utf-8\"?>" +
            "<root><action name=\"setKey\" eventAction=\"TR_DOWN\" keyCode=\"@@COMMAND@@\" /></root>"
    /**
     * Set by the connecting thread together with writer.
     */
    private var socket: Socket? = null
    /**
     * Volatile because it is set on the connecting thread and read on the executor thread; until
     * that happens it is null.
     */
    @Volatile private var writer: PrintWriter? = null
    /**
     * One worker thread, which keeps socket writes off the thread that pressed the button.
     */
    private val sender = Executors.newSingleThreadExecutor()

    init {
        // The connection is made on its own thread so the constructor does not block on name
        // lookup or the TCP handshake. Android also throws NetworkOnMainThreadException for socket
        // work on the main thread.
        Thread {
            try {
                // If the host cannot be resolved or refuses the connection, the exception is
                // logged and writer stays null, so every later press is silently dropped.
                socket = Socket(host, 4123).also {
                    writer = it.getOutputStream()?.let { stream -> PrintWriter(stream) }
                }
            } catch (e: Exception) {
                Log.e(
                        "CommandTCL",
                        "init : $e"
                )
            }
        }.start()
    }

    /**
     * Returns as soon as the task is queued, with no report of whether the text was written.
     */
    private fun sendCommand(command: String) {
        // One thread sends every press, so presses reach the socket in the order they were made.
        sender.execute {
            try {
                // A null writer, whether not yet connected or failed, makes both calls no-ops, so
                // the press is lost rather than held for later. println ends the message with a
                // line separator, which puts one command on each line.
                writer?.println(command)
                // A PrintWriter over a raw stream does not auto-flush, so without this the text
                // could stay in its buffer and never reach the socket.
                writer?.flush()
            } catch (e: Exception) {
                Log.e(
                        "CommandTCL",
                        "sendCommande : $e"
                )
            }
        }
    }

    override fun pressRewind() {
        sendCommand(commandTemplate.replace("@@COMMAND@@", Commands.TR_KEY_PREVIOUS))
    }

    override fun pressFastForward() {
        sendCommand(commandTemplate.replace("@@COMMAND@@", Commands.TR_KEY_NEXT))
    }

    override fun pressLeft() {
        sendCommand(commandTemplate.replace("@@COMMAND@@", Commands.TR_KEY_LEFT))
    }

    override fun pressUp() {
        sendCommand(commandTemplate.replace("@@COMMAND@@", Commands.TR_KEY_UP))
    }

    override fun pressRight() {
        sendCommand(commandTemplate.replace("@@COMMAND@@", Commands.TR_KEY_RIGHT))
    }

    override fun pressDown() {
        sendCommand(commandTemplate.replace("@@COMMAND@@", Commands.TR_KEY_DOWN))
    }

    /**
     * Pause and play both send TR_KEY_PLAYPAUSE, so the two produce the identical message.
     */
    override fun pressPause() {
        sendCommand(commandTemplate.replace("@@COMMAND@@", Commands.TR_KEY_PLAYPAUSE))
    }

    override fun pressPlay() {
        sendCommand(commandTemplate.replace("@@COMMAND@@", Commands.TR_KEY_PLAYPAUSE))
    }

    override fun pressStop() {
        sendCommand(commandTemplate.replace("@@COMMAND@@", Commands.TR_KEY_PLAYPAUSE))
    }

    override fun pressInput() {
        sendCommand(commandTemplate.replace("@@COMMAND@@", Commands.TR_KEY_SOURCE))
    }

    override fun pressRed() {
        sendCommand(commandTemplate.replace("@@COMMAND@@", Commands.TR_KEY_RED))
    }

    override fun pressGreen() {
        sendCommand(commandTemplate.replace("@@COMMAND@@", Commands.TR_KEY_GREEN))
    }

    override fun pressYellow() {
        sendCommand(commandTemplate.replace("@@COMMAND@@", Commands.TR_KEY_YELLOW))
    }

    override fun pressBlue() {
        sendCommand(commandTemplate.replace("@@COMMAND@@", Commands.TR_KEY_BLUE))
    }

    override fun pressRecord() {
        sendCommand(commandTemplate.replace("@@COMMAND@@", Commands.TR_KEY_REC))
    }

    override fun pressChannelUp() {
        sendCommand(commandTemplate.replace("@@COMMAND@@", Commands.TR_KEY_CH_UP))
    }

    override fun pressChannelDown() {
        sendCommand(commandTemplate.replace("@@COMMAND@@", Commands.TR_KEY_CH_DOWN))
    }

    override fun pressBack() {
        sendCommand(commandTemplate.replace("@@COMMAND@@", Commands.TR_KEY_BACK))
    }

    override fun pressExit() {
        sendCommand(commandTemplate.replace("@@COMMAND@@", Commands.TR_KEY_EXIT))
    }

    override fun pressEnter() {
        sendCommand(commandTemplate.replace("@@COMMAND@@", Commands.TR_KEY_OK))
    }

    override fun pressVolumeUp() {
        sendCommand(commandTemplate.replace("@@COMMAND@@", Commands.TR_KEY_VOL_UP))
    }

    override fun pressVolumeDown() {
        sendCommand(commandTemplate.replace("@@COMMAND@@", Commands.TR_KEY_VOL_DOWN))
    }

    override fun pressPower() {
        sendCommand(commandTemplate.replace("@@COMMAND@@", Commands.TR_KEY_POWER))
    }

    override fun pressMute() {
        sendCommand(commandTemplate.replace("@@COMMAND@@", Commands.TR_KEY_MUTE))
    }

    override fun pressDigit0() {
        sendCommand(commandTemplate.replace("@@COMMAND@@", Commands.TR_KEY_0))
    }

    override fun pressDigit1() {
        sendCommand(commandTemplate.replace("@@COMMAND@@", Commands.TR_KEY_1))
    }

    override fun pressDigit2() {
        sendCommand(commandTemplate.replace("@@COMMAND@@", Commands.TR_KEY_2))
    }

    override fun pressDigit3() {
        sendCommand(commandTemplate.replace("@@COMMAND@@", Commands.TR_KEY_3))
    }

    override fun pressDigit4() {
        sendCommand(commandTemplate.replace("@@COMMAND@@", Commands.TR_KEY_4))
    }

    override fun pressDigit5() {
        sendCommand(commandTemplate.replace("@@COMMAND@@", Commands.TR_KEY_5))
    }

    override fun pressDigit6() {
        sendCommand(commandTemplate.replace("@@COMMAND@@", Commands.TR_KEY_6))
    }

    override fun pressDigit7() {
        sendCommand(commandTemplate.replace("@@COMMAND@@", Commands.TR_KEY_7))
    }

    override fun pressDigit8() {
        sendCommand(commandTemplate.replace("@@COMMAND@@", Commands.TR_KEY_8))
    }

    override fun pressDigit9() {
        sendCommand(commandTemplate.replace("@@COMMAND@@", Commands.TR_KEY_9))
    }

    override fun pressMenu() {
        sendCommand(commandTemplate.replace("@@COMMAND@@", Commands.TR_KEY_MAINMENU))
    }

    /**
     * Plain nested object, referenced as TcpKeyCommander.Commands from outside; each value is
     * identical to its own name and goes verbatim into keyCode.
     */
    object Commands {
        const val TR_KEY_9 = "TR_KEY_9"
        const val TR_KEY_8 = "TR_KEY_8"
        const val TR_KEY_7 = "TR_KEY_7"
        const val TR_KEY_6 = "TR_KEY_6"
        const val TR_KEY_5 = "TR_KEY_5"
        const val TR_KEY_4 = "TR_KEY_4"
        const val TR_KEY_3 = "TR_KEY_3"
        const val TR_KEY_2 = "TR_KEY_2"
        const val TR_KEY_1 = "TR_KEY_1"
        const val TR_KEY_0 = "TR_KEY_0"
        const val TR_KEY_MUTE = "TR_KEY_MUTE"
        const val TR_KEY_POWER = "TR_KEY_POWER"
        const val TR_KEY_VOL_DOWN = "TR_KEY_VOL_DOWN"
        const val TR_KEY_VOL_UP = "TR_KEY_VOL_UP"
        const val TR_KEY_BACK = "TR_KEY_BACK"
        const val TR_KEY_EXIT = "TR_KEY_EXIT"
        const val TR_KEY_OK = "TR_KEY_OK"
        const val TR_KEY_CH_DOWN = "TR_KEY_CH_DOWN"
        const val TR_KEY_CH_UP = "TR_KEY_CH_UP"
        const val TR_KEY_MAINMENU = "TR_KEY_MAINMENU"

        const val TR_KEY_NEXT = "TR_KEY_NEXT"
        const val TR_KEY_PREVIOUS = "TR_KEY_PREVIOUS"
        const val TR_KEY_PLAYPAUSE = "TR_KEY_PLAYPAUSE"

        const val TR_KEY_LEFT = "TR_KEY_LEFT"
        const val TR_KEY_RIGHT = "TR_KEY_RIGHT"
        const val TR_KEY_UP = "TR_KEY_UP"
        const val TR_KEY_DOWN = "TR_KEY_DOWN"


        const val TR_KEY_SOURCE = "TR_KEY_SOURCE"
        const val TR_KEY_BLUE = "TR_KEY_BLUE"
        const val TR_KEY_YELLOW = "TR_KEY_YELLOW"
        const val TR_KEY_GREEN = "TR_KEY_GREEN"
        const val TR_KEY_RED = "TR_KEY_RED"
        const val TR_KEY_REC = "TR_KEY_REC"
    }
}
