package com.velbeno.vimbox_hw.ui.screens.homework

/** Where the answers given stand: on the server, on their way, or kept on the device until it is online. */
enum class AnswersSavedStatus {
    SAVED,
    SAVING,
    CONNECTION_AWAITING
}
