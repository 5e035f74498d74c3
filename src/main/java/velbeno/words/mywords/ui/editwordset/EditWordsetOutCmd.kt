package velbeno.words.mywords.ui.editwordset

import velbeno.words.mywords.data.model.db.EditableWordsetWord

/** Where the edit screen goes next; [OutHolder] turns these into navigation. */
sealed class EditWordsetOutCmd

object CloseScreen : EditWordsetOutCmd()

/** Pick words in the dictionary search, [list] preselected. */
class ShowAddFromDictionaryScreen(val list: List<EditableWordsetWord>) : EditWordsetOutCmd()

/** Choose among [list] the words to remove or to start learning anew. */
class ShowEditableWordsetScreen(val list: List<EditableWordsetWord>) : EditWordsetOutCmd()

/** Take words from another wordset of mine. */
object ShowAddFromOtherScreen : EditWordsetOutCmd()
