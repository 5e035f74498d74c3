package velbeno.words.core.data.network.exceptions

import com.google.gson.JsonObject

import retrofit2.HttpException

/** One error of a server answer; errorKey names the field or the reason. */
data class ApiError(
    val code: Int?,
    val message: String?,
    val errorKey: String?
)

/** The server's standard error body. */
data class ClientApiError(
    val success: Boolean?,
    val code: Int?,
    val message: String?,
    val errors: List<ApiError>?
)

/** The Talks error body: errors is an object keyed by field name. */
data class ClientApiErrorTalks(
    val success: Boolean?,
    val code: Int?,
    val message: String?,
    val errors: JsonObject?
)

/** An HTTP error whose body the server filled with a ClientApiError. */
class ClientApiException(
    val clientApiError: ClientApiError,
    val callUrl: String?,
    cause: HttpException
) : Exception(clientApiError.message, cause)
