/*
 * Describes a math answer field for one exercise, with its value, placeholder, keyboard settings,
 * optional strict check and accepted answers. The two keyboard enums turn raw strings into
 * constants through their parse functions.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.ui.renderer.Format

data class VMathInput(
    override val presenterId: String,
    val exerciseId: String,
    val value: String?,
    val placeholder: String?,
    val keyboardSkin: VMathInputKeyboardSkin?,
    val keyboardType: VMathInputKeyboardType?,
    val strictCheck: Boolean?,
    val answers: List<VMathInputAnswer>,
    override val format: Format?,
) : VItem, VInlinable, Presentable, Styleable, HasLinkedExercises {
    override val linkedExercises: List<String> = listOf(exerciseId)

    data class VMathInputAnswer(
        val body: String
    )

    enum class VMathInputKeyboardSkin(val raw: String) {
        KLP("klp"),
        JUNIOR("junior"),
        UNKNOWN("");

        companion object {
            fun parse(raw: String): VMathInputKeyboardSkin {
                // Exact, case-sensitive match on raw, so an unmatched string such as "Klp" yields
                // UNKNOWN instead of failing.
                return values().find { it.raw == raw } ?: UNKNOWN
            }
        }
    }

    enum class VMathInputKeyboardType(val raw: String) {
        BASE("base"),
        ABC("abc"),
        GEOMETRY("geometry"),
        INEQUALITIES("inequalities"),
        FUNCTIONS("functions"),
        UNKNOWN("");

        companion object {
            fun parse(raw: String): VMathInputKeyboardType {
                // Same lookup as the skin parser: "geometry" gives GEOMETRY, and any unlisted
                // string gives UNKNOWN.
                return values().find { it.raw == raw } ?: UNKNOWN
            }
        }
    }
}
