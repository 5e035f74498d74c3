/*
 * Models the vim-groups-item tag, which VimGroupRow lists in its group. It holds a required
 * sync-id, a text attribute and child tags from the eight classes in its group.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName("vim-groups-item")
@VimTagGroup(VimTextBlock::class, VimDot::class, VimHint::class,
    VimMath::class, VimTeacherNotes::class, VimMarkedText::class,
    VimWord::class, VimWordUserDefined::class
)
@Base64
@ContainsText
data class VimGroupItem(

    @VimTagAttribute("sync-id")
    val syncId: String,

    @VimTagAttribute("text")
    @Base64
    val text: String,

    @VimTagValue
    override val elements: List<VimTag>
) : VimTagContainer
