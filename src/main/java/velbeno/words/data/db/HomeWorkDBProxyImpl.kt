/*
 * Answers homework questions about a lesson's wordset by delegating to the training wordset
 * repository and matching on the lesson id alone. One method returns the stored wordset id, one a
 * stream of availability, and one a single availability check.
 */
package velbeno.words.data.db

import io.reactivex.Observable

import javax.inject.Inject

import velbeno.words.homework.data.db.HomeWorkDBProxy
import velbeno.words.training.data.db.WordsetDbRepo

/**
 * All three lookups pass wordset id -1 with the lesson id. Keep them identical so the id lookup
 * and availability checks agree.
 */
class HomeWorkDBProxyImpl @Inject constructor(
        private val wordsetDbRepo: WordsetDbRepo
) : HomeWorkDBProxy {

    override fun getWordsetIdByLessonId(lessonId: String): Int? {
        val local = wordsetDbRepo.getWordsetInfoReal(
                wordsetId = -1,
                sourceId = null,
                lessonId = lessonId
        )
        // Null when no wordset info matches the lesson.
        return local?.wordsetId
    }

    override fun observeWordsetAvailableByLessonId(lessonId: String): Observable<Boolean> {
        return wordsetDbRepo.observeHasWordsetInfo(
                wordsetId = -1,
                sourceId = null,
                lessonId = lessonId
        )
    }

    override fun isWordsetForLessonAvailable(lessonId: String): Boolean {
        return wordsetDbRepo.hasWordsetInfo(
                wordsetId = -1,
                sourceId = null,
                lessonId = lessonId
        )
    }
}
