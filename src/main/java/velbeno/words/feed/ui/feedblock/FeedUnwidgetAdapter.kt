package velbeno.words.feed.ui.feedblock

import javax.inject.Inject
import velbeno.words.core.ui.unwidget.UnwidgetAdapter

/**
 * The feed list's adapter: each block type is drawn by the unwidget registered for it.
 */
class FeedUnwidgetAdapter @Inject constructor() : UnwidgetAdapter()
