package com.velbeno.vimbox_hw.domain.parser.tags

// container for record items
@VimTagName("vim-record-criteria")
@VimTagGroup(canContains = [VimRecordItem::class])
data class VimRecordCriteria internal constructor (
    @VimTagValue override val elements: List<VimRecordItem>,
) : VimTagContainer {
}
