/*
 * View state for FirstLessonFlowView. The view has no methods, so this state has no commands to
 * queue or replay.
 */
package velbeno.words.leadgeneration.ui.firstlesson.flow

import moxy.viewstate.MvpViewState

class `FirstLessonFlowView$$State` : MvpViewState<FirstLessonFlowView>(), FirstLessonFlowView
