/*
 * Answers, by lesson id, which wordset id a lesson has and whether its wordset is available, once
 * or as a stream.
 */
package velbeno.words.homework.data.db

import io.reactivex.Observable

interface HomeWorkDBProxy {
    fun getWordsetIdByLessonId(lessonId: String): Int?
    fun isWordsetForLessonAvailable(lessonId: String): Boolean
    fun observeWordsetAvailableByLessonId(lessonId: String): Observable<Boolean>
}
