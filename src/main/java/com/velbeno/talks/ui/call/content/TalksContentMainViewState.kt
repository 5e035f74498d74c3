/*
 * View state for the content view. Since the view declares no commands, there is nothing to replay
 * to a reattached view.
 */
package com.velbeno.talks.ui.call.content

import moxy.viewstate.MvpViewState

open class `TalksContentMainView$$State` : MvpViewState<TalksContentMainView>(),
    TalksContentMainView
