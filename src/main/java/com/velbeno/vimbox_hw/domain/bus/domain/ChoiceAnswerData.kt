/*
 * Answer for a choice element, holding the chosen index as a string.
 */
package com.velbeno.vimbox_hw.domain.bus.domain

class ChoiceAnswerData(val index: String) : AnswerData()
