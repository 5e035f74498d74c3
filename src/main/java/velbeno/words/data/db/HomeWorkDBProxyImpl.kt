package velbeno.words.data.db

import io.reactivex.Observable

import javax.inject.Inject

import velbeno.words.homework.data.db.HomeWorkDBProxy
import velbeno.words.training.data.db.WordsetDbRepo

/**
 * All three lookups pass partnerId -1 with the lesson id as inCode. Keep them identical so the id
 * lookup and availability checks agree.
 */
class HomeWorkDBProxyImpl @Inject constructor(
        private val wordsetDbRepo: WordsetDbRepo
) : HomeWorkDBProxy {

    /**
     * Returns null when no wordset info is stored for this lesson.
     */
    override fun getWordsetIdByLessonId(lessonId: String): Int? {
        val local = wordsetDbRepo.getWordsetInfoReal(
                partnerId = -1,
                inCode = lessonId
        )
        return local?.wordsetId
    }

    override fun observeWordsetAvailableByLessonId(lessonId: String): Observable<Boolean> {
        return wordsetDbRepo.observeHasWordsetInfo(
                partnerId = -1,
                inCode = lessonId
        )
    }

    override fun isWordsetForLessonAvailable(lessonId: String): Boolean {
        return wordsetDbRepo.hasWordsetInfo(
                partnerId = -1,
                inCode = lessonId
        )
    }
}
