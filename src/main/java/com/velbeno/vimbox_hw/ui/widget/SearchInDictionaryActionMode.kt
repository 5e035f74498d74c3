/*
 * An ActionMode callback for the selection in one TextView, which setTextView supplies. It adds a
 * dictionary search item only when a factory is given. A tap on that item takes the selected text,
 * trims it, hands it to the factory, and navigates to the resulting screen through the router
 * before closing the mode.
 */
package com.velbeno.vimbox_hw.ui.widget

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.domain.SearchWordsScreenFactory
import velbeno.words.core.navigation.MvpRouter

/**
 * The text selection menu of a step's text: beside copying, it looks the selected text up in the
 * app's dictionary (when the app has one to open).
 */
class SearchInDictionaryActionMode(
    private val router: MvpRouter,
    private val searchWordsScreenFactory: SearchWordsScreenFactory?
) : ActionMode.Callback {

    /**
     * This must be set before the item is tapped; while it is null, the tap is left unhandled
     * (false is returned).
     */
    private var textView: TextView? = null

    fun setTextView(textView: TextView) {
        this.textView = textView
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        if (searchWordsScreenFactory != null) {
            menu.add(Menu.NONE, MENU_SEARCH_IN_DICTIONARY, Menu.NONE, R.string.vimbox_hw_search_in_dictionary)
        }
        return true
    }

    /**
     * Returning false tells the system the menu was not changed after creation.
     */
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        val factory = searchWordsScreenFactory
        val view = textView
        if (item.itemId != MENU_SEARCH_IN_DICTIONARY || factory == null || view == null) return false
        // The selection start may be after its end when the selection ran backwards, and both are
        // -1 with no selection. min/max and coerceAtLeast(0) keep the range valid: start 12 and
        // end 5 give 5..12, and -1/-1 give an empty 0..0.
        val start = minOf(view.selectionStart, view.selectionEnd).coerceAtLeast(0)
        val end = maxOf(view.selectionStart, view.selectionEnd).coerceAtLeast(0)
        val selected = view.text.subSequence(start, end)
        router.navigateTo(factory.getSearchWordsScreen(selected.toString().trim()))
        mode.finish()
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) = Unit

    private companion object {
        /**
         * Any other item, such as copy, fails this id check in onActionItemClicked and returns
         * false, so the system handles it.
         */
        const val MENU_SEARCH_IN_DICTIONARY = 1
    }
}
