package com.velbeno.vimbox_hw.domain.bus.domain

/** The word ([dragId]) put into a gap ([dropId]) of a text. */
class DndTextAnswerData(val dropId: String, val dragId: String) : AnswerData()
