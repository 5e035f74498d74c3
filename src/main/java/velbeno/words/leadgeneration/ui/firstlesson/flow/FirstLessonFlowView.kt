/*
 * Moxy view contract for the flow, adding no methods to MvpView.
 */
package velbeno.words.leadgeneration.ui.firstlesson.flow

import moxy.MvpView

interface FirstLessonFlowView : MvpView
