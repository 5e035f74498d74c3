/*
 * Drives a single compilation screen. On first attach, and again on each retry, it shows the
 * "DEFAULT_SPINER" progress and starts three use-case subscriptions: the wordset list, the
 * compilation header, and a shown-wordsets stream whose values are ignored. Wordset batches are
 * merged into items, deduplicated and pushed to the view as a whole list. The header is shown as a
 * banner, as a plain title, or from a separate title stream. Wordset clicks navigate through
 * mainRouter, while back presses go through router.
 */
package velbeno.words.mywords.ui.onecompilation

import java.io.IOException
import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.navigation.NestedNavigation
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.core.util.logging.NonFatalException
import velbeno.words.mywords.data.model.Compilation
import velbeno.words.mywords.data.model.CompilationWordset
import velbeno.words.mywords.domain.onecompilation.GetCompilationWordsetUseCase
import velbeno.words.mywords.ui.wordsetview.WordsetViewerLocalScreen

@InjectViewState
class CompilationPresenter @Inject constructor(
    private val router: MvpRouter,
    private val mainRouter: MvpRouter,
    private val compilationUseCase: GetCompilationWordsetUseCase
) : MvpBasePresenter<CompilationView>(), NestedNavigation {
    
    /**
     * Collects every wordset batch and is never cleared, so a retry appends to what earlier loads
     * delivered. For example, [A, B] plus [B, C] becomes [A, B, B, C], and distinct() reduces it
     * by equals to [A, B, C].
     */
    private var items = listOf<CompilationWordset>()
    
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        retry()
    }
    
    fun retry() {
        viewState.showProgress("DEFAULT_SPINER")
        loadWordsets()
        loadCompilationInfo()
        loadShownWordsets()
    }
    
    fun onWordsetClicked(wordset: CompilationWordset) {
        mainRouter.navigateTo(WordsetViewerLocalScreen(null, wordset))
    }
    
    /**
     * The value type is Any and nothing is overridden, so emitted values are dropped and only the
     * subscription itself matters.
     */
    private fun loadShownWordsets() {
        subscribeUI(
            compilationUseCase.getAllShowedWordsets(),
            object: SilenceSubscriber<CompilationView, Any>() {}
        )
    }
    
    private fun loadCompilationInfo() {
        subscribeUI(compilationUseCase.observeCompilation(),
            object: SilenceSubscriber<CompilationView, Compilation>() {
                override fun onValue(view: CompilationView, value: Compilation) {
                    super.onValue(view, value)
                    displayCompilationInfo(value)
                }
            })
    }
    
    
    fun loadWordsets() {
        subscribeUI(compilationUseCase.invoke(),
            object: SilenceSubscriber<CompilationView, List<CompilationWordset>>("DEFAULT_SPINER") {
                override fun onStart() {
                    showProgress()
                }
                
                override fun onValue(view: CompilationView, value: List<CompilationWordset>) {
                    super.onValue(view, value)
                    hideProgress()
                    items += value
                    items = items.distinct()
                    viewState.showContent(items)
                }
                
                override fun onError(view: CompilationView, throwable: Throwable) {
                    super.onError(view, throwable)
                    handleError(throwable)
                }
                
                // Only IOException and NonFatalException switch the view to the retry state and
                // skip the default handling; any other error gets nothing extra here.
                private fun handleError(error: Throwable) {
                    when (error) {
                        is IOException,
                        is NonFatalException -> {
                            viewState.showRetry()
                            skipDefaultHandle()
                        }
                    }
                }
            })
    }
    
    private fun displayCompilationInfo(compilation: Compilation) {
        // A banner needs a non-null title, because !! throws otherwise; the subtitle, color and
        // image pass through unchanged.
        if (compilation.type == "banner") {
            viewState.showCompilation(compilation.title!!,
                compilation.subtitle, compilation.backgroundColor, compilation.imageUrl)
        } else if (compilation.title != null) {
            viewState.showCompilation(compilation.title)
        } else {
            // When the type is not banner and there is no title, the title comes from its own
            // stream, and each value is shown with the interface's default color and image.
            observeTitle()
        }
    }
    
    private fun observeTitle() {
        subscribeUI(compilationUseCase.observeTitle(),
            object: SilenceSubscriber<CompilationView, String>() {
                override fun onValue(view: CompilationView, value: String) {
                    viewState.showCompilation(value)
                }
            })
    }
    
    override fun onBackPressed(): Boolean {
        router.back()
        return true
    }
}
