/*
 * Backs the my-compilations screen. On first attach it loads the ids of the difficult words on the
 * io scheduler and shows only how many there are. It also offers two ways out: the catalog, opened
 * through the router, and the difficult words, opened through the feature request.
 */
package velbeno.words.mywords.ui.difficult

import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.mywords.MyWordsFeatureRequest
import velbeno.words.mywords.domain.difficult.GetDifficultWordsIdsUseCase
import velbeno.words.mywords.ui.catalog.CatalogScreen

@InjectViewState
class MyCompilationsPresenter @Inject constructor(
    private val difficultWordsIdsUseCase: GetDifficultWordsIdsUseCase,
    private val myWordsFeatureRequest: MyWordsFeatureRequest
) : MoxyBasePresenter<MyCompilationsView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The use case runs on the io scheduler; only the size of the resulting list reaches the
        // view.
        subscribeUI(difficultWordsIdsUseCase.execute().subscribeOn(Schedulers.io()),
            object : SilenceSubscriber<MyCompilationsView, List<Long>>() {
                override fun onValue(view: MyCompilationsView, value: List<Long>) {
                    super.onValue(view, value)
                    view.showDifficultWordsCount(value.size)
                }
            })
    }

    fun openCatalog() {
        router.navigateTo(CatalogScreen())
    }

    /** The statistics screen lists the difficult words. */
    fun openDifficultWords() {
        myWordsFeatureRequest.openStatistics()
    }
}
