package velbeno.words.mywords.ui.selectablewords

import dagger.Module
import dagger.Provides
import velbeno.words.core.di.qualifiers.SomeId
import velbeno.words.mywords.data.model.db.EditableWordsetWord
import velbeno.words.mywords.data.model.db.toEditableWordsetWord
import velbeno.words.training.data.db.WordsetDbRepo

/** What the selectable words screen's arguments ask for (see its screens). */
@Module
class SelectableWordsFragmentModule {

    @Provides
    fun provideMode(fragment: SelectableWordsFragment): SelectableWordsMode {
        val args = fragment.requireArguments()
        return when {
            args.getBoolean("withMove") -> SelectableWordsMode.MOVE
            !args.containsKey("wordsetId") -> SelectableWordsMode.CATALOG
            args.getInt("wordsetId") == args.getInt("targetWordsetId") -> SelectableWordsMode.ADD_PART
            else -> SelectableWordsMode.FAST
        }
    }

    /** The wordset whose words are shown: a catalog wordset is given only as the target. */
    @Provides
    @SomeId
    fun provideWordsetId(fragment: SelectableWordsFragment): Int {
        val args = fragment.requireArguments()
        return args.getInt("wordsetId", args.getInt("targetWordsetId"))
    }

    /** The words handed in; for a wordset of mine, its words as stored. */
    @Provides
    fun provideEditableWords(
        fragment: SelectableWordsFragment,
        mode: SelectableWordsMode,
        @SomeId wordsetId: Int,
        wordsetDbRepo: WordsetDbRepo
    ): List<EditableWordsetWord>? {
        return fragment.requireArguments().getParcelableArrayList<EditableWordsetWord>("editableWords")
            ?: if (mode == SelectableWordsMode.FAST || mode == SelectableWordsMode.MOVE) {
                wordsetDbRepo.getShownWords(wordsetId).map(::toEditableWordsetWord)
            } else {
                null
            }
    }
}
