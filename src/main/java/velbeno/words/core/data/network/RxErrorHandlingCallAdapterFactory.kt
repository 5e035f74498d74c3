/*
 * Wraps Retrofit's RxJava2 call adapter factory. For each return type the standard factory
 * accepts, the returned adapter builds the same reactive type and replaces any error with the one
 * RetrofitExceptionHandler makes from the request URL and the original throwable. Types the
 * standard factory rejects give null, so Retrofit moves on to its other factories.
 */
package velbeno.words.core.data.network

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import velbeno.words.core.domain.errorhandle.RetrofitExceptionHandler

/**
 * RxJava2 call adapters whose errors first go through [exceptionHandler], so callers get the app's
 * exceptions (NotFoundException, InternetConnectionException, ...) with the call's URL.
 */
class RxErrorHandlingCallAdapterFactory private constructor(
    scheduler: Scheduler,
    private val exceptionHandler: RetrofitExceptionHandler
) : CallAdapter.Factory() {

    /**
     * Every adapted call is subscribed on this scheduler, as createWithScheduler sets up.
     */
    private val original = RxJava2CallAdapterFactory.createWithScheduler(scheduler)

    /**
     * The same annotations and Retrofit instance go to the standard factory.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        @Suppress("UNCHECKED_CAST")
        val wrapped = original.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
        return RxCallAdapterWrapper(wrapped, exceptionHandler)
    }

    private class RxCallAdapterWrapper(
        private val wrapped: CallAdapter<Any, Any>,
        private val exceptionHandler: RetrofitExceptionHandler
    ) : CallAdapter<Any, Any> {

        override fun responseType(): Type = wrapped.responseType()

        override fun adapt(call: Call<Any>): Any {
            // The URL is read only when an error arrives, from the request of the call being
            // adapted.
            val convert = { t: Throwable -> exceptionHandler.convertException(call.request().url().toString(), t) }
            // Completable has no type argument, hence its own branch; any other result passes
            // through with its errors unchanged.
            return when (val adapted = wrapped.adapt(call)) {
                is Single<*> -> adapted.onErrorResumeNext { t: Throwable -> Single.error(convert(t)) }
                is Observable<*> -> adapted.onErrorResumeNext { t: Throwable -> Observable.error(convert(t)) }
                is Completable -> adapted.onErrorResumeNext { t -> Completable.error(convert(t)) }
                is Maybe<*> -> adapted.onErrorResumeNext { t: Throwable -> Maybe.error(convert(t)) }
                is Flowable<*> -> adapted.onErrorResumeNext { t: Throwable -> Flowable.error(convert(t)) }
                else -> adapted
            }
        }
    }

    companion object {
        /**
         * Lets Java code call create directly on the class.
         */
        @JvmStatic
        fun create(scheduler: Scheduler, exceptionHandler: RetrofitExceptionHandler): CallAdapter.Factory =
            RxErrorHandlingCallAdapterFactory(scheduler, exceptionHandler)
    }
}
