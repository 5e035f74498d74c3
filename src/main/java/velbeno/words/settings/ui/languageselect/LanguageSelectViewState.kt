/*
 * Sits between a presenter and LanguageSelectView. Each view method wraps its arguments in a
 * command and passes it to viewCommands before and after forwarding the call to every attached
 * view. Each command's strategy decides whether viewCommands keeps it to replay through apply on
 * views that attach later.
 */
package velbeno.words.settings.ui.languageselect

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

import velbeno.words.core.domain.account.Language
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

open class `LanguageSelectView$$State` : MvpViewState<LanguageSelectView>(),
    LanguageSelectView {

    /**
     * Holds the list and the selection, so that apply can repeat the same loadLanguages call on a
     * view that attaches later.
     */
    inner class LoadLanguagesCommand(
        @JvmField
        val languages: List<Language>,
        @JvmField
        val selectedLanguage: Language
    ) : ViewCommand<LanguageSelectView>(
        "loadLanguages",
        AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: LanguageSelectView) {
            view.loadLanguages(languages, selectedLanguage)
        }
    }

    /**
     * SkipStrategy stores nothing. If no view is attached when this is requested, the dialog
     * request is lost instead of being shown later.
     */
    inner class ShowConfirmLanguageDialogCommand : ViewCommand<LanguageSelectView>(
        "showConfirmLanguageDialog",
        SkipStrategy::class.java
    ) {
        override fun apply(view: LanguageSelectView) {
            view.showConfirmLanguageDialog()
        }
    }

    /**
     * Show and hide share the tag ProgressIndicator, so the strategy treats them as one slot. The
     * string argument is a separate value from this tag.
     */
    inner class ShowProgressCommand(
        @JvmField
        val arg0: String
    ) : ViewCommand<LanguageSelectView>(
        "ProgressIndicator",
        AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: LanguageSelectView) {
            view.showProgress(arg0)
        }
    }

    inner class HideProgressCommand(
        @JvmField
        val arg0: String
    ) : ViewCommand<LanguageSelectView>(
        "ProgressIndicator",
        AddToEndSingleTagStrategy::class.java
    ) {
        override fun apply(view: LanguageSelectView) {
            view.hideProgress(arg0)
        }
    }

    /**
     * OneExecutionStateStrategy keeps the error queued while no view is attached and drops it once
     * it has been applied. A recreated view therefore does not show the same error twice.
     */
    inner class ShowErrorCommand(
        @JvmField
        val arg0: String,
        @JvmField
        val arg1: Exception,
        @JvmField
        val arg2: ShouldBreakHolder
    ) : ViewCommand<LanguageSelectView>(
        "showError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: LanguageSelectView) {
            view.showError(arg0, arg1, arg2)
        }
    }

    override fun loadLanguages(languages: List<Language>, selectedLanguage: Language) {
        val command = LoadLanguagesCommand(languages, selectedLanguage)
        // beforeApply runs before the no-view check, so the strategy can store the command even
        // when no view receives it now.
        viewCommands.beforeApply(command)

        // With no attached view the call ends here and afterApply is skipped.
        if (hasNotView()) {
            return
        }

        views.forEach { viewAction ->
            viewAction.loadLanguages(languages, selectedLanguage)
        }

        // Lets the strategy update the queue after every attached view has received the call.
        viewCommands.afterApply(command)
    }

    override fun showConfirmLanguageDialog() {
        val command = ShowConfirmLanguageDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { viewAction ->
            viewAction.showConfirmLanguageDialog()
        }

        viewCommands.afterApply(command)
    }

    override fun showProgress(tag: String) {
        val command = ShowProgressCommand(tag)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { viewAction ->
            viewAction.showProgress(tag)
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress(tag: String) {
        val command = HideProgressCommand(tag)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { viewAction ->
            viewAction.hideProgress(tag)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(message: String, exception: Exception, holder: ShouldBreakHolder) {
        val command = ShowErrorCommand(message, exception, holder)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { viewAction ->
            viewAction.showError(message, exception, holder)
        }

        viewCommands.afterApply(command)
    }
}
