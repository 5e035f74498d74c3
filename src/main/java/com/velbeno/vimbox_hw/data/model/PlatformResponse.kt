/*
 * Carries one nullable platform string, which stays null when absent.
 */
package com.velbeno.vimbox_hw.data.model

data class PlatformResponse(
    val platform: String?
)
