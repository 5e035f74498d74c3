/*
 * Models a vim-input tag with its attributes kept as raw strings and its children limited to
 * VimInputAnswers and VimInputInfo. VimInputValidator then checks how those children are arranged.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName(name = "vim-input")
@VimTagGroup(canContains = [VimInputAnswers::class, VimInputInfo::class])
@VimTagValidator(validator = VimInputValidator::class)
data class VimInput(
    @VimTagAttribute(name = "id") val id: String,
    @VimTagAttribute(name = "correct") val correct: String?,
    @VimTagAttribute(name = "disabled") val disabled: String?,
    @VimTagAttribute(name = "grammar") val grammar: String?,
    @VimTagAttribute(name = "grammar-node-ids") val grammarNodeIds: String?,
    @VimTagAttribute(name = "max-width") val maxWidth: String?,
    @VimTagAttribute(name = "placeholder") val placeholder: String?,
    @VimTagAttribute(name = "value") val value: String?,
    @VimTagAttribute(name = "case-sensitive") val caseSensitive: String?,
    @VimTagValue override val elements: List<VimTag>
) : VimTagContainer
