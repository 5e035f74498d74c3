/*
 * Answer for an input element, holding the typed value and an isKeyUsed flag.
 */
package com.velbeno.vimbox_hw.domain.bus.domain

class InputAnswerData(val value: String, val isKeyUsed: Boolean) : AnswerData()
