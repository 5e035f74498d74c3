/*
 * Holds a single hasMore flag with no default, so every caller must supply it.
 */
package com.velbeno.vimbox_hw.data.model

data class Meta(
    val hasMore: Boolean
)
