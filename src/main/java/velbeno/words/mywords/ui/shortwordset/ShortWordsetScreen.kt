package velbeno.words.mywords.ui.shortwordset

import androidx.core.os.bundleOf
import com.github.terrakok.cicerone.androidx.FragmentScreen
import velbeno.words.training.data.model.ShortWordsetData

/** A wordset as a short list of its words (the irregular verbs from the feed block), removed words too if asked. */
class ShortWordsetScreen(wordsetId: Int, includeRemoved: Boolean) : FragmentScreen("ShortWordsetScreen", {
    ShortWordsetFragment().apply {
        arguments = bundleOf(ShortWordsetFragment.ARG_DATA to ShortWordsetData(wordsetId, includeRemoved))
    }
})
