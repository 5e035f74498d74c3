package velbeno.words.core.data.model.ui

import androidx.annotation.StringRes

import com.github.terrakok.cicerone.androidx.FragmentScreen

/** What a tablet's two-pane screen shows: [screen] in the menu pane, [detailTitle] over the detail pane. */
data class DualPaneContainerParam(
    val screen: FragmentScreen,
    @StringRes val detailTitle: Int
)
