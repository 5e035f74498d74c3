/*
 * Maps note type strings to constants. fromString matches case-sensitively and falls back to
 * INFORMATION for null or unknown values.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

enum class NotesType(val value: String) {
    ADDITIONAL("additional"),
    INFORMATION("information"),
    INSTRUCTION("instruction"),
    REPORT("report"),
    SPEECH("speech"),
    TAPE_SCRIPT("tapescript");

    companion object {
        fun fromString(value: String?): NotesType {
            return values().firstOrNull { it.value == value } ?: INFORMATION
        }
    }
}
