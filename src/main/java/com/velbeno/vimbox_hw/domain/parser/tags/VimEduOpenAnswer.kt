/*
 * Models the edu-open-answer tag, which carries only one required id attribute and no value field.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName(name = "edu-open-answer")
data class VimEduOpenAnswer(
    @VimTagAttribute(name = "id")
    val id: String
): VimTag
