package r5

import java.security.cert.X509Certificate
import okhttp3.internal.connection.RealConnection as f_2

class h_2(@JvmField val b: f_2) : () -> List<X509Certificate> {
    override fun invoke(): List<X509Certificate> {
        // Throws if handshake returns null or any element is not an X509Certificate.
        return b.handshake()!!.peerCertificates.map { it as X509Certificate }
    }
}
