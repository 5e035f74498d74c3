/*
 * Builds a ClientApiException from the JSON body of an HTTP error, trying the ClientApiError shape
 * first and then the object-keyed ClientApiErrorTalks shape. When there is no body, or neither
 * shape parses, the original HttpException is returned.
 */
package velbeno.words.core.domain.errorhandle

import com.google.gson.Gson

import retrofit2.HttpException

import velbeno.words.core.data.network.exceptions.ApiError
import velbeno.words.core.data.network.exceptions.ClientApiError
import velbeno.words.core.data.network.exceptions.ClientApiErrorTalks
import velbeno.words.core.data.network.exceptions.ClientApiException
import velbeno.words.core.util.ext.getStringSafe

class ExceptionMapper() {

    private val gson = Gson()

    fun getException(callUrl: String?, throwable: HttpException): Exception {
        // string() reads the whole error body. The value is null when Retrofit kept no response or
        // the response has no error body.
        val serverErrorResponse = throwable.response()?.errorBody()?.string()

        return if (serverErrorResponse != null) {
            try {
                val model = gson.fromJson(serverErrorResponse, ClientApiError::class.java)
                ClientApiException(model, callUrl, throwable)
            } catch (e: Exception) {
                onClientApiErrorParseFallback(throwable, serverErrorResponse, callUrl)
            }
        } else {
            throwable
        }
    }

    private fun onClientApiErrorParseFallback(
            throwable: HttpException,
            json: String,
            callUrl: String?
    ): Exception {
        try {
            // In this shape, errors is a JSON object keyed by field: {'email':{'message':'taken'}}
            // becomes ApiError(null, 'taken', 'email'). A missing errors object gives an empty
            // list.
            val clientApiErrorTalks: ClientApiErrorTalks = gson.fromJson(json, ClientApiErrorTalks::class.java)
            val errors = clientApiErrorTalks.errors
            val errorsTalks: List<ApiError> = errors?.keySet()?.map { key ->
                ApiError(null, errors.getAsJsonObject(key).getStringSafe("message"), key)
            } ?: emptyList()

            val clientApiError = ClientApiError(
                    success = clientApiErrorTalks.success,
                    code = clientApiErrorTalks.code,
                    message = clientApiErrorTalks.message,
                    errors = errorsTalks
            )

            return ClientApiException(clientApiError, callUrl, throwable)
        } catch (e: Exception) {
            return throwable
        }
    }
}
