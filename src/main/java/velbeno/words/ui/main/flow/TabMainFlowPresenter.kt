/*
 * Starts the main tab flow's background work when the view first attaches, and keeps tab badges
 * and homework-save feedback in step with the view. After a platform check it requests the
 * homework count, native then web homework cache syncs, and category sync. It then registers GMS,
 * may start the lock service, refreshes the widget and checks the push token. Each attachView
 * subscribes to the saved-answers stream, and detachView disposes it.
 */
package velbeno.words.ui.main.flow

import android.os.Handler
import com.velbeno.vimbox_hw.domain.PlatformCheckUsecase
import com.velbeno.vimbox_hw.domain.bus.VimboxWebDelegate
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState
import velbeno.uikit.widget.bottomsheet.buildSingleActionDialog
import velbeno.words.BuildConfig
import velbeno.words.R
import velbeno.words.appcommon.di.module.TabFlowRouter
import velbeno.words.appcommon.domain.GsmChecker
import velbeno.words.appcommon.domain.UserResolvableError
import velbeno.words.appcommon.ui.maintab.BaseTabFlowPresenter
import velbeno.words.appcommon.ui.maintab.TabValue
import velbeno.words.appcommon.ui.maintab.WordsTabFactory
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.bottomsheet.singleaction.SingleActionScreen
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.core.util.ui.logDNormal
import velbeno.words.domain.main.MainInteractor
import velbeno.words.domain.mediator.MessengerFeatureApiProxy
import velbeno.words.domain.sync.HomeworkSyncInteractor
import velbeno.words.homework.domain.NewHomeworkCountInteractor
import velbeno.words.homework.domain.offline.background.workers.HwSyncEvent
import velbeno.words.profilecore.domain.launcher.VelbenoWidgetUpdateProvider
import velbeno.words.selfstudy.SelfStudyFeatureApi
import velbeno.words.sync_api.domain.CategorySyncManager
import velbeno.words.ui.main.HomeworkBadgeSubscriber
import velbeno.words.ui.main.MessageBadgeSubscriber

