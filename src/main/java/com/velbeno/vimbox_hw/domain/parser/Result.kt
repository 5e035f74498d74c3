/*
 * Holds a yes/no exclusion outcome plus an optional message, null by default.
 */
package com.velbeno.vimbox_hw.domain.parser

class Result(val exclude: Boolean, val message: String? = null)
