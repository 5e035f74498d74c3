/*
 * Models each card a learning-words feed block can show: placeholders, add-words and catalog
 * entries, a dictionary template with string, colour and icon resources, study and repeat counts,
 * irregular-verb states and server-defined trainings. Being sealed, each level can be matched
 * exhaustively in a when expression.
 */
package velbeno.words.mywords.ui.feedblock

import velbeno.uikit.color.UikitColor
import velbeno.uikit.color.resColor
import velbeno.words.mywords.R

sealed class LearningWordUIItem {
    object ShimmerPlaceholder : LearningWordUIItem()
    object WinPlaceholder : LearningWordUIItem()


    object AddWords : LearningWordUIItem()

    sealed class Template : LearningWordUIItem() {
        abstract val title: Int
        /**
         * Defaults to -1 when a template sets no subtitle resource; OpenDictionary overrides it.
         */
        open val subtitle: Int = -1
        abstract val bgColor: UikitColor
        abstract val iconRes: Int

        object OpenDictionary : Template() {
            override val title: Int = R.string.dictionary
            override val subtitle: Int = R.string.words_catalog
            override val bgColor = resColor(R.color.learning_word_category_dictionary_color)
            override val iconRes: Int = R.drawable.ic_svg_words_dictionary
        }
    }

    object OpenCatalog : LearningWordUIItem()

    sealed class OutsideSprint : LearningWordUIItem() {
        /**
         * Study always reports showSubTitle as true, while Repeat takes it from its constructor.
         */
        data class Study(override var wordsCount: Int) : OutsideSprint() {
            override val showSubTitle: Boolean = true
        }

        data class Repeat(
            override var wordsCount: Int,
            override var showSubTitle: Boolean
        ) : OutsideSprint()

        /**
         * Declared val here, but both subclasses override it as var, so it can be changed through
         * the subclass type.
         */
        abstract val wordsCount: Int
        abstract val showSubTitle: Boolean
    }

    sealed class IrregularVerbs : LearningWordUIItem() {
        object Sprint : IrregularVerbs()
        object Finished : IrregularVerbs()
    }

    /**
     * wordsCount is the only var, so it can change after creation, and equality also compares it.
     */
    data class ServerSideTraining(
        val exerciseId: Int,
        val title: String,
        val iconUrl: String,
        val backgroundColor: Int,
        val wordsId: List<Long>,
        val isComplete: Boolean = false,
        val trainingCount: Int,
        var wordsCount: Int
    ) : LearningWordUIItem()
}
