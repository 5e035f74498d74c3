/*
 * Holds the settings of a word search: an optional wordset id and current words, plus add and open
 * flags.
 */
package velbeno.words.mywords.ui.catalogsearch.words

import java.util.HashSet

import velbeno.words.mywords.data.model.db.EditableWordsetWord

data class WordsSearchParams(
        val wordsetId: Int?,
        val addAble: Boolean = true,
        val actualWords: HashSet<EditableWordsetWord>? = null,
        val openable: Boolean
)
