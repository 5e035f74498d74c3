package com.velbeno.vimbox_hw.domain.interactor

/** The homework web app (the checking library): not started yet, started with its answers, or failed. */
enum class JsLibLoadingStatus {
    NOT_INITED,
    READY,
    ERROR
}
