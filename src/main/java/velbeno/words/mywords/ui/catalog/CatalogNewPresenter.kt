/*
 * Presents the catalog screen by gathering data producers in a delegate builder and, on first
 * attach, building the delegate and subscribing to its data. Each emission hides progress and is
 * passed to the view. Every attach also starts a sync for FinishTrainingCategorySyncCategory and
 * asks the view to download words. Back clears the catalog part of the in-memory words cache.
 */
package velbeno.words.mywords.ui.catalog

import javax.inject.Inject

import moxy.InjectViewState

import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.core.navigation.NestedNavigation
import velbeno.words.core.ui.unwidget.UnwidgetPresenterDelegate
import velbeno.words.core.ui.unwidget.UnwidgetProducer
import velbeno.words.mywords.MyWordsFeatureRequest
import velbeno.words.sync_api.domain.CategorySyncManager
import velbeno.words.training.domain.sync.FinishTrainingCategorySyncCategory
import velbeno.words.words_domain.data.db.WordsAndWordsetInMemoryCache

@InjectViewState
class CatalogNewPresenter @Inject constructor(
        private val syncManager: CategorySyncManager,
        private val cacheMemory: WordsAndWordsetInMemoryCache,
        private val myWordsFeatureRequest: MyWordsFeatureRequest
) : MvpBasePresenter<CatalogNewView>(),
        NestedNavigation {

    /**
     * Filled by the fragment through addDataProducer and clearDataProducers. It is built only in
     * onFirstViewAttach, so the producers are expected to be added before the first attach.
     */
    private val unwidgetPresenterDelegateBuilder = UnwidgetPresenterDelegate.Builder()

    override fun attachView(view: CatalogNewView?) {
        super.attachView(view)
        // This runs on every attach, not just the first. The sync starts before the view is asked
        // to download.
        syncManager.startSyncForCategory(FinishTrainingCategorySyncCategory, true)
        view?.downloadWords()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Each list emitted by the built delegate first hides progress and is then bound to the
        // view.
        subscribeToLoad(
                unwidgetPresenterDelegateBuilder.build().observeData(),
                "DEFAULT_PULL_TO_REFRESH",
                { onValue { view, data ->
                    hideProgress()
                    view.bindValues(data)
                } })
    }

    fun addDataProducer(producer: UnwidgetProducer) = unwidgetPresenterDelegateBuilder.add(producer)

    fun clearDataProducers() = unwidgetPresenterDelegateBuilder.clear()

    fun openSearchView() {
        myWordsFeatureRequest.openSearchWordsetScreen()
    }

    override fun onBackPressed(): Boolean {
        // The catalog cache is cleared on every back press, before false is returned to the
        // fragment.
        cacheMemory.clearCatalogCache()
        return false
    }
}
