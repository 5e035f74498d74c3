package velbeno.words.mywords.ui.wordslist

import com.github.terrakok.cicerone.androidx.FragmentScreen
import velbeno.words.words_data.data.model.WordsetInfo

/** My wordsets and words, all groups. */
object MyWordsScreen : FragmentScreen(fragmentCreator = { MyWordsFragment.newInstance(WordsetInfo.ALL_GROUP) })

/** My words opened on the learned ones. */
object MyWordsWithLearnedScreen : FragmentScreen(fragmentCreator = { MyWordsFragment.newInstance(WordsetInfo.LEARNED_GROUP) })
