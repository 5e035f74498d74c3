/*
 * Holds a vim-media-container-interactive tag, with the same validator and allowed children as
 * vim-media-container plus an optional dnd-text attribute.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName("vim-media-container-interactive")
@VimTagValidator(MediaContainerValidator::class)
@VimTagGroup(canContains = [VimMediaContainerMedia::class, VimMediaContainerContent::class])
data class VimMediaContainerInteractive(
    @VimTagAttribute("image-width")
    override val imageWidth: String,
    @VimTagAttribute("dnd-text")
    val dndText: String?,
    @VimTagValue
    override val elements: List<VimTag>,
) : MediaContainer
