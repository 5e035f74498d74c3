package com.velbeno.vimbox_hw.domain.bus.domain

/** A message of the homework web app about one exercise. */
abstract class VimboxWebExerciseEvent : VimboxWebAppEvent() {
    abstract override val exerciseId: String
}
