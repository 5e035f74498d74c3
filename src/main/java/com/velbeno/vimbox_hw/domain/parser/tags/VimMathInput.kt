/*
 * Data holder for a math-input tag with a required id, five optional string attributes and
 * children typed as VimMathInputAnswer, the one class its VimTagGroup lists.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName("math-input")
@VimTagGroup(canContains = [VimMathInputAnswer::class])
data class VimMathInput(
    @VimTagAttribute("id")
    val id: String,
    @VimTagAttribute("value")
    val value: String?,
    @VimTagAttribute("placeholder")
    val placeholder: String?,
    @VimTagAttribute("keyboard-skin")
    val keyboardSkin: String?,
    @VimTagAttribute("keyboard-type")
    val keyboardType: String?,
    @VimTagAttribute("strict-check")
    val strictCheck: String?,
    @VimTagValue
    override val elements: List<VimMathInputAnswer>
) : VimTagContainer
