package com.velbeno.vimbox_hw.domain.bus.domain

/** An essay sent for review, or left out of the homework ([isIgnored]). */
class EssayAnswerData(val essay: String, val isIgnored: Boolean) : AnswerData()
