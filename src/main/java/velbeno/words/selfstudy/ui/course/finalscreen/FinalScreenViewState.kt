/*
 * View state for FinalScreenView; since that view declares no commands, there is nothing to
 * record.
 */
package velbeno.words.selfstudy.ui.course.finalscreen

import moxy.viewstate.MvpViewState

open class `FinalScreenView$$State` : MvpViewState<FinalScreenView>(), FinalScreenView
