/*
 * Sends remote key codes as JSON text frames over a TLS WebSocket to port 8002 on the host. The
 * constructor builds an OkHttp client whose SSL context uses FirstCertificateTrustManager, puts a
 * Base64 device name and a token from RemoteUtils.getToken into the URL, and opens the socket.
 * Every press method then fills commandTemplate through sendCommand. CommandSocketListener logs
 * the traffic and passes any token the TV returns to RemoteUtils.saveToken. The certificate pin
 * kept in AdManager's prefs and the token are the state that outlives one instance.
 */
package app.remote2

import android.annotation.SuppressLint
import android.util.Base64
import android.util.Log
import com.google.gson.JsonParser
import app.ads.AdManager
import app.ads.RemoteControl
import app.ads.RemoteUtils
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

class WebSocketTvRemote(host: String) : RemoteControl {
    private var socket: WebSocket?=null
    private val commandTemplate = "{\"params\":{\"TypeOfRemote\":\"SendRemoteKey\",\"DataOfCmd\":\"@@COMMAND@@\",\"Cmd\":\"Click\",\"Option\":\"false\"},\"method\":\"ms.remote.control\"}"
    /**
     * The same instance goes into the SSL context and, cast, into the OkHttp builder, so both
     * layers consult one pin check.
     */
    private val trustManagers: Array<TrustManager> = arrayOf<TrustManager>(FirstCertificateTrustManager(host))
    init {
        val sslContext = SSLContext.getInstance("SSL")
        sslContext.init(null, trustManagers, null)
        val sslSocketFactory = sslContext.socketFactory
        val builder = OkHttpClient.Builder().readTimeout(3, TimeUnit.SECONDS)
        builder.sslSocketFactory(sslSocketFactory, trustManagers[0] as X509TrustManager)
        // Any host name is accepted, so the fingerprint comparison in FirstCertificateTrustManager
        // is the only check on which server answered.
        builder.hostnameVerifier { _, _ -> true }
        val client = builder.build()
        val token = RemoteUtils.getToken()
        val encodedName =  encodeName()
        // The name comes from encodeName and the token from RemoteUtils.getToken, both sent as
        // query parameters.
        val request = Request.Builder().url("wss://" + host + ":8002/api/v2/channels/samsung.remote.control?name=" + encodedName + "&token=" + token).build()
        // newWebSocket returns at once and connects in the background; frames passed to send
        // before the handshake finishes are queued by OkHttp.
        socket = client.newWebSocket(request, CommandSocketListener())
    }

    private class CommandSocketListener : WebSocketListener() {
        private fun logMessage(message: String) {
            Log.v("WSS", message)
        }

