/*
 * Keeps each ImpersonationView call as a ViewCommand, sends it to every attached view, and replays
 * it to views that attach later. Each method records its command in viewCommands, forwards the
 * call, and then lets the command's strategy update the queue. The strategy set on each command
 * decides how long it stays queued.
 */
package velbeno.words.auth.ui.impersonation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import velbeno.words.core.data.model.auth.FamilyRelative
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder

class `ImpersonationView$$State`  : MvpViewState<ImpersonationView>(), ImpersonationView {

  override fun updateData(value: List<FamilyRelative>) {
    val command = UpdateDataCommand(value)
    // The command is queued first, so the state is kept even when no view is attached.
    viewCommands.beforeApply(command)
    
    // Returning here skips afterApply, so the queued command waits until a view attaches and
    // receives it then.
    if (hasNotView()) return
    views.forEach { it.updateData(value) }
    
    viewCommands.afterApply(command)
  }

  inner class UpdateDataCommand(val value: List<FamilyRelative>) : ViewCommand<ImpersonationView>(
      "updateData",
      AddToEndSingleStrategy::class.java
  ) {
    override fun apply(view: ImpersonationView) {
      view.updateData(value)
    }
  }

  override fun showToast(text: Int) {
    val command = ShowToastCommand(text)
    viewCommands.beforeApply(command)
    
    if (hasNotView()) return
    views.forEach { it.showToast(text) }
    
    viewCommands.afterApply(command)
  }

  inner class ShowToastCommand(val text: Int) : ViewCommand<ImpersonationView>(
    "showToast",
    AddToEndSingleStrategy::class.java
  ) {
    override fun apply(view: ImpersonationView) {
      view.showToast(text)
    }
  }

  override fun showProgress(tag: String) {
    val command = ShowProgressCommand(tag)
    viewCommands.beforeApply(command)
    
    if (hasNotView()) return
    views.forEach { it.showProgress(tag) }
    
    viewCommands.afterApply(command)
  }

  /**
   * Both progress commands pass the same "ProgressIndicator" name to AddToEndSingleTagStrategy,
   * which is declared outside these files.
   */
  inner class ShowProgressCommand(val value: String) : ViewCommand<ImpersonationView>(
    "ProgressIndicator",
    AddToEndSingleTagStrategy::class.java
  ) {
    override fun apply(view: ImpersonationView) {
      view.showProgress(value)
    }
  }

  override fun hideProgress(tag: String) {
    val command = HideProgressCommand(tag)
    viewCommands.beforeApply(command)
    
    if (hasNotView()) return
    views.forEach { it.hideProgress(tag) }
    
    viewCommands.afterApply(command)
  }

  inner class HideProgressCommand(val value: String) : ViewCommand<ImpersonationView>(
    "ProgressIndicator",
    AddToEndSingleTagStrategy::class.java
  ) {
    override fun apply(view: ImpersonationView) {
      view.hideProgress(value)
    }
  }

  override fun showError(message: String, e: Exception?, holder: ShouldBreakHolder?) {
    val command = ShowErrorCommand(message, e, holder)
    viewCommands.beforeApply(command)
    
    if (hasNotView()) return
    views.forEach { it.showError(message, e, holder) }
    
    viewCommands.afterApply(command)
  }

  /**
   * OneExecutionStateStrategy drops the command once it has been shown, so a view that attaches
   * later does not see the error again.
   */
  inner class ShowErrorCommand(val message: String, val e: Exception?, val holder: ShouldBreakHolder?) : ViewCommand<ImpersonationView>(
    "showError",
    OneExecutionStateStrategy::class.java
  ) {
    override fun apply(view: ImpersonationView) {
      view.showError(message, e, holder)
    }
  }

}
