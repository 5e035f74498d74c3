/*
 * Supplies the next-lesson card's items and handles its clicks. The item list combines the lessons
 * stream, the stored teacher-late data and a one-minute tick. The cards are remapped whenever
 * lessons change, a teacher-late report is stored or a minute passes. A failing lessons stream
 * turns into an empty list instead of an error. Clicks open screens through the feature request,
 * fetch login links or send the teacher-late report.
 */
package velbeno.words.lessonlauncher.ui.lesson

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.unwidget.UnwidgetProducer
import velbeno.words.core.util.ext.datetime.getTime
import velbeno.words.lessonlauncher.LessonLauncherFeatureRequest
import velbeno.words.lessonlauncher.data.model.AutoLoginLinkBody
import velbeno.words.lessonlauncher.data.model.LessonData
import velbeno.words.lessonlauncher.data.network.LessonLauncherApi
import velbeno.words.lessonlauncher.data.preferences.TeacherIsLateData
import velbeno.words.lessonlauncher.data.preferences.TeacherIsLateVisiblePreferences
import velbeno.words.lessonlauncher.domain.usecase.firebase.LoadLessonsNotificationsUseCase
import velbeno.words.lessonlauncher.domain.usecase.vimboxlesson.TeacherIsLateUseCase
import velbeno.words.lessonlauncher.ui.lesson.mapper.LessonStateMapper
import velbeno.words.lessonlauncher.ui.lesson.models.MenuItem
import velbeno.words.lessonlauncher.ui.lesson.models.MobileLesson
import velbeno.words.lessonlauncher.ui.lesson.models.MobileLessonAction
import velbeno.words.lessonlauncher.ui.lesson.models.MobileLessonEmpty
import velbeno.words.lessonlauncher.ui.lesson.models.MobileLessonTeacherLate

/**
 * The next-lesson card's data: the user's lessons mapped to card states, refreshed every minute
 * and whenever a teacher-late report is stored.
 */
class LessonStatusProducer @Inject constructor(
    private val mapper: LessonStateMapper,
    private val lessonsNotificationsUseCase: LoadLessonsNotificationsUseCase,
    private val teacherIsLatePreferences: TeacherIsLateVisiblePreferences,
    private val teacherIsLateUseCase: TeacherIsLateUseCase,
    private val router: MvpRouter,
    private val api: LessonLauncherApi,
    private val featureRequest: LessonLauncherFeatureRequest
) : UnwidgetProducer {

    /**
     * Only the lessons shape the result; the other two sources just make the mapping run again.
     * The tick starts at zero, so no minute passes before the first value. combineLatest still
     * waits until the lessons and the preferences have each emitted once. Lessons mapped to the
     * empty state are dropped, so no card is shown for them.
     */
    override fun observeData(): Observable<List<Any>> = Observable.combineLatest(
        lessonsNotificationsUseCase().onErrorReturnItem(emptyList()),
        teacherIsLatePreferences.observe(),
        Observable.interval(0, 1, TimeUnit.MINUTES, Schedulers.computation()),
        Function3<List<LessonData>, TeacherIsLateData, Long, List<Any>> { lessons, _, _ ->
            lessons.map(mapper::apply).filter { it !== MobileLessonEmpty }
        }
    )

    fun onActionClick(lesson: MobileLesson) {
        // Lessons whose action is not an Action return at once.
        val action = lesson.action as? MobileLessonAction.Action ?: return
        val params = lesson.lessonLaunchParams
        // Opening the schedule comes first. For example, an action with openScheduleScreen set
        // opens the schedule even when launch parameters exist. With neither, the click does
        // nothing.
        when {
            action.openScheduleScreen -> featureRequest.openSchedule()
            // The room link is wrapped into a login link on the io scheduler, and the lesson opens
            // on the main thread. Errors are only logged.
            params != null -> api.getLessonAutoLoginLink(AutoLoginLinkBody(params.link))
                .map { params.copy(autoLoginLink = it.link) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(featureRequest::openLesson, Timber::e)
        }
    }

    /**
     * Each menu item maps to one feature action. Cancelling a reschedule runs on the io scheduler,
     * its result is ignored and its errors are logged.
     */
    fun onMenuItemClick(item: MenuItem) {
        when (item) {
            is MenuItem.RescheduleLesson -> featureRequest.openRescheduleLessonScreen(item.productId)
            is MenuItem.CancelReschedule -> featureRequest.cancelReschedule(item.productId)
                .subscribeOn(Schedulers.io())
                .subscribe({}, Timber::e)
            is MenuItem.ContactTeacher -> featureRequest.openChatWithTeacher(item.teacherId)
            MenuItem.OpenSchedule -> featureRequest.openSchedule()
        }
    }

    /**
     * Reports the absent teacher once per lesson; the stored report switches the card to "sent".
     */
    fun onTeacherLateClick(lesson: MobileLessonTeacherLate) {
        // The lesson time is the key of the single stored report. A second click for the same
        // lesson returns before any request. A click for a lesson at another time sends a report
        // again and replaces the stored one.
        val lessonTime = lesson.lessonTime.getTime()
        if (teacherIsLatePreferences.get().nextLessonDateTime == lessonTime) return
        // The report is stored, with its flag false, only after the request succeeds. A failed
        // request stores nothing, so a later click retries.
        teacherIsLateUseCase(lesson.teacherLateCallback)
            .subscribeOn(Schedulers.io())
            .subscribe({ teacherIsLatePreferences.set(TeacherIsLateData(lessonTime, false)) }, Timber::e)
    }
}
