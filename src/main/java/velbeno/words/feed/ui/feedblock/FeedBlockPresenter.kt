/*
 * Drives the feed block. On the first attach it starts a sync, reports that the feed screen is
 * ready and hides the pull-to-refresh progress once sync status is no longer in progress. Every
 * attach builds a new delegate from the registered producers, with composite blocks flattened, and
 * binds its data to the view. If the self-study flag has changed since the last attach, the view's
 * values are cleared before the new binding.
 */
package velbeno.words.feed.ui.feedblock

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.core.ui.unwidget.CompositeBlock
import velbeno.words.core.ui.unwidget.UnwidgetPresenterDelegate
import velbeno.words.core.ui.unwidget.UnwidgetProducer
import velbeno.words.feed.FeedFeatureRequest
import velbeno.words.sync_api.domain.CategorySyncManager

@InjectViewState
class FeedBlockPresenter @Inject constructor(
    private val syncManager: CategorySyncManager,
    private val featureRequest: FeedFeatureRequest,
    private val featureControlProvider: FeatureControlProvider
) : MvpBasePresenter<FeedBlockView>() {

    private val unwidgetPresenterDelegateBuilder = UnwidgetPresenterDelegate.Builder()
    /**
     * The flag is captured at construction and compared again on each attach to detect a change.
     */
    private var isSelfStudyEnabled: Boolean = featureControlProvider.isSelfStudyEnabled()
    private var unwidgetsDataDisposable: Disposable = Disposables.empty()

    init {
        unwidgetPresenterDelegateBuilder.orderData(::orderProducersData)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The first attach passes false here, while onRefreshRequested passes true.
        syncManager.startSync(false)
        featureRequest.feedScreenInited()

        syncManager.subscribeToSyncStatus().subscribeToSilence("DEFAULT_PULL_TO_REFRESH") {
            onValue { subscriber, _, value ->
                if (!value.isInProgress) subscriber.hideProgress()
            }
        }
    }

    override fun attachView(view: FeedBlockView) {
        // This runs before super.attachView, so the emptied list goes through viewState ahead of
        // the new data.
        resetUnwidgetValuesIfNeeded()

        super.attachView(view)

        subscribeToUnwidgetsData()
    }

    fun addDataProducer(producer: UnwidgetProducer) {
        unwidgetPresenterDelegateBuilder.add(producer)
    }

    /**
     * This empties the builder, so the next attach builds a delegate with no producers unless some
     * are added again.
     */
    fun clearDataProducers() {
        unwidgetPresenterDelegateBuilder.clear()
    }

    fun onRefreshRequested() {
        syncManager.startSync(true)
    }

    // Composite blocks are flattened into their nested blocks
    private fun orderProducersData(list: List<Any>): List<Any> {
        // Only one level is flattened. For example, [A, Composite(B, C), D] becomes [A, B, C, D],
        // but a composite nested inside B's list would stay as one item.
        return mutableListOf<Any>().apply {
            for (item in list) {
                if (item is CompositeBlock) {
                    addAll(item.blocks)
                } else {
                    add(item)
                }
            }
        }
    }

    private fun resetUnwidgetValuesIfNeeded() {
        val selfStudyEnabled = featureControlProvider.isSelfStudyEnabled()

        if (selfStudyEnabled != isSelfStudyEnabled) {
            isSelfStudyEnabled = selfStudyEnabled
            viewState.bindValues(emptyList())
        }
    }

    private fun subscribeToUnwidgetsData() {
        // The previous subscription is disposed first, so reattaching never leaves two streams
        // binding values to the view.
        unwidgetsDataDisposable.dispose()
        unwidgetsDataDisposable = unwidgetPresenterDelegateBuilder.build().observeData().subscribeToSilence {
            onValue { _, view, value ->
                view.bindValues(value)
            }
        }
    }
}
