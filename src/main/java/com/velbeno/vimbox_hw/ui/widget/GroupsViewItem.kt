package com.velbeno.vimbox_hw.ui.widget

/** An item of a [VimGroupsView] column: its id (shared with the web app) and its text. */
data class GroupsViewItem(val syncId: String, val text: String)
