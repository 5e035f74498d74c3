package velbeno.words.words_dictionary.ui.search.word

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import velbeno.words.words_data.data.model.ViewableWord
import velbeno.words.words_data.data.model.toViewableWordMaterialized

/**
 * The dictionary search, optionally starting with a text.
 */
class SearchWordScreen(search: String? = null) : FragmentScreen(
    fragmentCreator = Creator<FragmentFactory, Fragment> { SearchWordFragment().apply { arguments = bundleOf("key_search" to search) } }
)

/**
 * The dictionary search that picks words: the picked ones go to the callback on the way back.
 */
class SearchWordScreenForResult(
    callback: (Set<ViewableWord>) -> Unit,
    preselected: Set<ViewableWord>
) : FragmentScreen(
    fragmentCreator = Creator<FragmentFactory, Fragment> {
        SearchWordFragment(callback).apply {
            arguments = bundleOf(
                "key_preselected_words" to BullshitParcelableSet(preselected.map { it.toViewableWordMaterialized() }.toSet())
            )
        }
    }
)
