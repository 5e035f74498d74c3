package velbeno.words.mywords.ui.wordsetview

import velbeno.words.mywords.data.model.db.EditableWordsetWord
import velbeno.words.training.data.model.TrainingParams

/** Where the wordset screen goes next; [OutHolder] turns these into navigation. */
sealed class WordsetViewerOutCmd

object CloseScreen : WordsetViewerOutCmd()

class RunTraining(val params: TrainingParams) : WordsetViewerOutCmd()

class WordsViewer(val meaningId: Long, val wordsetId: Int) : WordsetViewerOutCmd()

/** Add the catalog wordset [wordsetId] to mine, with its [words] preselected. */
class AddWordset(val wordsetId: Int, val words: List<EditableWordsetWord>) : WordsetViewerOutCmd()

class MoveWordset(val wordsetId: Int) : WordsetViewerOutCmd()

class EditWordset(val wordsetId: Int) : WordsetViewerOutCmd()

/** Add words from the original (catalog) list [wordsetId]. */
class PartAddWords(val wordsetId: Int) : WordsetViewerOutCmd()

/** Add words to [wordsetId] from another wordset of mine. */
class FastChooseFromWordset(val wordsetId: Int) : WordsetViewerOutCmd()
