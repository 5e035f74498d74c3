package com.velbeno.vimbox_hw.domain.bus.domain

/** An answer given in an exercise, as the web app checks it. */
abstract class AnswerData
