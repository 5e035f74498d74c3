package com.velbeno.vimbox_hw.domain.bus.domain

/** The caption ([dragId]) put under a picture ([dropId]). */
class DndImageSetAnswerData(val dropId: String, val dragId: String) : AnswerData()
