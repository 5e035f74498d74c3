/*
 * Feeds hand-built Retrofit HttpExceptions and an UnknownHostException to convertException. Each
 * test checks the resulting exception type, the parsed server error kept as the cause, how often
 * the logout Completable ran, and what reportException passes to its callback. The Android
 * main-thread scheduler is replaced with trampoline before each test and restored after it.
 */
package velbeno.words.core.domain.errorhandle

import io.reactivex.Completable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers

import java.net.UnknownHostException

import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import retrofit2.HttpException
import retrofit2.Response

import velbeno.words.core.data.network.exceptions.ClientApiException
import velbeno.words.core.data.network.exceptions.InternetConnectionException
import velbeno.words.core.data.network.exceptions.NotFoundException
import velbeno.words.core.data.network.exceptions.ServerException
import velbeno.words.core.data.network.exceptions.UnauthorizedException
import velbeno.words.core.data.network.exceptions.reportException
import velbeno.words.core.util.analytics.SlaResult

/**
 * Every API call's failure reaches the screens through this mapping: the status picks the
 * exception, the server's error body is kept as its cause, a 401 signs the user out (except on
 * the sign-in calls themselves), and analytics gets the code and request id.
 */
@RunWith(RobolectricTestRunner::class)
class RetrofitExceptionHandlerTest {

    /**
     * Counts each run of the Completable given to the handler; fromAction runs its action on every
     * subscription.
     */
    private var logouts = 0
    private val handler = RetrofitExceptionHandlerImpl(Completable.fromAction { logouts++ })

    @Before
    fun setUp() {
        // Any work put on the main-thread scheduler runs at once on the test thread, before the
        // asserts.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        // Resets the override so it does not leak into other tests.
        RxAndroidPlugins.reset()
    }

    /**
     * Builds a raw response with the given status, a request URL ending in path and an optional
     * Request-ID header. The body is wrapped with Response.error, which requires a status of 400
     * or more.
     */
    private fun httpError(code: Int, path: String, body: String, requestId: String? = null): HttpException {
        val raw = okhttp3.Response.Builder()
            .code(code)
            .message("status $code")
            .protocol(Protocol.HTTP_1_1)
            .request(Request.Builder().url("https://api.service.example$path").build())
            .apply { requestId?.let { header("Request-ID", it) } }
            .build()
        return HttpException(Response.error<Any>(ResponseBody.create(MediaType.parse("application/json"), body), raw))
    }

    @Test
    fun notFoundKeepsTheServerErrorAndRequestId() {
        // Here errors is an array whose entries carry their own errorKey.
        val body = """{"success":false,"code":10,"message":"no wordset","errors":[{"code":1,"message":"gone","errorKey":"wordset"}]}"""
        val error = handler.convertException("url", httpError(404, "/wordsets/1", body, "req-7"))

        assertTrue(error is NotFoundException)
        val cause = error.cause as ClientApiException
        assertEquals(10, cause.clientApiError.code)
        assertEquals("wordset", cause.clientApiError.errors!!.single().errorKey)

        var reported: Pair<SlaResult, Int>? = null
        reportException(error) { result, code -> reported = result to code }
        // The status reaches analytics as the code, and the Request-ID header as requestId.
        assertEquals(404, reported!!.second)
        assertEquals("req-7", reported!!.first.requestId)
    }

    @Test
    fun talksErrorBodyIsReadByFieldName() {
        // Here errors is an object keyed by field name: the key becomes errorKey and the inner
        // message becomes message.
        val body = """{"success":false,"code":3,"message":"busy","errors":{"teacher":{"message":"selected_teacher_is_busy"}}}"""
        val error = handler.convertException(null, httpError(502, "/talks/room", body))

        assertTrue(error is ServerException)
        val apiError = (error.cause as ClientApiException).clientApiError.errors!!.single()
        assertEquals("teacher", apiError.errorKey)
        assertEquals("selected_teacher_is_busy", apiError.message)
    }

    @Test
    fun unauthorizedSignsOutExceptOnTheSignInCall() {
        // A 401 on an ordinary API path maps to UnauthorizedException and runs the logout once.
        assertTrue(handler.convertException(null, httpError(401, "/words/api/v1/profile", "{}")) is UnauthorizedException)
        assertEquals(1, logouts)

        // A 401 on the sign-in path leaves the count at 1, so no second logout ran.
        handler.convertException(null, httpError(401, "/auth/login", "{}"))
        assertEquals(1, logouts)
    }

    @Test
    fun noConnectionIsReportedAsSuch() {
        // A host that can't be resolved counts as having no connection.
        val error = handler.convertException("url", UnknownHostException("api.service.example"))

        assertTrue(error is InternetConnectionException)
        assertEquals(ErrorType.NO_NETWORK, handler.getErrorType(UnknownHostException()))
        reportException(error) { result, code ->
            assertEquals(SlaResult.NoConnection, result)
            // With no HTTP status, the reported code is 0.
            assertEquals(0, code)
        }
    }
}
