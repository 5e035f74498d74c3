/*
 * Turns a nullable WebViewClient error code into a new instance of a core network exception.
 */
package velbeno.words.homework.util

import android.webkit.WebViewClient
import velbeno.words.core.data.network.exceptions.BadRequestException
import velbeno.words.core.data.network.exceptions.InternetConnectionException
import velbeno.words.core.data.network.exceptions.JustException
import velbeno.words.core.data.network.exceptions.NotFoundException

object WebviewErrorConverter {
    /**
     * Host lookup, connect and timeout errors become InternetConnectionException, file-not-found
     * becomes NotFoundException, and bad URL becomes BadRequestException. Null and every other
     * code, such as ERROR_UNKNOWN, yield JustException.
     */
    fun webViewErrorCodeToException(errorCode: Int?): Exception {
        return when {
            errorCode != null && errorCode == WebViewClient.ERROR_HOST_LOOKUP -> {
                InternetConnectionException()
            }
            errorCode != null && errorCode == WebViewClient.ERROR_CONNECT -> {
                InternetConnectionException()
            }
            errorCode != null && errorCode == WebViewClient.ERROR_FILE_NOT_FOUND -> {
                NotFoundException()
            }
            errorCode != null && errorCode == WebViewClient.ERROR_BAD_URL -> {
                BadRequestException()
            }
            errorCode != null && errorCode == WebViewClient.ERROR_TIMEOUT -> {
                InternetConnectionException()
            }
            else -> JustException()
        }
    }
}
