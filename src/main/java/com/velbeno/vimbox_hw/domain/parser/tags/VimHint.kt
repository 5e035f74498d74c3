/*
 * Describes the vim-hint tag: a container that lists only hint content and hint caption as allowed
 * children.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName(name = "vim-hint")
@VimTagGroup(canContains = [
    VimHintContent::class,
    VimHintCaption::class
])
@VimTagValidator(validator = HintValidator::class)
data class VimHint(
    @VimTagValue
    override val elements: List<VimTag>
) : VimTagContainer
