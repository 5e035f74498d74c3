package velbeno.words.mywords.ui.editwordset

/** The one header row of the edit list. */
object EditWordsHeadModel
