/*
 * Pages through the catalog's compilations. The first page loads on the first view attach, and
 * later pages load when the fragment reports the end of the list. Pages are added to compilations,
 * and the view gets a copy of the whole list after each page. A click opens a compilation, and
 * back leaves the screen.
 */
package velbeno.words.mywords.ui.shortcompilation

import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.navigation.NestedNavigation
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.mywords.data.model.Compilation
import velbeno.words.mywords.domain.shortcompilation.ShortPaginationUseCase
import velbeno.words.mywords.ui.onecompilation.CompilationScreen

@InjectViewState
class ShortCompilationsPresenter @Inject constructor(
    private val router: MvpRouter,
    private val useCase: ShortPaginationUseCase
) : MvpBasePresenter<ShortCompilationsView>(), NestedNavigation {

    /**
     * Holds every page loaded so far, in arrival order.
     */
    private val compilations = ArrayList<Compilation>()
    /**
     * Blocks a second request while one is in flight. It is cleared on both value and error, so
     * the next scroll can try again.
     */
    private var loading = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadNext()
    }

    /** The list's end came into sight: the next page, if there is one and none is loading. */
    fun loadNext() {
        if (loading || !useCase.canLoadMore) return
        loading = true
        subscribeUI(useCase.loadNext(), object : SilenceSubscriber<ShortCompilationsView, List<Compilation>>("DEFAULT_SPINER") {
            override fun onValue(view: ShortCompilationsView, value: List<Compilation>) {
                super.onValue(view, value)
                loading = false
                compilations.addAll(value)
                // A copy is sent, so later pages do not change a list the view already holds.
                viewState.showCompilations(compilations.toList())
            }

            override fun onError(view: ShortCompilationsView, throwable: Throwable) {
                super.onError(view, throwable)
                loading = false
            }
        })
    }

    fun onCompilationClicked(compilation: Compilation) {
        router.navigateTo(CompilationScreen(compilation = compilation))
    }

    override fun onBackPressed(): Boolean {
        // Back is always reported as handled after leaving the screen.
        router.exit()
        return true
    }
}
