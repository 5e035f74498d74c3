package velbeno.words.core.data.network.exceptions

/**
 * A failed HTTP call, classified by its status code. The cause is the mapped server error
 * (ClientApiException) or the raw HttpException; requestId is the response's Request-ID header.
 */
open class HttpCodeException(
    val httpErrorCode: Int,
    message: String? = null,
    cause: Throwable? = null,
    val requestId: String? = null
) : Exception(message ?: "HTTP $httpErrorCode", cause)

class BadRequestException(cause: Throwable? = null, requestId: String? = null) :
    HttpCodeException(400, cause = cause, requestId = requestId)

class UnauthorizedException(cause: Throwable? = null) : HttpCodeException(401, cause = cause)

class ForbiddenException(cause: Throwable? = null, requestId: String? = null) :
    HttpCodeException(403, cause = cause, requestId = requestId)

class NotFoundException(cause: Throwable? = null, requestId: String? = null) :
    HttpCodeException(404, cause = cause, requestId = requestId)

class InternalServerException(cause: Throwable? = null, requestId: String? = null) :
    HttpCodeException(500, cause = cause, requestId = requestId)

class ServerNotAvailableException(cause: Throwable? = null, requestId: String? = null) :
    HttpCodeException(503, cause = cause, requestId = requestId)

/** Any other 5xx code. */
class ServerException(code: Int, message: String?, cause: Throwable? = null, requestId: String? = null) :
    HttpCodeException(code, message, cause, requestId)

/** Every code that is neither one of the above nor 5xx, e.g. 3xx, 402 or 409. */
class OtherHttpException(val code: Int, message: String?, cause: Throwable? = null, requestId: String? = null) :
    HttpCodeException(code, message, cause, requestId)
