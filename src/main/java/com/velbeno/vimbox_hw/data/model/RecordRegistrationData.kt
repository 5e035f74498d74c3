/*
 * Wraps a single integer, stepRevPosition, so it can be passed as one value.
 */
package com.velbeno.vimbox_hw.data.model

data class RecordRegistrationData(
    val stepRevPosition: Int
)
