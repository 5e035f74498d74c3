/*
 * Models "vim-word" as an AbstractVimWord, overriding the meaningId and elements members that come
 * from its supertypes. All eight attributes are nullable strings kept exactly as read, with no
 * conversion in this class, and unknown attributes are marked as ignorable.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@ContainsText
@VimTagName("vim-word")
@IgnoreUnknownAttributes
@VimContentMarker(contentType = ContentTypeMarker.TextContent)
data class VimWord(
    @VimTagAttribute("meaning-id")
    override val meaningId: String?,
    @VimTagAttribute("local-id")
    val localId: String?,
    @VimTagAttribute("vim-target")
    val vimTarget: String?,
    @VimTagAttribute("pos-tag")
    val posTag: String?,
    @VimTagAttribute("sentence-id")
    val sentencezId: String?,
    @VimTagAttribute("grammar-point-ids")
    val grammarPointIds: String?,
    @VimTagAttribute("type")
    val type: String?,
    @VimTagAttribute("new")
    val new: String?,
    @VimTagValue
    override val elements: List<VimTag>

) : AbstractVimWord()
