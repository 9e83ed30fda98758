/*
 * Sets up ALPN on TLS sockets through the Conscrypt provider and reads back the negotiated
 * protocol. Support is reported by AlpnConfig. setProtocols and getSelectedProtocol both check
 * first that the socket belongs to Conscrypt: other sockets are left untouched or yield null.
 */
package alpn

import org.conscrypt.Conscrypt
import platform.AlpnConfig
import util.CollectionUtils
import javax.net.ssl.SSLSocket

class ConscryptPlatform : AlpnPlatform {
    override val isSupported: Boolean
        get() = AlpnConfig.isSupported

    override fun isConscryptSocket(socket: SSLSocket): Boolean = Conscrypt.isConscrypt(socket)

    override fun setProtocols(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<String>,
    ) {
        if (!isConscryptSocket(socket)) {
            return
        }

        // Enable session tickets
        Conscrypt.setUseSessionTickets(socket, true)

        // CollectionUtils.protocolNames converts the list before it is copied into the array that
        // Conscrypt takes.
        val names = (CollectionUtils.protocolNames(protocols)
            .toTypedArray())

        // Set ALPN protocols using Conscrypt
        Conscrypt.setApplicationProtocols(socket, names)
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        return if (isConscryptSocket(socket)) {
            Conscrypt.getApplicationProtocol(socket)
        } else {
            null
        }
    }
}
