/*
 * Shows an eagle-level progress card: a looping pager of levels, an indicator strip, a progress
 * bar and a description, all driven by a learned-words count. Nothing is filled in until bind
 * runs. The first bind finds no pager adapter, so it calls initViews, which attaches both adapters
 * and a snap listener. Later binds only replace the adapters' items. Each snap calls
 * updateEagleInfo, which reads the shared levels, currentLevelPosition and currentLearnedWords
 * fields to choose between the progress bar and a description text.
 */
package velbeno.words.userstatistic.ui.progressapp

import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import velbeno.words.core.ui.recycler.cardrecycler.LoopRecyclerView
import velbeno.words.core.ui.recycler.decorations.SpaceBetweenDecoration
import velbeno.words.core.ui.recycler.decorations.SpaceOnlyBetweenItemDecoration
import velbeno.words.userstatistic.R
import velbeno.words.words_data.data.model.Level
import velbeno.words.words_data.domain.EagleLevelManager

class ProgressEagleViewHolder(
    itemView: View,
    private val levelsManager: EagleLevelManager,
    onLearnedWordsCLicked: View.OnClickListener
) {

    private val indicatorRecyclerView: RecyclerView = itemView.findViewById(R.id.recycler_indicator)
    internal val eaglePager: LoopRecyclerView = itemView.findViewById(R.id.pager_eagles)
    private val eagleNameTextView: TextView = itemView.findViewById(R.id.text_eagle_name)
    private val eagleNumberTextView: TextView = itemView.findViewById(R.id.text_level_number)
    private val eagleProgressLayout: FrameLayout = itemView.findViewById(R.id.layout_eagle_progress)
    private val eagleProgressBar: ProgressBar = itemView.findViewById(R.id.progress_eagle)
    private val eagleDescriptionTextView: TextView = itemView.findViewById(R.id.text_eagle_description)
    private val learnedWordsTextView: TextView = itemView.findViewById(R.id.text_learned_words_count)

    /**
     * Stored by bind so that updateEagleInfo can later work out how many words remain before a
     * future level.
     */
    private var currentLearnedWords = 0

    private var levelsIndicatorAdapter: LevelsIndicatorAdapter = LevelsIndicatorAdapter()
    private var levelsAdapter: LevelsAdapter = LevelsAdapter()

    private var levels: List<Level> = emptyList()

    /**
     * Index of the current level in levels, found with indexOf, so it is -1 if that level is not
     * in the list.
     */
    private var currentLevelPosition = 0

    private var previousLevelShowed = 0

    init {

        learnedWordsTextView.setOnClickListener(onLearnedWordsCLicked)

        eaglePager.addItemDecoration(
            SpaceOnlyBetweenItemDecoration(
                eaglePager.resources.getDimensionPixelSize(R.dimen.spacing_regular_new),
                0
            )
        )

        // Подсчитываем падинг, чтобы отображался текущий орёл
        itemView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                // The listener removes itself before anything else, so the padding is computed at
                // most once; if the width is still zero, the padding is left unchanged and the
                // listener is not added again.
                itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                if (itemView.measuredWidth == 0) {
                    return
                }

                // Centres one eagle image: a 1080 px wide item with a 400 px image gets 340 px of
                // padding on each side.
                val padding = (itemView.measuredWidth - itemView.resources.getDimensionPixelSize(R.dimen.width_eagle_image)) / 2
                eaglePager.setPadding(padding, eaglePager.paddingTop, padding, eaglePager.paddingBottom)

            }
        })

    }

    fun bind(currentLearnedWords: Int) {

        this.currentLearnedWords = currentLearnedWords
        // Level types are recalculated for the new count before the current level is looked up.
        levelsManager.recalculateLevelTypes(currentLearnedWords)

        val currentLevel: Level = levelsManager.getCurrentLevel(currentLearnedWords)
        // The number and progress bar target the next level; on the last level there is no next
        // one, so the current level is shown.
        val levelToShow: Level = levelsManager.getNextLevel(currentLevel) ?: currentLevel

        levels = levelsManager.levels
        currentLevelPosition = levels.indexOf(currentLevel)

        eagleNumberTextView.text = levelToShow.levelNumber.toString()
        eagleProgressBar.max = levelToShow.wordsCount
        // Progress is capped at the shown level's word count, which is also the maximum.
        eagleProgressBar.progress = if (levelToShow.wordsCount > currentLearnedWords) currentLearnedWords else levelToShow.wordsCount

        val learnedWordsPluralsString = learnedWordsTextView.resources.getQuantityString(
            R.plurals.learned_words_plural,
            currentLearnedWords,
            currentLearnedWords
        )

        learnedWordsTextView.text = learnedWordsPluralsString

        // A missing adapter marks the first bind, which runs the one-time setup.
        if (eaglePager.adapter == null) {

            initViews(currentLevel)

        } else {

            // Levels up to and including the current one are marked completed in the indicator.
            levelsIndicatorAdapter.setItems(levels.mapIndexed { index: Int, _: Level ->
                LevelsIndicatorItem(index, index <= currentLevelPosition)
            })
            levelsIndicatorAdapter.setCurrentPos(currentLevelPosition)
            levelsAdapter.setItems(levels)
            // The info is refreshed only when the pager reports a current position.
            eaglePager.currentPosition()?.let {
                updateEagleInfo(it)
            }
        }
    }

    private fun initViews(currentLevel: Level) {

        // The name starts as the current level's; each snap replaces it with the snapped level's
        // name.
        eagleNameTextView.setText(currentLevel.nameResourceId)

        // Панель орлов
        levelsAdapter.setItems(levels)
        eaglePager.adapter = levelsAdapter
        eaglePager.scrollToPosition(currentLevelPosition)

        // Панель-индикатор
        val levelIndicatorItems = levels.mapIndexed { index: Int, _: Level ->
            index to (index <= currentLevelPosition)
        }.map { (index: Int, completed: Boolean) ->
            LevelsIndicatorItem(index, completed)
        }

        levelsIndicatorAdapter.setItems(levelIndicatorItems)
        levelsIndicatorAdapter.setCurrentPos(currentLevelPosition)

        indicatorRecyclerView.addItemDecoration(
            SpaceBetweenDecoration(
                indicatorRecyclerView.resources.getDimensionPixelSize(R.dimen.spacing_xxxsmall),
                0
            )
        )
        indicatorRecyclerView.adapter = levelsIndicatorAdapter

        // The scroll is posted so that it runs after the adapter has been attached and the list
        // laid out.
        indicatorRecyclerView.post(object : Runnable {
            override fun run() {
                indicatorRecyclerView.scrollToPosition(currentLevelPosition)
            }
        })

        previousLevelShowed = currentLevelPosition

        eaglePager.setOnSnapListener(object : LoopRecyclerView.OnSnapListener {
            // The position from the snap indexes levels directly, and notifyDataSetChanged redraws
            // the indicator with the new highlight.
            override fun snapped(position: Int, manual: Boolean) {

                previousLevelShowed = position

                updateEagleInfo(position)

                levelsIndicatorAdapter.setCurrentPos(position)
                indicatorRecyclerView.scrollToPosition(position)
                levelsIndicatorAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun updateEagleInfo(selectedLevel: Int) {

        val level = levels[selectedLevel]
        eagleNameTextView.setText(level.nameResourceId)

        // Only the current level shows the progress bar; every other level shows a description
        // instead.
        if (selectedLevel == currentLevelPosition) {
            eagleProgressLayout.visibility = View.VISIBLE
            eagleDescriptionTextView.visibility = View.INVISIBLE
        } else {
            eagleProgressLayout.visibility = View.INVISIBLE
            eagleDescriptionTextView.visibility = View.VISIBLE

            val res = eagleDescriptionTextView.resources

            // A negative word count leaves the description hidden.
            if (level.wordsCount < 0) {
                eagleDescriptionTextView.visibility = View.INVISIBLE
            } else if (currentLevelPosition > selectedLevel) {
                // Earlier levels show their own word count as words learned.
                val wordsTillLevel = level.wordsCount
                eagleDescriptionTextView.text = res.getQuantityString(
                    R.plurals.learned_words_plural,
                    wordsTillLevel,
                    wordsTillLevel
                )
            } else {
                // Later levels show how many words remain. For example, a level needing 1000 words
                // with 320 learned shows 680, and position 3 is labelled as level 4.
                val wordsTillLevel = level.wordsCount - currentLearnedWords

                // If no words remain, which can happen before recalculation catches up, the
                // description is hidden.
                if (wordsTillLevel <= 0) {
                    eagleDescriptionTextView.visibility = View.INVISIBLE
                } else {
                    eagleDescriptionTextView.text = res.getQuantityString(
                        R.plurals.words_till_level_plural,
                        wordsTillLevel,
                        wordsTillLevel,
                        selectedLevel + 1
                    )
                }
            }

        }
    }
}
