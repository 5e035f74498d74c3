/*
 * Loads the teacher list from TalksApi, choosing the request by the offline flag, and caches each
 * response in TalksPreferences. It combines that response with a display limit to build a paged
 * Model. Every Model produced is stored with save(), so later copies and error states start from
 * the last good list. An emission of publisher starts a fresh fetch, and limitPublisher re-slices
 * the last response without fetching. A one-shot 30-second timer drives the periodic refetch, and
 * dispose() cancels it.
 */
package com.velbeno.talks.domain.teachers

import com.velbeno.talks.data.TalksApi
import com.velbeno.talks.data.model.network.TalksTeachersResponse
import com.velbeno.talks.data.model.ui.TalksTeacherDetails
import com.velbeno.talks.data.preferences.TalksPreferences
import com.velbeno.talks.domain.TalksButtonAvailableUseCase
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TalksTeachersUseCase @Inject constructor(
    private val talksApi: TalksApi,
    internal val talksButtonAvailableUseCase: TalksButtonAvailableUseCase,
    private val talksPreferences: TalksPreferences
) : Disposable {
    /**
     * Its default value means a subscription to invoke() fetches at once, without waiting for the
     * timer.
     */
    private val publisher: Subject<Unit> = BehaviorSubject.createDefault(Unit)
    /**
     * Holds the latest limit, and combineLatest reuses it for each new response.
     */
    internal val limitPublisher: Subject<Int> = BehaviorSubject.createDefault(0)
    private var disposable: Disposable? = null

    /**
     * Fixed for the life of this instance and sent with every request.
     */
    private val sessionId = UUID.randomUUID().hashCode()

    private val updateTimer = Observable.timer(
        30,
        TimeUnit.SECONDS,
        Schedulers.io()
    )

    internal var model: Model =
        Model(
            listOf(),
            talksButtonAvailableUseCase.isOffline(),
            isError = false,
            hasMore = false
        )

    override fun dispose() {
        disposable?.dispose()
    }

    override fun isDisposed(): Boolean {
        // Reports true when no timer has been started yet.
        return disposable?.isDisposed ?: true
    }

    operator fun invoke(limit: Int): Observable<Model> {
        limitPublisher.onNext(limit)

        // switchMap drops the previous fetch on each publisher emission, so an older response
        // cannot overwrite a newer one.
        return publisher.switchMap {
            // For example, with 12 teachers and a limit of 5, the model holds 5 with hasMore true.
            // showMore(12) then gives 12 with hasMore false.
            Observable.combineLatest(
                getTeachers(),
                limitPublisher,
                BiFunction { teachers: TalksTeachersResponse, l: Int ->
                    model.copy(
                        isSleep = talksButtonAvailableUseCase.isOffline(),
                        isError = false,
                        teachers = teachers.data?.teachers?.take(l) ?: emptyList(),
                        hasMore = l < (teachers.data?.teachers?.size ?: 0)
                    ).save()
                }
            ).doOnError {
                // A refresh is scheduled only when an earlier list exists. The error then becomes an
                // isError model, and the publisher's next emission fetches again.
                if (model.teachers.isNotEmpty()) {
                    startTimer()
                }
            }.onErrorReturn {
                // The teachers list from the last saved model is kept, so the screen can still
                // show it beside the error.
                model.copy(
                    isError = true
                ).save()
            }
        }
    }

    /**
     * Fires once, 30 s later, and triggers a refetch. A timer started earlier is cancelled, so
     * one runs at a time and dispose() cancels it.
     */
    fun startTimer() =
        updateTimer
            .subscribe {
                publisher.onNext(Unit)
            }
            .apply {
                // Cancels the previous timer and keeps the new subscription, the one that
                // dispose() will cancel.
                disposable?.dispose()
                disposable = this
            }

    fun showMore(limit: Int) {
        // This only re-slices the last response and makes no network call.
        limitPublisher.onNext(limit)
    }

    private fun getTeachers(): Observable<TalksTeachersResponse> {
        return if (!talksButtonAvailableUseCase.isOffline()) {
            getReadyTeachers()
        } else {
            getSleepTeachers()
        }.doOnNext {
            // This runs before combineLatest, so readers of the preference see the whole list, not
            // the limited slice.
            talksPreferences.teachers.set(it)
        }
    }

    /**
     * doOnEvent schedules the next refresh after success or failure alike, and the offline request
     * schedules none.
     */
    private fun getReadyTeachers() = talksApi
        .getTeacherReadyForTalk(sessionId)
        .doOnEvent { _, _ ->
            startTimer()
        }
        .toObservable()

    private fun getSleepTeachers() =
        talksApi
            .getTeacherReadyForShown(sessionId)
            .toObservable()

    /**
     * Returns its receiver, so it can end a copy() chain.
     */
    internal fun Model.save() = apply {
        model = this
    }

    data class Model(
        val teachers: List<TalksTeacherDetails>,
        val isSleep: Boolean,
        val hasMore: Boolean,
        val isError: Boolean
    )
}
