/*
 * Models the "sub" tag, which holds a single VimText body rather than a list.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

/**
 * As a VimTag and not a VimTagContainer, it has no elements property.
 */
@VimTagName("sub")
data class VimSub(
    @VimTagValue val body: VimText,
) : VimTag
