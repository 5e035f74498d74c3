/*
 * Drives the full-screen banner. On the first view attach it subscribes to started lessons, keeps
 * the latest one and shows its title, subtitle and picture. Join wraps that lesson's link into a
 * login link, leaves the banner and opens the lesson. All subscriptions share one
 * CompositeDisposable, which is disposed when the presenter is destroyed.
 */
package velbeno.words.lessonlauncher.ui.lesson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState
import timber.log.Timber
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.lessonlauncher.LessonLauncherFeatureRequest
import velbeno.words.lessonlauncher.domain.usecase.BannerUseCase
import velbeno.words.lessonlauncher.ui.lesson.models.MobileLesson
import velbeno.words.lessonlauncher.ui.lesson.models.TeacherAvatar
import velbeno.words.lessonlauncher.util.analytics.LessonAnalytics

@InjectViewState
class FSJoinLessonPresenter @Inject constructor(
    private val analytics: LessonAnalytics,
    private val bannerUseCase: BannerUseCase,
    private val lessonLauncherFeatureRequest: LessonLauncherFeatureRequest
) : MoxyBasePresenter<FSJoinLessonView>() {

    private val disposables = CompositeDisposable()
    /**
     * Null until the first started lesson arrives, and replaced by each later one. Join does
     * nothing while it is null.
     */
    private var lesson: MobileLesson? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        disposables.add(
            bannerUseCase.observeStartedLesson()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ started ->
                    lesson = started
                    // Both avatar kinds reduce to one picture: the placeholder, or the teacher's
                    // photo without the product picture.
                    val avatar = when (val picture = started.avatar) {
                        is TeacherAvatar.PlaceholderAvatar -> picture.picture
                        is TeacherAvatar.TeacherProductAvatar -> picture.teacherAvatar
                    }
                    viewState.showLesson(started.title, started.subtitle, avatar)
                }, Timber::e)
        )
    }

    fun onJoinClick() {
        // A lesson without launch parameters cannot be joined, so the click is ignored and no
        // analytics event is sent.
        val params = lesson?.lessonLaunchParams ?: return
        analytics.slaClickedEnterRoom()
        disposables.add(
            bannerUseCase.withAutoLoginLink(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    router.exit()
                    lessonLauncherFeatureRequest.openLesson(it)
                }, Timber::e)
        )
    }

    fun onCloseClick() {
        router.exit()
    }

    override fun onDestroy() {
        // Disposing stops the lesson stream and any pending login-link request, so no callback
        // reaches a destroyed presenter.
        disposables.dispose()
        super.onDestroy()
    }
}
