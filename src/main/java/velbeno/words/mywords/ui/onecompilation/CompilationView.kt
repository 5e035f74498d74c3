/*
 * Declares the compilation screen's view contract and the Moxy strategy for each method; the
 * progress and error methods come from the two inherited interfaces.
 */
package velbeno.words.mywords.ui.onecompilation

import androidx.annotation.ColorRes
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.core.ui.progress.MoxyErrorCatcher
import velbeno.words.core.ui.progress.MoxyProgressIndicator
import velbeno.words.mywords.R
import velbeno.words.mywords.data.model.CompilationWordset

interface CompilationView: MvpView, MoxyProgressIndicator, MoxyErrorCatcher {
    
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "showContent")
    fun showContent(data: List<CompilationWordset>)
    
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "showContent")
    fun showRetry()
    
    /**
     * backgroundColor is a color resource id that defaults to toolbar_color, and imageUrl defaults
     * to an empty string; the presenter's one-argument calls rely on these defaults.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "showCompilation")
    fun showCompilation(compilationTitle: String, compilationSubtitle: String? = null,
                        @ColorRes  backgroundColor: Int = R.color.toolbar_color,
                        imageUrl: String? = "")
}
