/*
 * The view state for PersonalManagerView, which has no commands to record or replay.
 */
package velbeno.words.profilestudent.ui.multiproduct.manager

import moxy.viewstate.MvpViewState

open class `PersonalManagerView$$State` : MvpViewState<PersonalManagerView>(), PersonalManagerView
