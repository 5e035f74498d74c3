/*
 * Builds an SSLSocketFactory from an SSL context whose only trust manager is the one passed in,
 * with no key managers given and a fresh SecureRandom. Any failure is rethrown wrapped in a
 * RuntimeException.
 */
package velbeno.words.appcommon.data.network

import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

fun createSSLFactory(trustAllCerts: X509TrustManager): SSLSocketFactory {
    try {
        val trustAllManagers = arrayOf<TrustManager>(trustAllCerts)
        val sslContext = SSLContext.getInstance("SSL")
        sslContext.init(null, trustAllManagers, SecureRandom())
        return sslContext.socketFactory
    } catch (e: Exception) {
        throw RuntimeException(e)
    }
}
