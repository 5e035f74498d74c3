package com.velbeno.vimbox_hw.domain.bus.domain

/** The word put next in an order-the-words exercise. */
class OrderWordAnswerData(val answerId: String) : AnswerData()
