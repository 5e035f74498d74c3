/*
 * Text-only container for a question's wording, marked TextContent like VimTableHeadCell.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName("vim-test-question-text")
@ContainsText
@VimContentMarker(ContentTypeMarker.TextContent)
data class VimTestQuestionText(
    @VimTagValue override val elements: List<VimTag>
) : VimTagContainer
