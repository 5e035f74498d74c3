package com.velbeno.vimbox_hw.ui.widget.mathinput.keyboard.model

import com.velbeno.vimbox_hw.ui.renderer.vm.VMathInput.VMathInputKeyboardType
import com.velbeno.vimbox_hw.ui.widget.mathinput.keyboard.behavior.KeyboardLayoutBehavior
import com.velbeno.vimbox_hw.ui.widget.mathinput.keyboard.behavior.ShiftKeyboardLayoutBehavior
import com.velbeno.vimbox_hw.ui.widget.mathinput.keyboard.model.keyboardlayout.KeyboardLayout
import com.velbeno.vimbox_hw.ui.widget.mathinput.keyboard.model.keyboardlayout.KeyboardLayoutTitle

/**
 * The layouts of the math keyboard, one tab each: numbers and operations, and letters (with a shift). A key's code
 * is what the formula editor inserts (#0, #? and #@: the places a formula key leaves to fill).
 */
object Keyboard {

    val keyboardLayouts: List<KeyboardLayout> = listOf(
        Layout(
            VMathInputKeyboardType.BASE, KeyboardLayoutTitle.Text("123"),
            rows(
                listOf(Key.Text("7"), Key.Text("8"), Key.Text("9"), Key.Text("+"), Key.Text("−", "-")),
                listOf(Key.Text("4"), Key.Text("5"), Key.Text("6"), Key.Text("×", "\\times"), Key.Text("÷", "\\div")),
                listOf(Key.Text("1"), Key.Text("2"), Key.Text("3"), Key.Text("(", isSpecial = true), Key.Text(")", isSpecial = true)),
                listOf(
                    Key.Text("0"), Key.Text(","), Key.Text("="),
                    Key.Text("a/b", "\\frac{#@}{#?}", isSpecial = true), Key.Text("√", "\\sqrt{#0}", isSpecial = true),
                    Key.Text("xⁿ", "#@^{#?}", isSpecial = true),
                ),
            ),
        ),
        Layout(
            VMathInputKeyboardType.ABC, KeyboardLayoutTitle.Text("abc"),
            rows(letters("qwertyuiop"), letters("asdfghjkl"), letters("zxcvbnm") + Key.Shift + Key.EmptySpace),
            ::ShiftKeyboardLayoutBehavior,
        ),
    )

    private fun letters(row: String): List<Key> = row.map { Key.Text(it.toString()) }

    /** The keys of [rows], the first key of each starting a new line, on phones and tablets alike. */
    private fun rows(vararg rows: List<Key>): List<Key> = rows.flatMap { row ->
        row.mapIndexed { index, key ->
            when {
                index > 0 -> key
                key is Key.Text -> key.copy(isFirstInRowOnPhone = true, isFirstInRowOnTablet = true)
                key is Key.Icon -> key.copy(isFirstInRowOnPhone = true, isFirstInRowOnTablet = true)
                else -> key
            }
        }
    }

    private class Layout(
        override val keyboardType: VMathInputKeyboardType,
        override val title: KeyboardLayoutTitle,
        override val keys: List<Key>,
        private val behavior: (() -> KeyboardLayoutBehavior)? = null,
    ) : KeyboardLayout {
        override fun createBehavior() = behavior?.invoke()
    }
}
