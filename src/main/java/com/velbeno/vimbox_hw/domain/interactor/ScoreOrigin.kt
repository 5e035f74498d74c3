package com.velbeno.vimbox_hw.domain.interactor

/** Where the shown step's score comes from: the native step (checked by the web app) or its web version. */
enum class ScoreOrigin {
    UNDEFINED,
    WEBAPP,
    FALLBACK
}
