package com.velbeno.vimbox_hw.ui.screens.homeworkstep.bottomsheet

/** The step screen, told when an exercise opens a bottom sheet over it, so that it keeps the exercise in sight. */
interface BottomSheetListener {

    /** [targetViewBottomLine]: where on screen the exercise's view ends. */
    fun onBottomSheetOpen(bottomSheetHeight: Int, targetViewBottomLine: Int)

    fun onBottomSheetClosed()
}
