/*
 * Runs the personal account tab. It tracks loading through a DataStore, refreshes product and user
 * profile data through category syncs, and binds the header name and widget data to the view. A
 * LoadData side effect from the store starts both syncs. Their finished statuses are paired and
 * turned into an error, new data or a cache check. On first attach the store is seeded from the
 * current cache. Widget producers are collected beforehand, and their data subscription lives from
 * each attach until the matching detach.
 */
package velbeno.words.ui.personal

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import kotlin.Unit
import moxy.InjectViewState
import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.uikit.widget.bottomsheet.SingleActionBuilder
import velbeno.uikit.widget.bottomsheet.buildSingleActionDialog
import velbeno.words.R
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.bottomsheet.singleaction.SingleActionScreen
import velbeno.words.core.ui.fullscreenerror.DataAction
import velbeno.words.core.ui.fullscreenerror.DataSideEffect
import velbeno.words.core.ui.fullscreenerror.DataState
import velbeno.words.core.ui.fullscreenerror.DataStore
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.core.ui.unwidget.UnwidgetPresenterDelegate
import velbeno.words.core.ui.unwidget.UnwidgetProducer
import velbeno.words.leadgeneration.LeadGenerationFeatureApi
import velbeno.words.leadgeneration.LeadGenerationFeatureRequest
import velbeno.words.profilecore.domain.UserMobileProfileInfoUseCase
import velbeno.words.profilecore.domain.sync.UserProfileInfoSyncCategory
import velbeno.words.profilestudent.ProfileStudentFeatureRequest
import velbeno.words.profilestudent.data.debug.ProfileStudentDebugSetting
import velbeno.words.profilestudent.data.model.domain.TrialInfo
import velbeno.words.profilestudent.domain.TrialInfoUseCase
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase
import velbeno.words.profilestudent.domain.sync.ProductsSyncCategory
import velbeno.words.profilecore.data.model.network.ApiUserDataMobile
import velbeno.words.sync_api.data.CategorySyncStatus
import velbeno.words.sync_api.data.isTerminated
import velbeno.words.sync_api.domain.CategorySyncManager
import velbeno.words.sync_api.domain.syncedAtLeastOnce
import velbeno.words.utils.analytics.WordsAnalyticsTracker

