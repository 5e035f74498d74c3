package velbeno.words.training.util

/** Quote marks a keyboard may put in a typed answer; answers compare with a plain apostrophe. */
val REPLACED_QUOTE_FROM_EDIT_TEXT = listOf('’', '‘', '`', '´', 'ʼ')
