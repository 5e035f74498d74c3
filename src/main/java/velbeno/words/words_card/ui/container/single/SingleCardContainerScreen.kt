package velbeno.words.words_card.ui.container.single

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * The card of one meaning; wordsetId names the wordset it was opened from, if any, and meaningIds the list of
 * cards it was opened with, if any, which the card goes through.
 */
class SingleCardContainerScreen(meaningId: Long, wordsetId: Int? = null, meaningIds: List<Long>? = null) : FragmentScreen(
    fragmentCreator = Creator<FragmentFactory, Fragment> {
        SingleCardContainerFragment().apply {
            arguments = bundleOf(
                SingleCardContainerFragment.KEY_MEANING_ID to meaningId,
                SingleCardContainerFragment.KEY_WORDSET_ID to wordsetId,
                SingleCardContainerFragment.KEY_MEANING_IDS to meaningIds?.toLongArray()
            )
        }
    }
)
