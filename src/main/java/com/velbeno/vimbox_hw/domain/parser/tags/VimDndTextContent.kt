/*
 * Models vim-dnd-text-content, the body of a drag-and-drop text task. It is marked as AnyContent
 * and ContainsText.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimContentMarker(contentType = ContentTypeMarker.AnyContent)
@VimTagGroup(
    canContains = [
        VimExternalLink::class,
        VimHeader1::class,
        VimHeader2::class,
        VimHeader3::class,
        VimOrderedList::class,
        VimTextBlock::class,
        VimUnorderedList::class,
        VimConversation::class,
        VimDndTextDrop::class,
        VimDot::class,
        VimMath::class,
        VimTeacherNotes::class,
        VimMarkedText::class,
        VimWord::class
    ]
)
@ContainsText
@VimTagName(name = "vim-dnd-text-content")
data class VimDndTextContent(
    @VimTagValue override val  elements: List<VimTag>
): VimTagContainer
