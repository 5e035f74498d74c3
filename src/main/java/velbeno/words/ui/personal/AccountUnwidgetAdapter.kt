package velbeno.words.ui.personal

import javax.inject.Inject

import velbeno.words.core.ui.unwidget.UnwidgetAdapter

/**
 * The blocks of the personal account tab: each profile widget registers itself here.
 */
class AccountUnwidgetAdapter @Inject constructor() : UnwidgetAdapter()
