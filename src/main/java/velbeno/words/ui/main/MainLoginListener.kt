package velbeno.words.ui.main

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber
import velbeno.words.core.domain.LoginListener
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.lessonlauncher.data.LessonLauncherPrefs
import velbeno.words.lessonlauncher.domain.usecase.BannerUseCase
import velbeno.words.lessonlauncher.ui.lesson.FSJoinLessonScreen

/**
 * While the app's activity is in front and the user is signed in, a lesson of theirs that has
 * started opens the full-screen "your lesson is starting" banner, once per lesson.
 */
class MainLoginListener @Inject constructor(
    private val lessonLauncherPrefs: LessonLauncherPrefs,
    private val bannerUseCase: BannerUseCase,
    private val router: MvpRouter
) : LoginListener {

    private var disposable: Disposable? = null

    override fun onLogin() {
        disposable?.dispose()
        disposable = bannerUseCase.observeStartedLesson()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ lesson ->
                val lessonId = lesson.lessonLaunchParams!!.roomHash
                if (!lessonLauncherPrefs.isBannerShown(lessonId)) {
                    lessonLauncherPrefs.setBannerShown(lessonId)
                    router.navigateTo(FSJoinLessonScreen())
                }
            }, Timber::e)
    }

    override fun dispose() {
        disposable?.dispose()
        disposable = null
    }
}
