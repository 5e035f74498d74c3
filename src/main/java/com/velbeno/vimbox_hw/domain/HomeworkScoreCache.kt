package com.velbeno.vimbox_hw.domain

import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import velbeno.words.core.data.Optional

/**
 * The latest step scores of each homework (by lesson and its revision) that the student reached on
 * this device, so that a homework's step list shows them while the server can't be asked.
 */
@Singleton
class HomeworkScoreCache @Inject constructor() {

    private val scores = ConcurrentHashMap<String, HomeworkScore>()

    fun put(lessonId: String, lessonRevId: String, score: HomeworkScore) {
        scores[key(lessonId, lessonRevId)] = score
    }

    fun get(lessonId: String, lessonRevId: String): Single<Optional<HomeworkScore>> =
        Single.fromCallable { Optional(scores[key(lessonId, lessonRevId)]) }

    private fun key(lessonId: String, lessonRevId: String) = "$lessonId/$lessonRevId"
}
