/*
 * Builds the shared OkHttp client builder for the app's web calls. Every request gets app version,
 * app id and language headers, plus an Authorization header from the account manager when the
 * endpoint needs one. While testing is enabled, the host is redirected to the configured base url,
 * and each response's Date header is saved as the last known server time. A second interceptor
 * runs after the first and can swap the real call for a fabricated error response chosen in the
 * debug settings.
 */
package velbeno.words.appcommon.data.network

import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import velbeno.words.appcommon.data.debug.AppCommonDebugSettings
import velbeno.words.core.data.BaseUrlProvider
import velbeno.words.core.data.isTestingEnabled
import velbeno.words.core.data.UserLanguageProvider
import velbeno.words.core.data.model.AppMainData
import velbeno.words.core.data.network.WebClientPreference
import velbeno.words.core.domain.account.UserAccountManager

open class BaseWebApi(
    private val mainData: AppMainData,
    protected val preferences: WebClientPreference,
    private val accountManager: UserAccountManager,
    private val contentLanguageManager: UserLanguageProvider,
    private val debugPanelSettings: AppCommonDebugSettings,
    private val baseUrlProvider: BaseUrlProvider
) {
    /**
     * isContentLanguage picks the Accept-Language value: the content language's web locale when
     * true, the system locale otherwise. The builder is returned unbuilt, so callers can add more
     * before building.
     */
    open fun getHttpClientBuilder(
        isContentLanguage: Boolean,
        level: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.BODY
    ): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                val userAuth = accountManager.authorization
                val builderRequest = chain.request().newBuilder()
                // req is built before any header is added, so the Authorization check and the host
                // rewrite both see the caller's original request.
                val req = builderRequest.build()
                val authHeader = req.header("Authorization")
                val isAlreadyAuthorized = authHeader != null && !authHeader.isEmpty()
                val language = if (isContentLanguage) {
                    contentLanguageManager.contentLanguage.webLocale
                } else {
                    contentLanguageManager.systemLocale
                }
                // addHeader appends rather than replaces, so if the caller already set one of
                // these headers, a second value is added beside it.
                var auth = builderRequest
                    .addHeader("Velbeno-Mobile-App-Version", mainData.versionName)
                    .addHeader("Velbeno-Mobile-App-Id", mainData.subscriptionAppId)
                    .addHeader("Accept-Language", language)
                    .addHeader("appId", mainData.subscriptionAppId)
                // A token is added only when one exists, the caller did not set a non-empty
                // Authorization, and isAuthNeed accepts the url and method.
                if (userAuth != null && !isAlreadyAuthorized
                    && isAuthNeed(req.url().toString(),req.method())) {
                    auth = auth.addHeader("Authorization", userAuth)
                }
                val response = chain.proceed(replaceHostUrl(req, auth))
                // getDate gives null when Date is missing or unparsable, and the stored server
                // time then stays as it was.
                val headerDate = response.headers().getDate("Date")
                if (headerDate != null) {
                    preferences.lastServerTime = headerDate
                }
                return response
            }
        })
        // This interceptor is added second, so it runs after headers and host are set. A simulated
        // response still returns through the first interceptor's Date check.
        builder.addInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                // With CrashWithError the network is never reached and a fabricated response with
                // that code is returned.
                return when (val crashData = debugPanelSettings.crashData) {
                    is AppCommonDebugSettings.CrashResponseData.NoCrash -> {
                        chain.proceed(chain.request())
                    }
                    is AppCommonDebugSettings.CrashResponseData.CrashWithError -> simulateCrash(chain, crashData.errorCode)
                }
            }
        })
        val timeoutTime = TIMEOUT_SECONDS.toLong()
        builder
            .connectTimeout(timeoutTime, TimeUnit.SECONDS)
            .readTimeout(timeoutTime, TimeUnit.SECONDS)
            .writeTimeout(timeoutTime, TimeUnit.SECONDS)
        return builder
    }

    // Swaps the default host suffix for the configured base url while testing is enabled; a base url
    // that is a whole server address (http://127.0.0.1:8080) takes every request, whatever its host
    private fun replaceHostUrl(origin: Request, builderRequest: Request.Builder): Request {
        val baseUrl = baseUrlProvider.getBaseUrl()
        if (isTestingEnabled(baseUrlProvider)) {
            val url = origin.url()
            if(!excludeHostFromTesting(url)) {
                val server = HttpUrl.parse(baseUrl)
                // HttpUrl.parse gives null for anything that is not a full http or https url, so a
                // bare host falls to suffix replacement. For example, with defaultBaseUrl a.com
                // and baseUrl b.org, api.a.com becomes api.b.org, while a.com itself has no
                // leading dot and is unchanged.
                val newUrl = if (server != null) {
                    url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port())
                } else {
                    val newHost = url.host().replace(
                        ".${baseUrlProvider.defaultBaseUrl}",
                        ".$baseUrl"
                    )
                    url.newBuilder().host(newHost)
                }
                builderRequest.url(newUrl.build())
            }
        }
        return builderRequest.build()
    }

    private fun simulateCrash(
        chain: Interceptor.Chain,
        errorCode: Int
    ): Response {
        val request = chain.request()
        // Nothing is sent. The response reuses the request's headers and carries errorCode, an
        // empty message and an empty application/json body.
        return Response.Builder()
            .request(request)
            .code(errorCode)
            .headers(request.headers())
            .protocol(Protocol.HTTP_2)
            .message("")
            .body(ResponseBody.create(MediaType.parse("application/json"), ""))
            .build()
    }

    private fun isAuthNeed(url: String, method: String): Boolean {
        return when {
            url.startsWith("https://gist.") -> false
            url.endsWith(".amazonaws.com/") && method == "POST" -> false
            else -> true
        }
    }

    protected fun excludeHostFromTesting(url: HttpUrl): Boolean {
        return false
    }

    companion object {
        private const val TIMEOUT_SECONDS = 80
    }
}
