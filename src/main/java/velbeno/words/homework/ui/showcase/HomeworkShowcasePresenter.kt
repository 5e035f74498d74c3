/*
 * Turns the interactor's pair of homework pages into one flat list for the showcase view and
 * routes homework clicks. On first attach it subscribes the view to the lesson pair, the loading
 * flag and the error stream, and asks for a new-homework count update. onRefresh repeats that
 * update and restarts loading. Paging requests go straight to the interactor, and their results
 * arrive through the lesson subscription made on first attach. One HomeworkTabAnalyticState
 * instance is shared by the presenter and the lesson and error subscribers.
 */
package velbeno.words.homework.ui.showcase

import com.velbeno.vimbox_hw.data.model.StartHomeWorkResponse
import javax.inject.Inject
import moxy.InjectViewState
import retrofit2.HttpException
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.core.data.model.homework.HomeworkEntity
import velbeno.words.core.data.model.homework.HomeworkEntityPair
import velbeno.words.core.data.model.homework.VimboxViewEntity
import velbeno.words.core.data.network.exceptions.InternetConnectionException
import velbeno.words.core.data.network.exceptions.reportException
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.core.ui.subscribers.LoadSubscriber
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.core.util.analytics.SlaResult
import velbeno.words.core.util.ext.subsIo
import velbeno.words.homework.R
import velbeno.words.homework.data.model.HomeWorkShowcaseButtonEntity
import velbeno.words.homework.data.model.HomeWorkShowcaseConst
import velbeno.words.homework.data.model.HomeWorkShowcaseEntity
import velbeno.words.homework.domain.HomeworkShowcaseInteractor
import velbeno.words.homework.domain.NewHomeworkCountInteractor
import velbeno.words.homework.domain.offline.HomeworkResourceRepository
import velbeno.words.homework.ui.nativehw.exerciselist.HomeWorkExerciseListScreen
import velbeno.words.homework.ui.webhw.WebOnlyHWScreen
import velbeno.words.homework.util.analytics.HomeworkAnalytics

