package com.velbeno.vimbox_hw.domain.bus.domain

/** An exercise's state as the student left it, in the web app's form. */
open class ExerciseState(val body: Map<String, Any?>)
