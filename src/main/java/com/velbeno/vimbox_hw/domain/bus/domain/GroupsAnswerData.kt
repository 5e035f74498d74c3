package com.velbeno.vimbox_hw.domain.bus.domain

/** Two items matched (or put into one group). */
class GroupsAnswerData(val firstId: String, val secondId: String) : AnswerData()
