package velbeno.words.words_card.ui.container.empty

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import velbeno.words.words_card.ui.container.single.SingleCardContainerFragment

/**
 * The card of one meaning in place of the card on screen, with no wordset around it.
 */
class EmptyContainerScreen(meaningId: Long) : FragmentScreen(
    fragmentCreator = Creator<FragmentFactory, Fragment> {
        SingleCardContainerFragment().apply { arguments = bundleOf(SingleCardContainerFragment.KEY_MEANING_ID to meaningId) }
    }
)
