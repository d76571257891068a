package app.tls

import android.annotation.SuppressLint
import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import app.certs.ChainCleaner
import app.certs.TrustRootChainCleaner
import app.http.HttpProtocol
import app.sockets.Api29SocketAdapter
import app.sockets.ExtensionsChainCleaner
import app.sockets.LazySocketAdapter
import app.sockets.PrimaryProviderAdapter
import app.sockets.SecondaryProviderAdapter
import app.sockets.TertiaryProviderAdapter
import app.sockets.TlsSocketAdapter
import java.io.IOException
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

class AndroidPlatform : TlsPlatform() {
  private val socketAdapters: List<TlsSocketAdapter>

  init {
    // The API 29 adapter, when present, is first so firstOrNull prefers it over provider adapters.
    val adapters = listOf<TlsSocketAdapter?>(
        if (TlsPlatform.isAndroid() && Build.VERSION.SDK_INT >= 29) Api29SocketAdapter() else null,
        LazySocketAdapter(PrimaryProviderAdapter.factory()),
        LazySocketAdapter(SecondaryProviderAdapter.factory()),
        LazySocketAdapter(TertiaryProviderAdapter.factory())
    ).filterNotNull()

    // Unsupported adapters are dropped once here, so later lookups only test matches.
    socketAdapters = adapters.filter { it.isSupported() }
  }

  override fun buildCertificateChainCleaner(trustManager: X509TrustManager): ChainCleaner {
    // Prefer the cleaner backed by X509TrustManagerExtensions where it's available.
    val extensions = try {
      X509TrustManagerExtensions(trustManager)
    } catch (e: IllegalArgumentException) {
      null // This trust manager doesn't have those methods.
    }

    return extensions?.let { ExtensionsChainCleaner(trustManager, it) }
      ?: TrustRootChainCleaner(buildTrustRootIndex(trustManager))
  }

  @Throws(IOException::class)
  override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<HttpProtocol>) {
    // With no matching adapter the socket is left unconfigured rather than failing.
    val socketAdapter = socketAdapters.firstOrNull { it.matches(sslSocket) } ?: return
    socketAdapter.configure(sslSocket, hostname, protocols)
  }

  override fun selectProtocol(sslSocket: SSLSocket): String? {
    // Null when no adapter matches, meaning no protocol was negotiated.
    val socketAdapter = socketAdapters.firstOrNull { it.matches(sslSocket) } ?: return null
    return socketAdapter.selectedProtocol(sslSocket)
  }

  /**
   * The lint warning is suppressed because this platform requires API 29, where this call exists.
   */
  @SuppressLint("NewApi")
  override fun isCleartextTrafficPermitted(hostname: String): Boolean {
    return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
  }

  companion object {
    /**
     * True only when the VM reports the name Dalvik and the API level is 29 or higher.
     */
    @JvmStatic
    val isSupported = "Dalvik" == System.getProperty("java.vm.name") &&
        Build.VERSION.SDK_INT >= 29
  }
}
