package velbeno.words.mywords.ui.wordsstatistic

import com.github.terrakok.cicerone.androidx.FragmentScreen
import velbeno.words.words_data.data.model.StatisticWordsType

/** The list of my words of one statistics kind (the learned words). */
class WordsStatisticWordsTypeScreen(type: StatisticWordsType) : FragmentScreen(
    fragmentCreator = { WordsStatisticWordsTypeFragment.newInstance(type) }
)
