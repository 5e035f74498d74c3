/*
 * Sits between presenter and views as the Moxy view state for the contract. Each call wraps its
 * arguments in a command, records it in the command queue, then forwards the call to every
 * attached view. Recording happens before the attached check, so a view that attaches later still
 * receives the queued commands, replayed through each command's apply.
 */
package velbeno.schoollesson.ui.main

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

// Moxy resolves the view state by this exact class name.
class `VimboxWebBasedHomeworkView$$State` : MvpViewState<VimboxWebBasedHomeworkView>(), VimboxWebBasedHomeworkView {

	override fun showContent(url: String) {
		val command = ShowContentCommand(url)
		// Recorded first, so the strategy can replace an older command of this kind even when no
		// view is attached; under AddToEndSingleStrategy only the latest one stays queued.
		viewCommands.beforeApply(command)

		// With no view attached the call stops here, and the queued command is applied once a view
		// attaches.
		if (hasNotView()) return

		views.forEach {
			it.showContent(url)
		}

		// Lets the strategy act on the queue after the call reaches the views.
		viewCommands.afterApply(command)
	}

	override fun showError(throwable: Throwable) {
		val command = ShowErrorCommand(throwable)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach { it.showError(throwable) }

		viewCommands.afterApply(command)
	}

	override fun hideError() {
		val command = HideErrorCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach { it.hideError() }

		viewCommands.afterApply(command)
	}

	override fun showBackButton() {
		val command = ShowBackButtonCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach { it.showBackButton() }

		viewCommands.afterApply(command)
	}

	override fun hideBackButton() {
		val command = HideBackButtonCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach { it.hideBackButton() }

		viewCommands.afterApply(command)
	}

	/**
	 * Holds the URL so apply can repeat the same call on a view that attaches later.
	 */
	inner class ShowContentCommand(val url: String) : ViewCommand<VimboxWebBasedHomeworkView>("showContent",
			AddToEndSingleStrategy::class.java) {
		override fun apply(view: VimboxWebBasedHomeworkView) {
			view.showContent(url)
		}
	}

	inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<VimboxWebBasedHomeworkView>("showError",
			AddToEndSingleStrategy::class.java) {
		override fun apply(view: VimboxWebBasedHomeworkView) {
			view.showError(throwable)
		}
	}

	inner class HideErrorCommand : ViewCommand<VimboxWebBasedHomeworkView>("hideError",
			AddToEndSingleStrategy::class.java) {
		override fun apply(view: VimboxWebBasedHomeworkView) {
			view.hideError()
		}
	}

	inner class ShowBackButtonCommand : ViewCommand<VimboxWebBasedHomeworkView>("showBackButton",
			AddToEndSingleStrategy::class.java) {
		override fun apply(view: VimboxWebBasedHomeworkView) {
			view.showBackButton()
		}
	}

	inner class HideBackButtonCommand : ViewCommand<VimboxWebBasedHomeworkView>("hideBackButton",
			AddToEndSingleStrategy::class.java) {
		override fun apply(view: VimboxWebBasedHomeworkView) {
			view.hideBackButton()
		}
	}
}
