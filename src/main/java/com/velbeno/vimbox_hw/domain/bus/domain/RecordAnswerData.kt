package com.velbeno.vimbox_hw.domain.bus.domain

/** The recording sent for review ([url]: the attempt's id), or the exercise left out ([excluded]). */
class RecordAnswerData(val url: String? = null, val excluded: Boolean? = null) : AnswerData()
