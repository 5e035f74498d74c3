/*
 * Describes the vim-image tag, whose only allowed child is an image caption, through ten attribute
 * fields and its child list.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

/**
 * Only resource-id is a non-null parameter, so a VimImage cannot be built without it; width,
 * height and the other attributes stay unparsed strings and may be null.
 */
@VimTagName("vim-image")
@VimTagGroup(canContains = [VimImageCaption::class])
data class VimImage(
    @VimTagAttribute("resource-id")
    val resourceId: String,
    @VimTagAttribute("mobile-resource-id")
    val mobileResourceId: String?,
    @VimTagAttribute("resource-index")
    val resourceIndex: String?,
    @VimTagAttribute("width")
    val width: String?,
    @VimTagAttribute("float")
    val float: String?,
    @VimTagAttribute("style")
    val style: String?,
    @VimTagAttribute("ocr-disabled")
    val ocrDisabled: String?,
    @VimTagAttribute("height")
    val height: String?,
    @VimTagAttribute("align")
    val align: String?,
    @VimTagAttribute("whiteboard-toolbar-type")
    val whiteboardToolbarType: String?,
    @VimTagValue
    override val elements: List<VimTag>
) : VimTagContainer