@InjectViewState
class PersonalAccountTabPresenter @Inject constructor(
        private val router: MvpRouter,
        private val syncManager: CategorySyncManager,
        private val userMobileProfileInfoUseCase: UserMobileProfileInfoUseCase,
        private val schoolProductsInfo: SchoolProductsInfoUseCase,
        private val leadgenFeatureApi: LeadGenerationFeatureApi,
        private val leadGenerationFeatureRequest: LeadGenerationFeatureRequest,
        private val trialInfoUseCase: TrialInfoUseCase,
        internal val featureRequest: ProfileStudentFeatureRequest,
        private val debugPanelSettings: ProfileStudentDebugSetting,
        private val wordsAnalyticsTracker: WordsAnalyticsTracker)
    : MvpBasePresenter<PersonalAccountTabView>() {

    /**
     * Actions sent through onNewAction drive two streams: stateObservable, which the view renders
     * as the loader, and sideEffectObservable, whose LoadData triggers the syncs.
     */
    internal val dataStore = DataStore<Unit>()

    /**
     * Starts empty so that subscribeToUnwidgetsData can dispose it before any subscription exists;
     * it is replaced on each attach and disposed on each detach.
     */
    private var unwidgetsDataDisposable: Disposable = Disposables.empty()
    /**
     * Collects producers from addDataProducer. A delegate is built from its current contents only
     * on attach, so producers added later take effect on the next attach.
     */
    private val unwidgetPresenterDelegateBuilder: UnwidgetPresenterDelegate.Builder =
            UnwidgetPresenterDelegate.Builder()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        subscribeTo(dataStore.sideEffectObservable, object : SilenceSubscriber<PersonalAccountTabView, DataSideEffect>() {
            override fun onValue(view: PersonalAccountTabView, value: DataSideEffect) {
                when (value) {
                    is DataSideEffect.LoadData -> loadData()
                }
            }
        })

        subscribeTo(dataStore.stateObservable, object : SilenceSubscriber<PersonalAccountTabView, DataState>() {
            override fun onValue(view: PersonalAccountTabView, value: DataState) {
                view.renderLoader(value)
            }
        })

        // Only finished syncs count, and only once the store has left its initial state
        val updatesObservable = Observable.combineLatest(
                syncManager.subscribeToCategorySyncStatus(ProductsSyncCategory)
                        .filter { it.isTerminated() && dataStore.state !is DataState.Initial },
                syncManager.subscribeToCategorySyncStatus(UserProfileInfoSyncCategory)
                        .filter { it.isTerminated() && dataStore.state !is DataState.Initial },
                BiFunction<CategorySyncStatus, CategorySyncStatus, Pair<CategorySyncStatus, CategorySyncStatus>> { first, second ->
                    first to second
                })

        // combineLatest emits only after both categories have passed a status. After that, each
        // new status from either one is paired with the other's latest. For example, products
        // Completed followed by profile Failed gives (Completed, Failed), which goes to dataError.
        subscribeToSilence(updatesObservable) {
            onValue { _, (productsSyncStatus, userProfileSyncStatus) ->
                val cache = hasCache()
                val trialInfo = trialInfo()
                // Order matters: a products failure wins over a profile failure. Both Completed
                // gives NewData, and any other pair falls back to the cache check.
                when {
                    productsSyncStatus is CategorySyncStatus.Failed -> dataError(productsSyncStatus)
                    userProfileSyncStatus is CategorySyncStatus.Failed -> dataError(userProfileSyncStatus)
                    productsSyncStatus is CategorySyncStatus.Completed && userProfileSyncStatus is CategorySyncStatus.Completed -> dataStore.onNewAction(DataAction.NewData(trialInfo))
                    else -> checkCacheAndShow(cache, trialInfo)
                }
            }
        }

        // The header name comes from the cached profile stream, separate from the sync outcome.
        subscribeTo(userMobileProfileInfoUseCase.createCacheObservable(), object : SilenceSubscriber<PersonalAccountTabView, ApiUserDataMobile>() {
            override fun onValue(view: PersonalAccountTabView, value: ApiUserDataMobile) {
                view.bindHeader(value.fullName())
            }
        })

        // Seeds the store with the current cache state. Until the store leaves Initial, the sync
        // filters above drop every status.
        checkCacheAndShow(hasCache(), trialInfo())
    }

    override fun attachView(view: PersonalAccountTabView) {
        super.attachView(view)
        // Resubscribes to widget data on every attach, using the producers registered so far.
        subscribeToUnwidgetsData()
    }

    override fun detachView(view: PersonalAccountTabView) {
        // Stops widget data updates for this view before the base class detaches it.
        unwidgetsDataDisposable.dispose()
        super.detachView(view)
    }

    /**
     * Both parts are needed for LoadHasCache: the profile category must have synced at least once
     * and school products must be loaded.
     */
    internal fun hasCache(): Boolean {
        return syncManager.findContract(UserProfileInfoSyncCategory).syncedAtLeastOnce()
                && schoolProductsInfo.isLoaded()
    }

    /**
     * When useDebugData is set, the debug panel's trial info replaces the use case's current
     * state.
     */
    internal fun trialInfo(): TrialInfo {
        return if (debugPanelSettings.useDebugData) debugPanelSettings.trialInfo
        else trialInfoUseCase.currentState()
    }

    internal fun checkCacheAndShow(hasCache: Boolean, trialInfo: TrialInfo) {
        if (hasCache) {
            dataStore.onNewAction(DataAction.LoadHasCache(trialInfo))
        } else {
            dataStore.onNewAction(DataAction.LoadHasNoCache)
        }
    }

    fun onSettingsClicked() {
        leadGenerationFeatureRequest.openSettings()
    }

    /**
     * Syncing starts only if the store answers this action with a LoadData side effect, because
     * loadData has no other caller.
     */
    fun onRefreshRequested() {
        dataStore.onNewAction(DataAction.Refresh)
    }

    fun addDataProducer(producer: UnwidgetProducer) {
        unwidgetPresenterDelegateBuilder.add(producer)
    }

    fun clearDataProducers() {
        unwidgetPresenterDelegateBuilder.clear()
    }

    fun openLeadgen() {
        wordsAnalyticsTracker.openLeadgen()
        router.navigateTo(leadgenFeatureApi.leadGenerationScreen)
    }

    /**
     * Both categories are started with true as the second argument. Their finished statuses reach
     * the combined subscription in onFirstViewAttach.
     */
    private fun loadData() {
        syncManager.startSyncForCategory(ProductsSyncCategory, true)
        syncManager.startSyncForCategory(UserProfileInfoSyncCategory, true)
    }

    fun signIn() {
        wordsAnalyticsTracker.signIn()
        router.openDialog(SingleActionScreen(buildDialog()))
    }

    /**
     * Forwards the failed sync's error to the store as a LoadingError.
     */
    internal fun dataError(categorySyncStatus: CategorySyncStatus.Failed) {
        dataStore.onNewAction(DataAction.LoadingError(categorySyncStatus.error))
    }

    fun onShowSelfStudyOrAnonymousProfile() {
        wordsAnalyticsTracker.onShowSelfStudyOrAnonymousProfile()
    }

    /**
     * The cancel button is hidden, so the dialog's one button is the only action, and it opens the
     * auth login screen.
     */
    private fun buildDialog(): SingleActionBuilder {
        return buildSingleActionDialog {
            setImageInt(R.drawable.ic_monocle)
            setDialogTitleId(R.string.multiproduct_trial_lost_progress_title)
            setDialogSubtitleId(R.string.multiproduct_trial_lost_progress_text)
            setButtonTitleId(R.string.multiproduct_trial_lost_progress_ok)
            setCancelButtonVisible(false)
            setActionListener {
                featureRequest.openAuthLoginScreen()
            }
        }
    }

    private fun subscribeToUnwidgetsData() {
        // Disposes the previous subscription first so that repeated attaches do not stack widget
        // data subscriptions.
        unwidgetsDataDisposable.dispose()
        unwidgetsDataDisposable = subscribeTo(unwidgetPresenterDelegateBuilder.build().observeData(),
                object : SilenceSubscriber<PersonalAccountTabView, List<Any>>() {
                    override fun onValue(view: PersonalAccountTabView, value: List<Any>) {
                        view.bindValues(value)
                    }
                }
        )
    }
}
