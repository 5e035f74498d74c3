package com.velbeno.vimbox_hw.domain.interactor

/** Whether a step is loading, ready to be done, or failed to load. */
enum class LCEState {
    LOADING,
    READY,
    ERROR
}
