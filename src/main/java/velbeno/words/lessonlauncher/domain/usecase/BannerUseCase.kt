/*
 * Feeds the full-screen join banner. It maps each lesson list from the notifications stream to
 * card states and passes on the first lesson in progress. It also wraps a lesson's room link into
 * an auto-login link before the lesson is opened.
 */
package velbeno.words.lessonlauncher.domain.usecase

import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import velbeno.words.lessonlauncher.data.model.AutoLoginLinkBody
import velbeno.words.lessonlauncher.data.network.LessonLauncherApi
import velbeno.words.lessonlauncher.domain.usecase.firebase.LoadLessonsNotificationsUseCase
import velbeno.words.lessonlauncher.ui.lesson.mapper.LessonStateMapper
import velbeno.words.lessonlauncher.ui.lesson.models.LessonLaunchParams
import velbeno.words.lessonlauncher.ui.lesson.models.MobileLesson
import velbeno.words.lessonlauncher.ui.lesson.models.MobileLessonInProgress

/**
 * The lesson that has started and can be entered now, for the full-screen banner.
 */
class BannerUseCase @Inject internal constructor(
    private val lessonMapper: LessonStateMapper,
    private val lessonsNotificationsUseCase: LoadLessonsNotificationsUseCase,
    private val api: LessonLauncherApi
) {
    /**
     * Lists with no lesson in progress emit nothing, so the banner waits. For example, lessons
     * [planned, in progress, in progress] yield only the second one.
     */
    internal fun observeStartedLesson(): Observable<MobileLesson> =
        lessonsNotificationsUseCase()
            .map { lessons -> lessons.map(lessonMapper::apply).filterIsInstance<MobileLessonInProgress>() }
            .filter { it.isNotEmpty() }
            .map { it.first() }

    /**
     * The room link wrapped into one that logs the user in.
     */
    internal fun withAutoLoginLink(params: LessonLaunchParams): Single<LessonLaunchParams> =
        api.getLessonAutoLoginLink(AutoLoginLinkBody(params.link))
            .map { params.copy(autoLoginLink = it.link) }
}
