package velbeno.words.appcommon.ui

import android.content.Context
import javax.inject.Inject
import velbeno.words.R
import velbeno.words.core.data.network.exceptions.ClientApiException
import velbeno.words.core.data.network.exceptions.HttpCodeException
import velbeno.words.core.data.network.exceptions.InternetConnectionException
import velbeno.words.core.ui.progress.ErrorMessageFormatter

/**
 * No connection reads as such; a server answer with a message shows that message; anything else
 * is "something went wrong", with the request id when there is one.
 */
class ErrorMessageFormatterImpl @Inject constructor(private val context: Context) : ErrorMessageFormatter {

    override fun errorToText(error: Throwable): CharSequence {
        val serverError = generateSequence(error) { it.cause }.firstNotNullOfOrNull { it as? ClientApiException }
        return when {
            generateSequence(error) { it.cause }.any { it is InternetConnectionException } ->
                context.getString(R.string.title_no_internet)
            !serverError?.clientApiError?.message.isNullOrBlank() -> serverError!!.clientApiError.message!!
            else -> {
                val requestId = (error as? HttpCodeException)?.requestId
                val text = context.getString(R.string.something_is_broken_header)
                if (requestId != null) "$text ($requestId)" else text
            }
        }
    }
}
