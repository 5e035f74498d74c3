/*
 * Stands between the presenter and its views. Each call creates a command, records it in
 * viewCommands, then runs it on every attached view. When no view is attached, the call stops
 * after recording, so the recorded commands are what a view receives when it attaches later. How
 * long each command is kept depends on the strategy class and tag given in its constructor.
 */
package velbeno.words.mywords.ui.choosefromwordset

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder
import velbeno.words.words_data.data.model.WordsetInfoLocal

open class `ChooseFromWordsetView$$State` : MvpViewState<ChooseFromWordsetView>(), ChooseFromWordsetView {
	override fun showContent(value: List<WordsetInfoLocal>) {
		val command = ShowContentCommand(value)
		viewCommands.beforeApply(command)
		// The command was already recorded by beforeApply, so returning here delays the call
		// rather than losing it, and afterApply is skipped.
		if (hasNotView()) return
		for (view in views) {
			view.showContent(value)
		}
		viewCommands.afterApply(command)
	}
	override fun showProgress(s: String) {
		val command = ShowProgressCommand(s)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for (view in views) {
			view.showProgress(s)
		}
		viewCommands.afterApply(command)
	}
	override fun hideProgress(s: String) {
		val command = HideProgressCommand(s)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for (view in views) {
			view.hideProgress(s)
		}
		viewCommands.afterApply(command)
	}
	override fun showError(s: String, e: Exception, holder: ShouldBreakHolder) {
		val command = ShowErrorCommand(s, e, holder)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for (view in views) {
			view.showError(s, e, holder)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * The list command has its own "content" tag, so it is grouped apart from the progress
	 * commands.
	 */
	inner class ShowContentCommand(
		val value: List<WordsetInfoLocal>
	) : ViewCommand<ChooseFromWordsetView>("content", AddToEndSingleTagStrategy::class.java) {
		override fun apply(view: ChooseFromWordsetView) = view.showContent(value)
	}

	inner class ShowProgressCommand(
		val message: String
	) : ViewCommand<ChooseFromWordsetView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
		override fun apply(view: ChooseFromWordsetView) = view.showProgress(message)
	}

	inner class HideProgressCommand(
		val message: String
	) : ViewCommand<ChooseFromWordsetView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
		override fun apply(view: ChooseFromWordsetView) = view.hideProgress(message)
	}

	inner class ShowErrorCommand(
		val message: String,
		val error: Exception,
		val holder: ShouldBreakHolder
	) : ViewCommand<ChooseFromWordsetView>("showError", OneExecutionStateStrategy::class.java) {
		override fun apply(view: ChooseFromWordsetView) = view.showError(message, error, holder)
	}
}