        override fun onMessage(socket: WebSocket?, bytes: ByteString?) {
            logMessage("WSS Receiving bytes : " + bytes!!.hex())
        }
        override fun onMessage(socket: WebSocket?, text: String?) {
            val json = JsonParser.parseString(text).asJsonObject
            // token stays empty unless the reply has data.token: {"data":{"token":"abc"}} saves
            // abc, while a reply without data saves nothing. A data value that is not an object
            // throws inside the try and is only logged.
            var token = ""
            try {
                json.getAsJsonObject("data")?.get("token")?.let {
                    token = it.asString
                }
            } catch (e: Exception) {
                logMessage("WSS Receiving error parsing : $e")
            }
            if (token.length > 0) {
                RemoteUtils.saveToken(token)
            }
            logMessage("WSS Receiving : " + text!!)
        }
        override fun onOpen(webSocket: WebSocket, response: Response) {
            logMessage("WSS onOpen : " + response.body())
        }
        override fun onClosing(socket: WebSocket?, code: Int, reason: String?) {
            // Answers the TV's close frame with the normal closure code 1000 so the close
            // handshake completes.
            socket!!.close(1000, null)
            logMessage("WSS Closing : $code / $reason")
        }
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            logMessage("WSS Error : " + t.message)
        }
    }

    // Puts the key code into the remote-control message and sends it over the socket
    private fun sendCommand(command: String) {
        val actualCommand = commandTemplate.replace("@@COMMAND@@", command)
        socket?.send(actualCommand)

    }

    override fun pressRewind() {
        sendCommand("KEY_BACKWARD")
    }

    override fun pressPause() {
        sendCommand("KEY_PAUSE")
    }

    override fun pressSelect() {
        sendCommand("KEY_ENTER")
    }
    override fun pressPlay() {
        sendCommand("KEY_PLAY")
    }

    override fun pressSource() {
        sendCommand("KEY_SOURCE")
    }

    override fun pressRight() {
        sendCommand("KEY_RIGHT")

    }
    override fun pressDown() {
        sendCommand("KEY_DOWN")
    }

    override fun pressOne() {
        sendCommand("KEY_1")
    }

    override fun pressTwo() {
        sendCommand("KEY_2")
    }

    override fun pressThree() {
        sendCommand("KEY_3")
    }

    override fun pressFour() {
        sendCommand("KEY_4")
    }

    override fun pressFive() {
        sendCommand("KEY_5")
    }

    override fun pressSix() {
        sendCommand("KEY_6")
    }

    override fun pressSeven() {
        sendCommand("KEY_7")
    }

    override fun pressEight() {
        sendCommand("KEY_8")
    }

    override fun pressNine() {
        sendCommand("KEY_9")
    }

    override fun pressZero() {
        sendCommand("KEY_0")
    }

    override fun pressRed() {
        sendCommand("KEY_RED")
    }

    override fun pressGreen() {
        sendCommand("KEY_GREEN")
    }

    override fun pressYellow() {
        sendCommand("KEY_YELLOW")
    }

    override fun pressBlue() {
        sendCommand("KEY_BLUE")
    }

    override fun pressMenu() {
        sendCommand("KEY_MENU")
    }

    override fun pressExit() {
        sendCommand("KEY_EXIT")
    }

    override fun pressBack() {
        sendCommand("KEY_RETURN")
    }

    override fun pressUp() {
        sendCommand("KEY_UP")
    }

    override fun pressPower() {
        sendCommand("KEY_POWER")
    }

    override fun pressMute() {
        sendCommand("KEY_MUTE")
    }

    override fun pressStop() {
        sendCommand("KEY_STOP")
    }

    override fun pressLeft() {
        sendCommand("KEY_LEFT")
    }

    override fun pressFastForward() {
        sendCommand("KEY_FORWARD")
    }

    override fun pressVolumeUp() {
        sendCommand("KEY_VOLUP")
    }

    override fun pressVolumeDown() {
        sendCommand("KEY_VOLDOWN")
    }

    override fun pressChannelUp() {
        sendCommand("KEY_CHUP")
    }

    override fun pressChannelDown() {
        sendCommand("KEY_CHDOWN")
    }

    override fun pressRecord() {
        sendCommand("KEY_RECORD")
    }

    private fun encodeName(): String {
        val prefix = "Universal Remote App"
        // A manufacturer string M gives "Universal Remote App (M)"; an empty one leaves the prefix
        // alone.
        val name = if (AdManager.getManufacturer().length>0) "$prefix (${AdManager.getManufacturer()})" else prefix
        // NO_WRAP keeps the Base64 text on one line, since a line break would otherwise end up
        // inside the URL.
        return Base64.encodeToString(name.toByteArray(), Base64.NO_WRAP)
    }

    /**
     * The TV signs its own certificate, so no authority vouches for it: the first certificate a host
     * shows is kept (its SHA-256, beside the token) and any other it shows later is refused.
     */
    internal class FirstCertificateTrustManager(private val host: String) : X509TrustManager {
        /**
         * Client certificates are never checked here; only the TV's server chain matters for this
         * connection.
         */
        @SuppressLint("TrustAllX509TrustManager")
        override fun checkClientTrusted(certs: Array<X509Certificate>, authType: String) {
        }

        override fun checkServerTrusted(certs: Array<X509Certificate>, authType: String) {
            // Only certs[0], the server's own certificate, is fingerprinted: the SHA-256 of its
            // DER encoding, as lowercase hex.
            val fingerprint = ByteString.of(*certs[0].encoded).sha256().hex()
            // The pin is stored per host under cert<host>. The empty default means no certificate
            // has been seen yet, so the first one shown is stored without further checks.
            val pinned = AdManager.getPrefs().getString("cert$host", "")
            if (pinned.isNullOrEmpty()) AdManager.getPrefs().edit().putString("cert$host", fingerprint).apply()
            else if (pinned != fingerprint) throw CertificateException("$host shows another certificate")
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            // No issuers are listed because trust rests on the pinned fingerprint, not on a
            // certificate authority.
            return arrayOf()
        }
    }

}