@FragmentScope
@InjectViewState
class HomeworkShowcasePresenter @Inject constructor(
        private val interactor: HomeworkShowcaseInteractor,
        private val featureControlProvider: FeatureControlProvider,
        private val analyticsManager: HomeworkAnalytics,
        private val repository: HomeworkResourceRepository,
        private val newHomeworkCountInteractor: NewHomeworkCountInteractor,
        private val analyticsState: HomeworkTabAnalyticState
) : MoxyBasePresenter<HomeworkShowcaseView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        onScreenShown()
        // This runs before the subscriptions below because it clears the reported flag. If it ran
        // after them, a value delivered synchronously could set the flag, have it cleared again,
        // and allow a second completion report.
        analyticsState.onFirstStart()

        // Each emission is rebuilt into a fresh list, with the first part before the second. For
        // example, first-part items with group names A, A, B and hasMore true, plus an empty
        // second part with hasMore false, give [header A, item1, item2, header B, item3, vimbox
        // more button].
        val lessonPairObs = interactor.observeLessons()
                .map<List<Any>> { pair ->
                    val grouppedList: ArrayList<Any> = arrayListOf()
                    processHomeWork(pair.first, grouppedList, R.string.homework_showcase_vimboxtitle, true)
                    processHomeWork(pair.second, grouppedList, R.string.homework_showcase_ebooktitle, false)
                    grouppedList
                }

        subscribeUI(lessonPairObs, LessonsSubscriber(analyticsState))
        subscribeUI(interactor.observeLoadingState(), ProgressSubscriber())
        subscribeUI(interactor.observeThrowable(), ThrowableSubscriber(analyticsState))
        // Connection failures skip the default error handling, while any other error keeps it;
        // super.onError runs in both cases.
        subscribeUI(newHomeworkCountInteractor.requestUpdate(), object : SilenceSubscriber<HomeworkShowcaseView, Unit>() {
            override fun onError(view: HomeworkShowcaseView, throwable: Throwable) {
                if (throwable is InternetConnectionException) {
                    skipDefaultHandle()
                }
                super.onError(view, throwable)
            }
        })
    }

    fun onScreenShown() {
        analyticsManager.onShowCaseOpen()
    }

    /**
     * Appends the part's items to finalList in place, inserting a HomeWorkShowcaseEntity header
     * whenever the group name changes to a non-empty value.
     */
    private fun processHomeWork(pair: HomeworkEntityPair, finalList: ArrayList<Any>,
                                title: Int, isVimbox: Boolean) {

        if (pair.items.isNotEmpty()) {
            var lastTitle = ""
            for (item in pair.items) {
                val newTheme = item.groupName
                //пустую строку в заголовке не показываем
                if (newTheme.isNotEmpty() && newTheme != lastTitle) {
                    finalList.add(HomeWorkShowcaseEntity(newTheme))
                }
                finalList.add(item)
                // lastTitle follows the previous item even when its group is empty, so groups A,
                // empty, A produce two A headers.
                lastTitle = newTheme
            }
        }

        // Without more pages no button is added. With an empty part and hasMore true, only the
        // button appears.
        if (!pair.hasMore) {
            return
        }

        if (isVimbox) {
            finalList.add(HomeWorkShowcaseButtonEntity(HomeWorkShowcaseConst.ITEM_BUTTON_MORE_VIMBOX))
        } else {
            // The vimbox button is added whenever hasMore is true, but the ebook button also needs
            // the ebook feature flag.
            if (featureControlProvider.isEbookEnabled()) {
                finalList.add(HomeWorkShowcaseButtonEntity(HomeWorkShowcaseConst.ITEM_BUTTON_MORE_EBOOK))
            }
        }
    }

    fun onClickHomework(homework: HomeworkEntity) {
        // The click event is sent before branching, so it is logged for both web and native
        // opening.
        analyticsManager.slaOnClickHomework(homework.homeworkId)

        // The repository request below needs both ids, so if either is null the web screen opens
        // at once.
        if (homework.lessonId == null || homework.lessonRevId == null) {
            router.navigateTo(WebOnlyHWScreen(homework as VimboxViewEntity))
        } else {
            // Reached only when both ids are non-null. The repository result is turned into a
            // single value, run through subsIo and watched with the modal wait dialog tag.
            subscribeUI(repository.getHomework(homework.lessonId!!, homework.lessonRevId!!)
                    .toSingle()
                    .subsIo(),
                    object : LoadSubscriber<HomeworkShowcaseView, StartHomeWorkResponse>("DEFAULT_MODAL_WAIT_DIALOG") {
                        override fun onValue(view: HomeworkShowcaseView,
                                             value: StartHomeWorkResponse) {
                            analyticsManager.slaSteplistLoadingCompleted(SlaResult.Success)
                            router.navigateTo(HomeWorkExerciseListScreen(homework, value))
                        }

                        override fun onError(view: HomeworkShowcaseView,
                                             throwable: Throwable) {

                            // Every failure reports its SLA result. Only HTTP errors then skip the
                            // default handling, fall back to the web screen and send a fallback
                            // event; other errors keep the default handling.
                            throwable.reportException { result, reason ->
                                analyticsManager.slaSteplistLoadingCompleted(result, reason)
                            }

                            if (throwable is HttpException) {
                                skipDefaultHandle()
                                router.navigateTo(WebOnlyHWScreen(homework as VimboxViewEntity))
                                analyticsManager.onMobileHomeworkFallback(homework.lessonId!!,
                                        homework.lessonRevId!!)
                            }
                        }
                    })
        }
    }

    fun onRefresh() {
        subscribeUI(newHomeworkCountInteractor.requestUpdate(), object : SilenceSubscriber<HomeworkShowcaseView, Unit>() {
            override fun onError(view: HomeworkShowcaseView, throwable: Throwable) {
                if (throwable is InternetConnectionException) {
                    skipDefaultHandle()
                }
                super.onError(view, throwable)
            }
        })
        // hideUi has its own tag, so the view state keeps only the latest call. Loading then
        // restarts in the interactor, and its new pages reach the view through the lesson
        // subscription.
        viewState.hideUi()
        interactor.onRefresh()
    }

    /**
     * New pages arrive through the lesson stream subscribed on first attach, not through a return
     * value here.
     */
    fun onLoadMoreVimbox() {
        interactor.onLoadMoreVimbox()
    }

    fun onLoadMoreEbook() {
        interactor.onLoadMoreEbook()
    }
}
