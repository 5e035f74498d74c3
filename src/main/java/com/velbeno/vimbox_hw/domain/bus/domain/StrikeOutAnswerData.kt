package com.velbeno.vimbox_hw.domain.bus.domain

/** The item struck out. */
class StrikeOutAnswerData(val value: String) : AnswerData()
