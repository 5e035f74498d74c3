/*
 * Turns raw image addresses into Glide URL models, choosing the scheme and, for the app's own
 * hosts, an Authorization header. The header map is built when Glide asks for headers, so the
 * current token from the account manager is read at that moment. URLs containing "amazonaws.com"
 * never get a header.
 */
package velbeno.words.core.util.image

import android.net.Uri

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers

import javax.inject.Inject

import velbeno.words.core.data.BaseUrlProvider
import velbeno.words.core.domain.account.UserAccountManager

class GlideUrlFixer @Inject constructor(
        private val accountManager: UserAccountManager,
        private val baseUrlProvider: BaseUrlProvider
) {
    fun glideUrl(imageUrl: String?, fixUrlProtocol: Boolean = false) =
            when {
                // A null address gives a null model.
                imageUrl == null -> null
                // An https address not on amazonaws keeps its form; the header is added only when
                // its host passes isOwnHost.
                !imageUrl.isAmazonUrl() && imageUrl.startsWith("https:", true) -> GlideUrl(imageUrl, object : Headers{
                    override fun getHeaders(): Map<String, String> = if (imageUrl.isOwnHost())
                            mapOf(Pair<String, String>("Authorization", accountManager.getAuthorization())) else emptyMap()
                })
                !imageUrl.isAmazonUrl() && fixUrlProtocol && !imageUrl.startsWith("http", true) -> GlideUrl("https:" + imageUrl, object : Headers{
                    override fun getHeaders(): Map<String, String> = if (("https:" + imageUrl).isOwnHost())
                            mapOf(Pair<String, String>("Authorization", accountManager.getAuthorization())) else emptyMap()
                })
                !imageUrl.startsWith("http", true) -> GlideUrl("http:" + imageUrl)
                else -> GlideUrl(imageUrl)
            }

    private fun String.isAmazonUrl() = this.contains("amazonaws.com")

    // The token goes only to the app's own hosts: the base url's and the default one's, with their subdomains
    // (api., rooms., ...), or the server that a base url of a whole address (http://127.0.0.1:8080) names.
    private fun String.isOwnHost(): Boolean {
        val host = Uri.parse(this).host ?: return false
        return listOfNotNull(baseUrlProvider.baseUrl, baseUrlProvider.defaultBaseUrl, Uri.parse(baseUrlProvider.baseUrl).host)
                .any { host.equals(it, true) || host.endsWith(".$it", true) }
    }

}
