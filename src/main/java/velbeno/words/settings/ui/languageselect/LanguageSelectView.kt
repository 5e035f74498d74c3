/*
 * View commands of the language screen, with Moxy replay strategies.
 */
package velbeno.words.settings.ui.languageselect

import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import velbeno.words.core.domain.account.Language
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.MoxyProgressIndicator

interface LanguageSelectView : MvpView, MoxyProgressIndicator {

    /**
     * The tag strategy keeps only the latest list, which is replayed to a view that attaches
     * again.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "loadLanguages")
    fun loadLanguages(languages: List<Language>, selectedLanguage: Language)

    /**
     * SkipStrategy: the dialog is neither queued for a detached view nor replayed.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showConfirmLanguageDialog()
}
