/*
 * Opens a lesson room from a link. It takes the first lesson list the notifications stream emits
 * and uses the matching room's launch parameters, or else builds parameters from the link alone.
 * It then has the backend wrap the link into an auto-login link and asks the feature to open the
 * lesson. canHandleLink decides beforehand whether a link belongs here, and createSubscriber gives
 * callers a subscriber that records how the loading ended.
 */
package velbeno.words.lessonlauncher.domain.usecase.vimboxlesson

import android.net.Uri
import io.reactivex.Completable
import javax.inject.Inject
import moxy.MvpView
import velbeno.words.core.data.BaseUrlProvider
import velbeno.words.core.data.model.VimboxPlatform
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.core.util.analytics.SlaResult
import velbeno.words.lessonlauncher.LessonLauncherFeatureRequest
import velbeno.words.lessonlauncher.LessonType
import velbeno.words.lessonlauncher.data.model.AutoLoginLinkBody
import velbeno.words.lessonlauncher.data.network.LessonLauncherApi
import velbeno.words.lessonlauncher.domain.usecase.firebase.LoadLessonsNotificationsUseCase
import velbeno.words.lessonlauncher.ui.lesson.mapper.mapLessonLaunchParams
import velbeno.words.lessonlauncher.ui.lesson.models.LessonLaunchParams
import velbeno.words.lessonlauncher.util.analytics.LessonAnalytics

/**
 * Opens a lesson room from its link (https://rooms.<base url>/...): the room's own launch
 * parameters when it is one of the user's lessons, else a browser room, with a login link.
 */
class LoadLessonInfoUseCase @Inject constructor(
    private val api: LessonLauncherApi,
    private val featureRequest: LessonLauncherFeatureRequest,
    private val lessonAnalytics: LessonAnalytics,
    private val lessonsNotificationsUseCase: LoadLessonsNotificationsUseCase,
    private val baseUrlProvider: BaseUrlProvider
) {

    /**
     * The host must match exactly, ignoring case. For example, with base url a.com only
     * rooms.a.com passes, not x.rooms.a.com. A link without a host gives null, which never
     * matches.
     */
    fun canHandleLink(link: String): Boolean =
        Uri.parse(link).host.equals("rooms.${baseUrlProvider.baseUrl}", ignoreCase = true)

    /**
     * first(emptyList()) takes one value, or an empty list if the stream completes first. An
     * unknown link thus still opens, named by its last path segment.
     */
    operator fun invoke(link: String): Completable =
        lessonsNotificationsUseCase()
            .first(emptyList())
            .map { lessons ->
                lessons.mapNotNull { it.room }.firstOrNull { it.link == link }?.mapLessonLaunchParams()
                    ?: LessonLaunchParams(link, Uri.parse(link).lastPathSegment.orEmpty(), LessonType.BROWSER, VimboxPlatform.fromLink(link), null)
            }
            .flatMap { params ->
                api.getLessonAutoLoginLink(AutoLoginLinkBody(params.link)).map { params.copy(autoLoginLink = it.link) }
            }
            .doOnSuccess { params ->
                lessonAnalytics.slaLessonRoom(params.lessonType.name.lowercase())
                // Analytics and opening run only after the login link has arrived. A backend error
                // skips both and fails the Completable.
                featureRequest.openLesson(params)
            }
            .ignoreElement()

    /**
     * Completion is recorded as a success and any error as an internal error for the
     * lesson-loading analytics.
     */
    fun createSubscriber(): SilenceSubscriber<MvpView, Unit> = SilenceSubscriber {
        onComplete = { _, _ -> lessonAnalytics.slaLessonLoadingCompleted(SlaResult.Success) }
        onError = { _, _, _ -> lessonAnalytics.slaLessonLoadingCompleted(SlaResult.InternalError(null)) }
    }
}
