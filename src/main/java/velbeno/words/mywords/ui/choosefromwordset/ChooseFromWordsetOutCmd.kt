package velbeno.words.mywords.ui.choosefromwordset

/** Where the wordset choice goes next; [OutHolder] turns these into navigation. */
sealed class ChooseFromWordsetOutCmd

/** Pick words of my wordset [wordsetId] for the wordset [targetWordsetId]. */
class SelectWordset(val targetWordsetId: Int, val wordsetId: Int) : ChooseFromWordsetOutCmd()

/** The words were copied or moved: back to the wordset they came from. */
object ReturnToWordsSet : ChooseFromWordsetOutCmd()
