/*
 * Adapts the platform's X509TrustManagerExtensions to OkHttp's CertificateChainCleaner. clean
 * casts every certificate in the peer's chain to X509Certificate and asks checkServerTrusted, with
 * auth type "RSA" and the host name, for the chain it trusts, and returns that list.
 */
package app.sockets

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.CertificateChainCleaner

/** Cleans a server's certificate chain with the platform's X509TrustManagerExtensions. */
class ExtensionsChainCleaner(
  trustManager: X509TrustManager,
  private val extensions: X509TrustManagerExtensions
) : CertificateChainCleaner() {
  @Throws(SSLPeerUnverifiedException::class)
  override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
    // The cast throws ClassCastException if any certificate in the chain is not an
    // X509Certificate.
    val certificates = chain.map { it as X509Certificate }.toTypedArray()
    try {
      return extensions.checkServerTrusted(certificates, "RSA", hostname)
    } catch (e: CertificateException) {
      // A rejected chain surfaces as the SSLPeerUnverifiedException that clean declares, and the
      // original exception is kept as its cause.
      throw SSLPeerUnverifiedException(e.message).apply { initCause(e) }
    }
  }
}
