/*
 * Opens the wordset viewer under the shared screen key. It passes a LocalWordsetData and whether
 * the wordset came from the catalog.
 */
package velbeno.words.mywords.ui.wordsetview

import androidx.core.os.bundleOf
import com.github.terrakok.cicerone.androidx.FragmentScreen
import velbeno.words.mywords.data.model.CompilationWordset
import velbeno.words.mywords.data.model.ui.LocalWordsetData

/** The wordset screen: a wordset of mine by [localData], or a catalog [wordset]. */
class WordsetViewerLocalScreen(
    localData: LocalWordsetData? = null,
    wordset: CompilationWordset? = null
) : FragmentScreen(WordsetViewerLocalScreenBack.screenKey, {
    WordsetViewerFragment().apply {
        // When localData is null, the catalog wordset's id is wrapped instead. With both null,
        // requireNotNull throws as the fragment is built.
        arguments = bundleOf(
            WordsetViewerFragment.ARG_LOCAL_DATA to (localData ?: LocalWordsetData(requireNotNull(wordset).wordsetId)),
            WordsetViewerFragment.ARG_CATALOG_WORDSET to (wordset != null)
        )
    }
})
