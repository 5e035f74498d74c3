package velbeno.words.mywords.ui.selectablewords

import velbeno.words.mywords.data.model.ui.CopyOrMoveWordsEntity

/** Where the word selection goes next; [OutHolder2] turns these into navigation. */
sealed class SelectableWordsOutCmd

/** The selection went back to the edit screen that asked for it. */
object EditWordsetReturn : SelectableWordsOutCmd()

/** The selected words were added to a wordset of mine. */
object WordsAdded : SelectableWordsOutCmd()

/** Choose the wordset (not [excludeId]) that takes the words of [payload]. */
class CopyOrMoveWords(val excludeId: Int, val payload: CopyOrMoveWordsEntity) : SelectableWordsOutCmd()
