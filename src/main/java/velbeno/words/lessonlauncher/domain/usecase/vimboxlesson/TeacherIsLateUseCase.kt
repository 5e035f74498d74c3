package velbeno.words.lessonlauncher.domain.usecase.vimboxlesson

import io.reactivex.Completable
import javax.inject.Inject
import velbeno.words.lessonlauncher.data.network.LessonLauncherApi

/**
 * Tells the school that the teacher has not come, through the room's callback.
 */
class TeacherIsLateUseCase @Inject constructor(private val api: LessonLauncherApi) {
    operator fun invoke(teacherIsLateCallback: String): Completable = api.teacherIsLate(teacherIsLateCallback)
}
