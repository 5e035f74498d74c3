/*
 * Models "vim-vocabulary": a nullable title plus child tags, grouped as VimVocabularyItem only and
 * checked by VocabularyValidator.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName("vim-vocabulary")
@VimTagValidator(validator = VocabularyValidator::class)
@VimTagGroup(canContains = [VimVocabularyItem::class])
data class VimVocabulary(
    @VimTagAttribute("title")
    val title: String?,
    @VimTagValue
    override val elements: List<VimTag>
) : VimTagContainer
