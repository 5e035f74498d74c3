package velbeno.words.core.util.image

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers

import javax.inject.Inject

import velbeno.words.core.domain.account.UserAccountManager

class GlideUrlFixer @Inject constructor(private val accountManager: UserAccountManager) {
    fun glideUrl(imageUrl: String?, fixUrlProtocol: Boolean = false) =
            when {
                imageUrl == null -> null
                !imageUrl.isAmazonUrl() && imageUrl.startsWith("https:", true) -> GlideUrl(imageUrl, object : Headers{
                    override fun getHeaders(): Map<String, String> =
                            mapOf(Pair<String, String>("Authorization", accountManager.getAuthorization()))
                })
                !imageUrl.isAmazonUrl() && fixUrlProtocol && !imageUrl.startsWith("http", true) -> GlideUrl("https:" + imageUrl, object : Headers{
                    override fun getHeaders(): Map<String, String> =
                            mapOf(Pair<String, String>("Authorization", accountManager.getAuthorization()))
                })
                !imageUrl.startsWith("http", true) -> GlideUrl("http:" + imageUrl)
                else -> GlideUrl(imageUrl)
            }

    private fun String.isAmazonUrl() = this.contains("amazonaws.com")

}
