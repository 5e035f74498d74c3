/*
 * Bundles stepRevPosition, a list of Long meaning ids and the lesson level.
 */
package com.velbeno.vimbox_hw.data.model

data class EssayRegistrationData(
    val stepRevPosition: Int,
    val meaningIds: List<Long>,
    val lessonLevel: Int
)
