/*
 * Names the three row kinds; the adapter keys rows by ordinal, not constructor value.
 */
package velbeno.words.homework.ui.nativehw.nestedlist

enum class HomeWorkViewType(value: Int) {
    HOMEWORK(11), RESULT(199), WORDS(9887)
}
