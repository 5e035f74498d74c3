package velbeno.schoollesson.ui.lesson_content

import android.app.Application
import android.view.View
import com.velbeno.vimbox_hw.data.VimboxApi
import com.velbeno.vimbox_hw.data.model.StepProgressUpdate
import com.velbeno.vimbox_hw.domain.LessonIdService
import com.velbeno.vimbox_hw.domain.StepError
import com.velbeno.vimbox_hw.domain.interactor.HomeworkData
import com.velbeno.vimbox_hw.domain.interactor.HomeworkStepContainerInteractor
import com.velbeno.vimbox_hw.domain.interactor.LCEState
import com.velbeno.vimbox_hw.stub.TempAccountManager
import com.velbeno.vimbox_hw.ui.renderer.spans.VimboxClickData
import com.velbeno.vimbox_hw.ui.renderer.spans.XYClickListenerService
import io.reactivex.Completable
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import velbeno.schoollesson.LessonVerticalService
import velbeno.schoollesson.domain.vimbox.IWebContentStateDispatcher
import velbeno.schoollesson.domain.vimbox.OpenStep
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.tabsfeed.TabsFeedTestKit

/**
 * Follow the lesson content: the room's plan is loaded and its first step shown; the step the
 * teacher opens is shown with the navigation panel it allows; the student's "previous" asks the
 * room to switch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FollowLessonContentTest {

    @get:Rule
    val kit = TabsFeedTestKit()

    private val shown = mutableListOf<Pair<String, Int>>()
    private val navPanel = mutableListOf<Pair<Boolean, Boolean>>()
    private val switched = mutableListOf<String>()
    private val currentSteps = mutableListOf<String>()
    private var homework: HomeworkData? = null

    private val interactor = object : HomeworkStepContainerInteractor<HomeworkData> {
        override val errorObservable: Observable<StepError> = Observable.never()
        override val progress: Observable<StepProgressUpdate> = Observable.never()
        override val loading: Observable<LCEState> = Observable.never()
        override val answersSaved: Observable<Boolean> = Observable.never()
        override fun setupHomework(data: HomeworkData) { homework = data }
        override fun setCurrentStep(uuid: String) { currentSteps += uuid }
        override fun getFirstUncompletedStep(): String? = null
        override fun requestStartHomework(needSync: Boolean) = Unit
        override fun reload() = Unit
        override fun clear() = Unit
    }

    private val room = object : IWebContentStateDispatcher {
        override fun triggerAttachmentsOpen() = Unit
        override fun triggerNotesOpen() = Unit
        override fun sendSTT(duration: Long) = Unit
        override fun switchStep(stepUUID: String) { switched += stepUUID }
        override fun switchTalksPage(stepNumber: Int) = Unit
        override fun triggerLessonContentOpen() = Unit
    }

    private val view = object : LessonContentView {
        override fun showLoaderDelegate() = Unit
        override fun updateNavPanel(prevActive: Boolean, nextActive: Boolean) { navPanel += prevActive to nextActive }
        override fun onShowStep(lessonId: String, stepNum: Int) { shown += lessonId to stepNum }
        override fun onNativeRenderingFailed() = Unit
        override fun onResults() = Unit
        override fun onTeacherShowingWordCard(wordsetId: Int, meaningId: Long) = Unit
        override fun onContentClick(view: View, offsetX: Int, offsetY: Int, data: VimboxClickData) = Unit
    }

    @Test
    fun followTheLessonContent() {
        val account = object : TempAccountManager {
            override fun getToken() = kit.account.token
            override fun getUserId() = kit.account.id.toString()
            override fun setupCookie(): Completable = Completable.complete()
        }
        val presenter = LessonContentPresenter(
            interactor, kit.api(VimboxApi::class.java), account, room, XYClickListenerService(), LessonIdService(),
            LessonVerticalService(), MvpRouter()
        )
        presenter.roomHash = "room1"
        presenter.attachView(view)

        presenter.updateCookiesAndStart()
        kit.idleUntil { shown.isNotEmpty() }

        assertEquals(listOf("1" to 0), shown)
        assertEquals(false to true, navPanel.last())
        assertEquals(listOf("room1-1", "room1-2", "room1-3"), homework!!.stepsInfo.map { it.uuid })
        assertEquals("room1-1", currentSteps.last())

        presenter.onLessonStateUpdated(OpenStep("room1-3"))
        kit.idleUntil { shown.size == 2 }

        assertEquals("1" to 2, shown.last())
        assertEquals(true to false, navPanel.last())
        assertEquals("room1-3", currentSteps.last())

        presenter.prevStep()
        assertEquals(listOf("room1-2"), switched)
    }
}
