/*
 * View state for SelfStudyView; the view declares no methods, so there is nothing to record or
 * replay.
 */
package velbeno.words.selfstudy.ui.selfstudy

import moxy.viewstate.MvpViewState

open class `SelfStudyView$$State` : MvpViewState<SelfStudyView>(), SelfStudyView
