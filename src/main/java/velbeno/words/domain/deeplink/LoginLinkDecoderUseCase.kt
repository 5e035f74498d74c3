/*
 * Recognises login links by their address prefix and decodes them through the server into an app
 * deep link. A server reply with the action "unknown" becomes an UnknownActionError instead.
 */
package velbeno.words.domain.deeplink

import io.reactivex.Single
import javax.inject.Inject
import okhttp3.HttpUrl
import velbeno.words.core.data.BaseUrlProvider
import velbeno.words.core.domain.deeplink.DeepLinkProcessor
import velbeno.words.core.util.ext.toErrorSingle
import velbeno.words.core.util.ext.toSingle
import velbeno.words.data.model.network.DecodeLoginLinkRequest
import velbeno.words.data.network.WordsApi

class LoginLinkDecoderUseCase @Inject constructor(
        private val api: WordsApi,
        baseUrlProvider: BaseUrlProvider
) {
    // A base url that is a whole server address only redirects the requests: the links keep the default host
    private val loginLink = "https://id.${baseUrlProvider.baseUrl.takeIf { HttpUrl.parse(it) == null }
        ?: baseUrlProvider.defaultBaseUrl}/auth/login-link/"

    /**
     * The check is a plain prefix match against the login link built once at construction, so a
     * base url changed later is not seen here.
     */
    fun canHandleLink(url: String): Boolean = url.startsWith(loginLink)

    fun decodeLink(link: String): Single<String> =
            api.decodeLoginLink(DecodeLoginLinkRequest(link))
                    .flatMap {
                        val action = it.action
                        if (action == "unknown") {
                            UnknownActionError(link).toErrorSingle()
                        } else {
                            DeepLinkProcessor.Factory.generateDeepLink(action).toSingle()
                        }
                    }
}
