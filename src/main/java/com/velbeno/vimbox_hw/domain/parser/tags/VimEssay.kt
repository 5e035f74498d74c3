/*
 * Describes the vim-essay tag: the id, value, min-voc-items and max-length attributes bind to
 * fields, and its child tags go into elements, which VimEssayValidator checks.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName("vim-essay")
@VimTagGroup(VimEssayTopic::class)
@VimTagValidator(VimEssayValidator::class)
data class VimEssay(

    @VimTagAttribute("id")
    private val id: String,

    @VimTagAttribute("value")
    val value: String,

    @VimTagAttribute("min-voc-items")
    val minVocItems: String?,

    @VimTagAttribute("max-length")
    val maxLength: String?,

    @VimTagValue
    override val elements: List<VimTag>
) : VimTagContainer
