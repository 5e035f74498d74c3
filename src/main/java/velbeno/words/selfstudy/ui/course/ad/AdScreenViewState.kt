/*
 * Moxy view state that records each updateData call as a command and forwards it to every attached
 * view. A view that attaches later can then be given the stored list.
 */
package velbeno.words.selfstudy.ui.course.ad

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

import velbeno.words.selfstudy.data.model.lesson.AdModel

open class `AdScreenView$$State` : MvpViewState<AdScreenView>(), AdScreenView {

    override fun updateData(list: ArrayList<AdModel>) {
        val cmd = UpdateDataCommand(list)
        viewCommands.beforeApply(cmd)
        // With no view attached, the command recorded by beforeApply stays pending and is applied
        // on the next attach.
        if (hasNotView()) {
            return
        }
        for (view in this.views) {
            view.updateData(list)
        }
        this.viewCommands.afterApply(cmd)
    }

    inner class UpdateDataCommand(@JvmField val data: ArrayList<AdModel>) : ViewCommand<AdScreenView>("updateData",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: AdScreenView) {
            view.updateData(data)
        }
    }

}
