/*
 * Looks up teachers in the teacher list cached in TalksPreferences: one call takes a single
 * snapshot of all ids, and the other follows the stored value and emits the matching teacher each
 * time it changes.
 */
package com.velbeno.talks.domain.teachers

import com.velbeno.talks.data.model.ui.TalksTeacherDetails
import com.velbeno.talks.data.preferences.TalksPreferences
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class TalksTeacherDetailUseCase @Inject constructor(
    private val talksPreferences: TalksPreferences
) {

    fun getAvailableTeachersIds(): Single<List<Int>> =
        Observable.just(talksPreferences.teachers.get())
            .flatMap {
                val teachers = it.data?.teachers ?: emptyList()
                Observable.fromIterable(teachers)
            }
            .map {
                it.id
            }
            .toList()

    operator fun invoke(teacherId: Int): Observable<TalksTeacherDetails> {
        return talksPreferences.teachers.asObservable().map {
            // An unknown id, or a value with no data, ends the stream with an error instead of
            // emitting.
            it.data?.teachers?.find { tch ->
                tch.id == teacherId
            } ?: error("TalksTeacher is null")
        }
    }
}
