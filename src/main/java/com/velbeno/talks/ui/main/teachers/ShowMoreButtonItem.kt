/*
 * Row item whose flag picks the loading or the active look.
 */
package com.velbeno.talks.ui.main.teachers

data class ShowMoreButtonItem(val isLoading: Boolean)
