package com.velbeno.vimbox_hw.domain.bus.domain

/** The answer chosen for one question of a test. */
class TestAnswerData(val questionId: String, val singleAnswerId: String) : AnswerData()
