/*
 * A test question container whose group annotation allows question text, answer and info children.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

/**
 * Its four attributes are nullable raw strings, and none of them is parsed here.
 */
@VimTagName("vim-test-question")
@VimTagGroup(canContains = [VimTestQuestionText::class, VimTestAnswers::class, VimTestInfo::class])
data class VimTestQuestion(
    @VimTagAttribute("sync-id") val syncId:String?,
    @VimTagAttribute("multiple") val multiple:String?,
    @VimTagAttribute("grammar-node-ids") val grammarNodeIds:String?,
    @VimTagAttribute("skills") val skills:String?,
    @VimTagValue override val elements: List<VimTag>
): VimTagContainer
