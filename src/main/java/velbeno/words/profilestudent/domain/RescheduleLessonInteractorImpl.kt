/*
 * Checks and sends lesson moves and cancellations to ProfileStudentApi, and wraps the teacher's
 * free-time query for the screen. Both write operations run UpdateFullUserInfoUseCase only after
 * the server call completes; a failed call ends the Completable with that error and skips the
 * refresh.
 */
package velbeno.words.profilestudent.domain

import io.reactivex.Completable
import io.reactivex.Observable
import java.util.Date
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import velbeno.words.core.ui.subscribers.entity.DataErrorWrapper
import velbeno.words.profilestudent.data.model.lessons.ApiCancelLessonInfo
import velbeno.words.profilestudent.data.model.lessons.MoveNextLessonRequest
import velbeno.words.profilestudent.data.network.ProfileStudentApi
import velbeno.words.profilestudent.domain.reschedulelesson.ReasonEmptyException
import velbeno.words.profilestudent.domain.reschedulelesson.RescheduleLessonInteractor
import velbeno.words.profilestudent.domain.reschedulelesson.SelectDateException
import velbeno.words.profilestudent.domain.student.UpdateFullUserInfoUseCase

/**
 * After a lesson is moved or cancelled, the user's products are loaded again, so the profile shows
 * the new schedule.
 */
class RescheduleLessonInteractorImpl @Inject constructor(
    private val teacherFreeTimeUseCase: TeacherFreeTimeUseCase,
    private val profileStudentApi: ProfileStudentApi,
    private val updateFullUserInfo: UpdateFullUserInfoUseCase
) : RescheduleLessonInteractor {

    /**
     * Emits a loading wrapper (null, true) first, then one wrapper holding either the slots or the
     * error. Errors become values, so the stream itself never ends with onError.
     */
    override fun loadTeacherFreeTime(lessonId: String, lessonStart: ZonedDateTime, mstk: String?): Observable<DataErrorWrapper<List<Date>>> =
        teacherFreeTimeUseCase(lessonId, lessonStart, mstk)
            .map { DataErrorWrapper(it, false) }
            .onErrorReturn { DataErrorWrapper<List<Date>>(it) }
            .toObservable()
            .startWith(DataErrorWrapper<List<Date>>(null, true))

    /**
     * The checks run in order and neither reaches the network: a null date fails with
     * SelectDateException even when the reason is blank too, and a blank reason with a date fails
     * with ReasonEmptyException.
     */
    override fun moveNextLesson(lessonId: String, date: Date?, reason: String): Completable = when {
        date == null -> Completable.error(SelectDateException())
        reason.isBlank() -> Completable.error(ReasonEmptyException())
        else -> profileStudentApi.moveNextLesson(lessonId, MoveNextLessonRequest(date, reason))
            .andThen(Completable.defer { updateFullUserInfo() })
    }

    /**
     * No local checks here: the reason goes to the server as given. Completable.defer builds the
     * refresh only when the cancel call completes, so nothing is synced if it fails.
     */
    override fun cancelLesson(lessonId: String, free: Boolean, reason: String): Completable =
        profileStudentApi.cancelLesson(lessonId, ApiCancelLessonInfo(free, reason))
            .andThen(Completable.defer { updateFullUserInfo() })
}
