package com.velbeno.vimbox_hw.domain.parser.tags

// container for record criterias
@VimTagName("vim-record")
@VimTagGroup(canContains = [VimRecordCriteria::class])
data class VimRecord internal constructor(
        @VimTagAttribute("id") private val id: String,
        @VimTagAttribute("counts") val counts: String,
        @VimTagAttribute("show-url") val showUrl: String?,
        @VimTagAttribute("time") val time: String,
        @VimTagValue override val elements: List<VimRecordCriteria>,
) : VimTagContainer {
}
