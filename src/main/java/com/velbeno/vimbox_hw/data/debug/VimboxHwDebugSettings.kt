/*
 * Adds a debug control for switching the homework text size among the three
 * VimboxSettings.TextSizeSet values. init returns a receiver lambda that appends a
 * single-selection list to the caller's list of DebugSettingsControl.
 */
package com.velbeno.vimbox_hw.data.debug

import com.velbeno.vimbox_settings.VimboxSettings

import javax.inject.Inject
import javax.inject.Singleton

import velbeno.words.core.data.debug.DebugSettingsControl
import velbeno.words.core.data.debug.DebugSettingsInit
import velbeno.words.core.data.debug.SingleSelectionListItem
import velbeno.words.core.data.debug.addSingleSelectionListModule

@Singleton
class VimboxHwDebugSettings @Inject constructor(
    private val vimboxSettings: VimboxSettings
) : DebugSettingsInit {
    /**
     * The current setting's name is passed as preselectedTitle, so it matches one item title and
     * shows as selected.
     */
    override fun init(): MutableList<DebugSettingsControl>.() -> Unit = {
        addSingleSelectionListModule(
            label = "Размер шрифта в домашках",
            items = listOf(
                SingleSelectionListItem(VimboxSettings.TextSizeSet.BIG.name),
                SingleSelectionListItem(VimboxSettings.TextSizeSet.MEDIUM.name),
                SingleSelectionListItem(VimboxSettings.TextSizeSet.SMALL.name)
            ),
            preselectedTitle = vimboxSettings.textSizeSet.name
        ){ item ->
            item ?: return@addSingleSelectionListModule
            // Item titles are the enum constant names, so valueOf maps a chosen title back to its
            // constant. A null selection returns early and leaves the setting unchanged.
            vimboxSettings.textSizeSet = VimboxSettings.TextSizeSet.valueOf(item.title)
        }
    }

}
