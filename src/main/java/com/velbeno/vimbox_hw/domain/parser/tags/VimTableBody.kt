/*
 * Models the "tbody" tag as a container of child tags with no attributes, marked with Unwrap.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@Unwrap
@VimTagName("tbody")
data class VimTableBody(
    @VimTagValue override val elements: List<VimTag>,
) : VimTagContainer
