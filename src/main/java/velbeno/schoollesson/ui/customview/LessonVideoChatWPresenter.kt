/*
 * Presenter for the lesson video chat view. exitFromLesson, turnMic and turnVideo pass user taps
 * straight to the injected lesson controls listener, and isTallScreen checks the screen's aspect
 * ratio from display metrics. The presenter keeps no state of its own.
 */
package velbeno.schoollesson.ui.customview

import android.util.DisplayMetrics
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.schoollesson.domain.IMediaPermissionsStateProvider
import velbeno.schoollesson.domain.vimbox.ILessonSessionStateProvider
import velbeno.schoollesson.domain.vimbox.ILessonVideoService
import velbeno.words.core.ui.subscribers.SilenceSubscriber

@InjectViewState
class LessonVideoChatWPresenter @Inject constructor (
    private val videoChatService: ILessonVideoService,
    private val lessonSessionStateProvider: ILessonSessionStateProvider,
    private val controlsListener: LessonControlView.Listener,
    private val mediaPermissionsState: IMediaPermissionsStateProvider
)
    : MoxyBasePresenter<LessonVideoChatView>()
{

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
    }

    private fun planHintHide() {
        Completable.timer(800, TimeUnit.MILLISECONDS)
                .subscribeUI(object : SilenceSubscriber<LessonVideoChatView, Unit>() {
                    override fun onComplete(view: LessonVideoChatView) {
                        view.hideTeacherHint()
                    }
                })
    }

    fun exitFromLesson() {
        controlsListener.onExitClicked()
    }

    fun turnMic(on: Boolean) {
        controlsListener.onMicClicked(on)
    }

    fun turnVideo(on: Boolean) {
        controlsListener.onVideoClicked(on)
    }

    // True when the screen is taller than a 16:9 ratio
    fun isTallScreen(displayMetrics: DisplayMetrics?): Boolean = displayMetrics?.let {
        val scaleFactor = 9
        // Integer division truncates before the scaling. A width of 1080 gives 1080/9*16 = 1920,
        // so a 1080x1920 screen (exactly 16:9) is not tall, while 1080x2340 is. Null metrics yield
        // false.
        val scaledWith = it.widthPixels / scaleFactor * 16
        scaledWith < it.heightPixels
    } ?: false
}
