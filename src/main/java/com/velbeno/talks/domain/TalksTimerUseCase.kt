/*
 * Emits how many whole minutes a Talks room has been running, with a new value each time the
 * minute changes. invoke fetches the room config for the injected room hash and treats missing
 * data as an error. On any error it logs the failure and falls back to timestamps set to now, so
 * the timer starts near zero instead of failing. createTimer then adjusts for the clock difference
 * between server and client and ticks every second.
 */
package com.velbeno.talks.domain

import com.velbeno.talks.data.TalksApi
import com.velbeno.talks.data.model.network.TalksRoomConfig
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import velbeno.schoollesson.di.module.LessonScope
import velbeno.schoollesson.di.module.RoomHash
import velbeno.words.core.util.ext.toSingle
import timber.log.Timber

/**
 * One instance exists per lesson scope and is tied to that scope's room hash.
 */
@LessonScope
class TalksTimerUseCase @Inject constructor(
    @RoomHash private val roomHash: String,
    private val api: TalksApi
) {

    operator fun invoke(): Observable<Int> {
        return api.talksRoomConfig(roomHash)
            .flatMap {
                it.data?.toSingle() ?: Single.error<TalksRoomConfig>(
                    IllegalArgumentException("it.data == null")
                )
            }
            .doOnError {
                Timber.e(it, "TalksTimerUseCase не удалось получить время начала Talks с сервера")
            }
            .onErrorReturn {
                // Both timestamps are set to the current time, so the offset and the elapsed time
                // come out close to zero.
                TalksRoomConfig(
                    timestamps = TalksRoomConfig.Timestamps(
                        serverCurrentTimeInMs = System.currentTimeMillis(),
                        startedAtInMs = System.currentTimeMillis()
                    )
                )
            }
            .flatMapObservable { createTimer(it.timestamps) }
    }

    /**
     * Create timer which will calculate elapsed time from server timestamp
     */
    fun createTimer(timestamps: TalksRoomConfig.Timestamps): Observable<Int> {
        // получаем разницу между текущим временем на сервере и на клиенте
        val offset = timestamps.serverCurrentTimeInMs - System.currentTimeMillis()

        // на основе этой разницы получаем разницу с временем разговора
        val startTime = TimeUnit.MILLISECONDS.toSeconds(
            System.currentTimeMillis() + offset - timestamps.startedAtInMs
        )

        // startTime is fixed when createTimer is called, not on subscription. The first tick, 0,
        // arrives after one second. For example, with startTime 125 the first value is 125
        // seconds, giving minute 2; minute 3 is emitted at tick 55, when the total reaches 180
        // seconds.
        return Observable.interval(1, TimeUnit.SECONDS)
            .map { it + startTime }
            .map { TimeUnit.SECONDS.toMinutes(it).toInt() }
            .distinctUntilChanged() // берем каждую минуту
    }

}
