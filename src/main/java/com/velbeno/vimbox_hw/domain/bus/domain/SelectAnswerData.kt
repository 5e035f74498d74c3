package com.velbeno.vimbox_hw.domain.bus.domain

/** The variant chosen in a select, by its index. */
class SelectAnswerData(val index: Int) : AnswerData()