@InjectViewState
class TabMainFlowPresenter @Inject constructor(
        tabFactory: WordsTabFactory,
        @TabFlowRouter
        router: MvpRouter,
        private val interactor: MainInteractor,
        private val homeworkSyncInteractor: HomeworkSyncInteractor,
        private val syncManager: CategorySyncManager,
        private val velbenoWidgetUpdateProvider: VelbenoWidgetUpdateProvider,
        private val messengerFeatureApi: MessengerFeatureApiProxy,
        private val gsmChecker: GsmChecker,
        private val selfStudyFeatureApi: SelfStudyFeatureApi,
        private val newHomeworkCountInteractor: NewHomeworkCountInteractor,
        private val webDelegate: VimboxWebDelegate,
        private val platformCheckUsecase: PlatformCheckUsecase): BaseTabFlowPresenter<TabMainFlowView>(
        tabFactory, router) {
    
    /**
     * Kept so that the saved-answers subscription can be disposed from inside its own handler once
     * saving finishes, and again on detachView.
     */
    private var homeworkAnswersSavedDisposable: Disposable? = null
    
    init {
        // Runs once per presenter instance, so it counts presenter creations rather than view
        // attaches.
        interactor.incrementLaunchCounter()
    }
    
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        webDelegate.reInit()
        // onErrorComplete turns a failed platform check into completion, so the sync requests in
        // doOnComplete run whether or not the check succeeds.
        platformCheckUsecase.invoke().onErrorComplete()
                .subscribeOn(Schedulers.io())
                .doOnComplete {
                    // request homework count
                    newHomeworkCountInteractor.requestUpdate()

                    // Homework cache
                    homeworkSyncInteractor
                            .requestNativeHomeworkOfflineCacheSync()
                            .concatWith {
                                // The web cache sync is subscribed only after the native sync
                                // completes, so the two run in sequence, and an error in the
                                // native sync skips the web one.
                                homeworkSyncInteractor.requestWebHomeworkOfflineCacheSync().subscribe(it)
                            }
                            .subscribeOn(Schedulers.io())
                            .subscribeTo(SilenceSubscriber())
                    syncManager.startSync(true)
                }.subscribeToSilence { }

        try {
            // A GMS failure that the user can resolve is shown as a dialog with its result code;
            // other exceptions are not caught here.
            gsmChecker.registerGms()
        } catch (e: UserResolvableError) {
            viewState.showGoogleApiErrorDialog(e.resultCode)
        }

        if(interactor.isLockScreenEnabled()) {
            viewState.startLockService()
        }

        velbenoWidgetUpdateProvider.updateWidget()

        messengerFeatureApi.checkPushTokenSended()

        // A Handler on the calling thread's looper defers the popup until this attach work has
        // returned.
        Handler().post { interactor.showPopup() }
    }

    override fun configTabBadge(tabsWithBadge: Map<Int, TabValue>) {
        // Each badge stream is bound to the tab with the given resource id.
        messengerFeatureApi
                .messageBadge()
                .subscribeUI(MessageBadgeSubscriber(R.id.tab_messages))
        newHomeworkCountInteractor
                .observable
                .subscribeUI(HomeworkBadgeSubscriber(R.id.tab_homework))
    }

    override fun attachView(view: TabMainFlowView) {
        super.attachView(view)
        selfStudyFeatureApi.analyticsObservable.subscribeUI(
                object : SilenceSubscriber<TabMainFlowView, Unit>() {
                    override fun onComplete() {
                        super.onComplete()
                        logDNormal("analytics!", "TabMainFlowPresenter")
                    }
                }
        )
        homeworkAnswersSavedDisposable = homeworkSyncInteractor
                .homeworkAnswersSaved
                .subscribeToSilence {
                    // The flag is local to this subscription, so each attachView starts it at
                    // false. For the values false, false, true, the saving dialog opens once on
                    // the first false; on true it closes and the remote-saved message shows. A
                    // lone true only disposes.
                    var wasInUnsavedState = false
                    onValue { _, view, finished ->
                        if (finished) {
                            if (wasInUnsavedState) {
                                hideAnswersSavedLocally()
                                view.showAnswersSavedRemote()
                            }
                            // Once saving has finished the stream is no longer needed, so the
                            // subscription ends itself.
                            homeworkAnswersSavedDisposable?.dispose()
                        } else {
                            if (!wasInUnsavedState) {
                                wasInUnsavedState = true
                                showAnswersSavedLocally()
                            }
                        }
                    }
                }
    }

    fun onHomeworkSyncEvent(event: HwSyncEvent) {
        if (BuildConfig.BUILD_TYPE == "debug") {
            // Only debug builds echo each event in a snack, with show true only for SYNC_STARTED.
            val show = event == HwSyncEvent.SYNC_STARTED
            viewState.showActionableSnack("Homework " + event.name, "OK", show)
        }

        // After a successful sync event, the web homework cache is requested again.
        if (event == HwSyncEvent.SYNC_SUCCEED) {
            homeworkSyncInteractor.requestWebHomeworkOfflineCacheSync()
                    .subscribeOn(Schedulers.io())
                    .subscribeTo(SilenceSubscriber())
        }
    }

    override fun detachView(view: TabMainFlowView) {
        // The next attachView creates a fresh subscription with its own unsaved flag.
        homeworkAnswersSavedDisposable?.dispose()
        super.detachView(view)
    }

    private fun showAnswersSavedLocally() {
        router.openDialog(
                SingleActionScreen(
                        buildSingleActionDialog {
                            setImageInt(R.drawable.rocket)
                            setDialogTitleId(R.string.homework_answers_saving)
                            setDialogSubtitleId(R.string.homework_answers_saving_details)
                            setButtonTitleId(R.string.homework_answers_saving_ok_btn)
                            setCancelButtonVisible(false)
                            setDismissOnHide(true)
                            // The only button closes the dialog by the same path used when saving
                            // finishes.
                            setActionListener { hideAnswersSavedLocally() }
                        }
                ))

    }

    private fun hideAnswersSavedLocally() {
        // The key must match the SingleActionScreen opened in showAnswersSavedLocally.
        router.exitDialog("SingleActionScreen")
    }

}
