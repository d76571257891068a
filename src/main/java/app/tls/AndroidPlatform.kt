package app.tls

import android.annotation.SuppressLint
import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import okhttp3.internal.tls.CertificateChainCleaner as ChainCleaner
import okhttp3.internal.tls.BasicCertificateChainCleaner as TrustRootChainCleaner
import okhttp3.Protocol as HttpProtocol
import okhttp3.internal.platform.Platform as TlsPlatform
import okhttp3.internal.platform.android.Android10SocketAdapter as Api29SocketAdapter
import app.sockets.ExtensionsChainCleaner
import okhttp3.internal.platform.android.DeferredSocketAdapter as LazySocketAdapter
import okhttp3.internal.platform.android.AndroidSocketAdapter as PrimaryProviderAdapter
import okhttp3.internal.platform.android.ConscryptSocketAdapter as SecondaryProviderAdapter
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter as TertiaryProviderAdapter
import okhttp3.internal.platform.android.SocketAdapter as TlsSocketAdapter
import java.io.IOException
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

class AndroidPlatform : TlsPlatform() {
  private val socketAdapters: List<TlsSocketAdapter>

  init {
    // The API 29 adapter, when present, is first so firstOrNull prefers it over provider adapters.
    val adapters = listOf<TlsSocketAdapter?>(
        if (TlsPlatform.isAndroid && Build.VERSION.SDK_INT >= 29) Api29SocketAdapter() else null,
        LazySocketAdapter(PrimaryProviderAdapter.playProviderFactory),
        LazySocketAdapter(SecondaryProviderAdapter.factory),
        LazySocketAdapter(TertiaryProviderAdapter.factory)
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
  override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<HttpProtocol>) {
    // With no matching adapter the socket is left unconfigured rather than failing.
    val socketAdapter = socketAdapters.firstOrNull { it.matchesSocket(sslSocket) } ?: return
    socketAdapter.configureTlsExtensions(sslSocket, hostname, protocols)
  }

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    // Null when no adapter matches, meaning no protocol was negotiated.
    val socketAdapter = socketAdapters.firstOrNull { it.matchesSocket(sslSocket) } ?: return null
    return socketAdapter.getSelectedProtocol(sslSocket)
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
