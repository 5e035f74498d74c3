package com.velbeno.vimbox_hw.domain.bus.domain

/** The web app checked a step's answers. */
data class StepScoreUpdateEvent(val stepScore: StepScore) : VimboxWebAppEvent()
