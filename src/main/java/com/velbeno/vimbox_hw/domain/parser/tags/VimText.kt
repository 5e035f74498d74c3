/*
 * Leaf VimTag carrying a raw string, with no tag-name annotation.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

data class VimText(val data: String) : VimTag
