/*
 * Turns throwables from Retrofit calls into the app's exception types. HTTP errors that carry a
 * response go through handleHttp, which picks a class by status code and wraps the body parsed by
 * ExceptionMapper, while I/O failures become InternetConnectionException. A 401 also triggers
 * logoutCompletable unless the request path is in checkWhiteList, so each conversion of such an
 * error logs the user out again.
 */
package velbeno.words.core.domain.errorhandle

import android.accounts.NetworkErrorException

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.IOException
import java.net.UnknownHostException

import javax.net.ssl.SSLHandshakeException

import retrofit2.HttpException
import retrofit2.Response

import velbeno.words.core.data.network.exceptions.BadRequestException
import velbeno.words.core.data.network.exceptions.ForbiddenException
import velbeno.words.core.data.network.exceptions.InternalServerException
import velbeno.words.core.data.network.exceptions.InternetConnectionException
import velbeno.words.core.data.network.exceptions.NotFoundException
import velbeno.words.core.data.network.exceptions.OtherHttpException
import velbeno.words.core.data.network.exceptions.ServerException
import velbeno.words.core.data.network.exceptions.ServerNotAvailableException
import velbeno.words.core.data.network.exceptions.UnauthorizedException

class RetrofitExceptionHandlerImpl(
    private val logoutCompletable: Completable
) : RetrofitExceptionHandler {

    private val exceptionMapper = ExceptionMapper()
    private fun getException(callUrl: String?, throwable: HttpException): Exception {
        return exceptionMapper.getException(callUrl, throwable)
    }

    override fun convertException(callUrl: String?, throwable: Throwable) : Throwable{
        var exception: Throwable = throwable
        val isHttp = throwable is HttpException
        val response = when {
            // An HttpException without a response is returned unchanged, skipping both the mapping
            // and the logout check.
            isHttp -> (throwable as HttpException).response() ?: return throwable
            else -> null
        }

        exception = when {
            response != null -> handleHttp(callUrl,response,(throwable as HttpException))
            // SSLHandshakeException and UnknownHostException are IOException subclasses, so their
            // branches must come before the IOException one. The SSL error passes through
            // unchanged, and an unknown host gets no cause.
            throwable is SSLHandshakeException -> exception
            throwable is UnknownHostException ->  InternetConnectionException(null, callUrl)
            throwable is IOException || throwable is NetworkErrorException -> InternetConnectionException(
                    throwable, callUrl
            )
            else -> exception
        }

        if (exception is UnauthorizedException && isHttp) {
            response?.let {
                // Compares only the encoded path, without host or query, against the exact
                // whitelist entries.
                val requestUrl = it.raw().request().url().encodedPath()
                // Log out unless the request path is explicitly allowed to return 401
                if (!checkWhiteList(requestUrl)) {
                    // Logout is fire-and-forget: onErrorComplete swallows its errors and the
                    // Disposable is not kept, so convertException returns without waiting for
                    // logout to finish.
                    logoutCompletable
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .onErrorComplete()
                        .subscribe()
                }
            }
        }

        return exception
    }

    private fun handleHttp(callUrl: String?,response:Response<*>,throwable: HttpException):Throwable{
        // Request-ID may be absent, giving null. UnauthorizedException is the only type here that
        // is built without it.
        val requestId = response.headers().get("Request-ID")
        val exception: Throwable = when (response.code()) {
            400 -> BadRequestException(getException(callUrl, throwable), requestId)
            401 -> UnauthorizedException(getException(callUrl, throwable))
            403 -> ForbiddenException(getException(callUrl, throwable), requestId)
            404 -> NotFoundException(getException(callUrl, throwable), requestId)
            500 -> InternalServerException(getException(callUrl, throwable), requestId)
            503 -> ServerNotAvailableException(getException(callUrl, throwable), requestId)
            else -> {
                // Covers 5xx codes other than 500 and 503: 502 becomes ServerException, while 429
                // becomes OtherHttpException.
                if (response.code() in 501..599) {
                    ServerException(
                            response.code(), response.message(),
                            getException(callUrl, throwable), requestId
                    )
                } else {
                    OtherHttpException(
                            response.code(), response.message(),
                            getException(callUrl, throwable), requestId
                    )
                }
            }
        }
        return exception
    }

    /**
     * Paths must match exactly, and a 401 from any other path logs the user out.
     */
    private fun checkWhiteList(path: String): Boolean = when (path) {
        "/auth/login",
        "/users/api/v1/auth/config/chat/v2",
        "/rooms/api/v1/realtime-storage/config-jwt",
        "/api/auth/social/login-via-token-and-password.json" -> true
        else -> false
    }
}
