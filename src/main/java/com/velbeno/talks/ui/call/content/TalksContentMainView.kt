/*
 * View interface for the content host, with no commands beyond MvpView.
 */
package com.velbeno.talks.ui.call.content

import moxy.MvpView

interface TalksContentMainView : MvpView
