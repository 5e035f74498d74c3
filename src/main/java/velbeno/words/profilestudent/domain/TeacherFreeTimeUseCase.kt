package velbeno.words.profilestudent.domain

import io.reactivex.Single
import java.util.Date
import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import velbeno.words.profilestudent.data.network.ProfileStudentApi

/**
 * The teacher's free slots from today until the given lesson, which a single lesson may move to.
 */
class TeacherFreeTimeUseCase @Inject constructor(
    private val profileStudentApi: ProfileStudentApi
) {

    operator fun invoke(lessonId: String, until: ZonedDateTime, mstk: String?): Single<List<Date>> =
        profileStudentApi.getTeacherFreeTime(lessonId, LocalDate.now().toString(), until.toLocalDate().toString(), mstk.orEmpty())
}
