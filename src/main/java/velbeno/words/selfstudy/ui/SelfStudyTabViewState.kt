/*
 * View state for the tab view, which has no commands to replay.
 */
package velbeno.words.selfstudy.ui

import moxy.viewstate.MvpViewState

class `SelfStudyTabView$$State` : MvpViewState<SelfStudyTabView>(), SelfStudyTabView
