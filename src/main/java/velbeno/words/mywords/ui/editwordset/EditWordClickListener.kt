package velbeno.words.mywords.ui.editwordset

/** Taps on a word row of the edit list (the rows take none yet). */
interface EditWordClickListener
