/*
 * Supplies OkHttp's Android platform behaviour. Per socket, TLS extension setup and protocol
 * reading go to the first supported adapter that matches. Certificate chains are cleaned through
 * trust manager extensions when possible, and cleartext permission comes from the system network
 * security policy.
 */
package app.tls

import android.annotation.SuppressLint
import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import okhttp3.internal.tls.CertificateChainCleaner
import okhttp3.internal.tls.BasicCertificateChainCleaner
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.Android10SocketAdapter
import app.sockets.ExtensionsChainCleaner
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.AndroidSocketAdapter
import okhttp3.internal.platform.android.ConscryptSocketAdapter
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import java.io.IOException
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

class AndroidPlatform : Platform() {
  /**
   * Fixed once in init; list order is priority, since lookups take the first match.
   */
  private val socketAdapters: List<SocketAdapter>

  init {
    // The Android 10 adapter is listed only on API 29 or newer; filterNotNull drops the null slot.
    val adapters = listOf<SocketAdapter?>(
        if (Platform.isAndroid && Build.VERSION.SDK_INT >= 29) Android10SocketAdapter() else null,
        DeferredSocketAdapter(AndroidSocketAdapter.playProviderFactory),
        DeferredSocketAdapter(ConscryptSocketAdapter.factory),
        DeferredSocketAdapter(BouncyCastleSocketAdapter.factory)
    ).filterNotNull()

    // Unsupported adapters are removed here, so lookups never consider them.
    socketAdapters = adapters.filter { it.isSupported() }
  }

  override fun buildCertificateChainCleaner(trustManager: X509TrustManager): CertificateChainCleaner {
    // Prefer the cleaner backed by X509TrustManagerExtensions where it's available.
    val extensions = try {
      X509TrustManagerExtensions(trustManager)
    } catch (e: IllegalArgumentException) {
      null // This trust manager doesn't have those methods.
    }

    // Without extensions, fall back to a basic cleaner built from the trust manager's root index.
    return extensions?.let { ExtensionsChainCleaner(trustManager, it) }
      ?: BasicCertificateChainCleaner(buildTrustRootIndex(trustManager))
  }

  @Throws(IOException::class)
  override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    // When no adapter matches, the socket is left unconfigured and the call returns quietly.
    val socketAdapter = socketAdapters.firstOrNull { it.matchesSocket(sslSocket) } ?: return
    socketAdapter.configureTlsExtensions(sslSocket, hostname, protocols)
  }

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    // Null when no adapter matches, or when the adapter reports no protocol.
    val socketAdapter = socketAdapters.firstOrNull { it.matchesSocket(sslSocket) } ?: return null
    return socketAdapter.getSelectedProtocol(sslSocket)
  }

  @SuppressLint("NewApi")
  override fun isCleartextTrafficPermitted(hostname: String): Boolean {
    return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
  }

  companion object {
    /**
     * True only on an Android runtime, which reports Dalvik as its VM name, at API 29 or newer;
     * computed once.
     */
    @JvmStatic
    val isSupported = "Dalvik" == System.getProperty("java.vm.name") &&
        Build.VERSION.SDK_INT >= 29
  }
}
