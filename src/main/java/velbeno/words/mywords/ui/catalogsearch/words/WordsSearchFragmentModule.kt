/*
 * Turns WordsSearchFragment arguments into injectable values and binds the interactor
 * implementation. Missing keys become null, false or true depending on the value.
 */
package velbeno.words.mywords.ui.catalogsearch.words

import android.os.Bundle
import dagger.Module
import dagger.Provides
import javax.inject.Named
import velbeno.words.mywords.data.model.db.EditableWordsetWord
import velbeno.words.mywords.domain.catalogsearch.WordsSearchInteractor
import velbeno.words.mywords.domain.catalogsearch.WordsSearchInteractorImpl

@Module
class WordsSearchFragmentModule {
    companion object {
        const val WORDSET_ID = "wordset_id"
        const val ADDED_SET = "actual wordset words"
        const val WORD_OPENNABLE = "word opennable"
        const val ADD_IMMEDIATELY = "ic_add_word immediately"
    }

    @Provides
    fun interactor(interactor: WordsSearchInteractorImpl): WordsSearchInteractor {
        return interactor
    }

    /**
     * Checks containsKey first, because getInt returns 0 for a missing key. An absent wordset id
     * thus comes out as null, not 0.
     */
    @Provides @Named(WORDSET_ID)
    fun wordsetId(fragment: WordsSearchFragment): Int? =
            fragment.arguments?.takeIf { it.containsKey(WORDSET_ID) }?.getInt(WORDSET_ID)

    @Provides @Named(ADD_IMMEDIATELY)
    fun addImmediately(fragment: WordsSearchFragment): Boolean =
            fragment.arguments?.getBoolean(ADD_IMMEDIATELY) ?: false

    /**
     * Copies the parcelable list into a HashSet, dropping duplicates by EditableWordsetWord
     * equality. It returns null when the key is absent.
     */
    @Provides @Named(ADDED_SET)
    fun getAddedSet(fragment: WordsSearchFragment): HashSet<EditableWordsetWord>? {
        return fragment.arguments?.takeIf {
            it.containsKey(ADDED_SET)
        }?.let {
            HashSet<EditableWordsetWord>().apply {
                addAll(fragment.arguments?.getParcelableArrayList<EditableWordsetWord>(ADDED_SET) ?: emptyList())
            }
        }
    }

    /**
     * Only an explicit false disables opening. For example, newInstance(callback) stores no such
     * key, so this yields true.
     */
    @Provides
    @Named(WORD_OPENNABLE)
    fun getWordOpennable(fragment: WordsSearchFragment): Boolean {
        return fragment.arguments.let {
            it == null || !it.containsKey(WORD_OPENNABLE) || it.getBoolean(WORD_OPENNABLE)
        }
    }
}
