package com.velbeno.vimbox_hw.ui.screens.homeworkstep

/**
 * A screen that shows a loader over the step content while it loads.
 */
interface LoaderHolder {
    fun showLoader()
    fun hideLoader()
}
