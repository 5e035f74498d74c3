package velbeno.words.profilestudent.domain.reschedulelesson

import io.reactivex.Completable
import io.reactivex.Observable
import java.util.Date
import org.threeten.bp.ZonedDateTime
import velbeno.words.core.ui.subscribers.entity.DataErrorWrapper

/**
 * Moving or cancelling a lesson with the school, for the reschedule screens.
 */
interface RescheduleLessonInteractor {

    /**
     * The teacher's free slots a lesson can move to, up to [lessonStart]: a progress value first,
     * then the slots or the error.
     */
    fun loadTeacherFreeTime(lessonId: String, lessonStart: ZonedDateTime, mstk: String?): Observable<DataErrorWrapper<List<Date>>>

    fun moveNextLesson(lessonId: String, date: Date?, reason: String): Completable

    fun cancelLesson(lessonId: String, free: Boolean, reason: String): Completable
}

/** No slot was picked to move the lesson to. */
class SelectDateException : IllegalArgumentException("no date selected")

/** A lesson is moved only with a reason. */
class ReasonEmptyException : IllegalArgumentException("no reason given")
