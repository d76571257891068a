package r5

import java.security.cert.X509Certificate
import okhttp3.internal.connection.RealConnection

class PeerCertificates(@JvmField val connection: RealConnection) : () -> List<X509Certificate> {
    override fun invoke(): List<X509Certificate> {
        // Throws if handshake returns null or any element is not an X509Certificate.
        return connection.handshake()!!.peerCertificates.map { it as X509Certificate }
    }
}
