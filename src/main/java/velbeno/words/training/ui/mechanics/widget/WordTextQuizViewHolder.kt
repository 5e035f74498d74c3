/*
 * Shows a text quiz as a vertical list of answer buttons and settles the card once. bind fills
 * options and rightIndex from the card's TextQuiz data (words, or translations for quiz B) and
 * resets hints and answered. A pick or onForgotClicked then gives the presenter its verdict and
 * asks the training listener to show the result fragment built by answerProvider. After the first
 * verdict, answered makes every later pick or forgot call do nothing until the next bind.
 */
package velbeno.words.training.ui.mechanics.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import velbeno.words.logic.model.WordCard
import velbeno.words.logic.model.WordCardData
import velbeno.words.training.R
import velbeno.words.training.coordinators.TrainingAnswerProviderImpl
import velbeno.words.training.ui.TrainingInterfaceListener
import velbeno.words.training.ui.base.BaseTrainingMechanicPresenter
import velbeno.words.training.ui.mechanics.common.MechanicsConfig
import velbeno.words.words_data.data.audio.AudioController
import velbeno.words.words_data.data.model.UserWordLocal

/**
 * The answer options of a text quiz card: words, or their translations in quiz B (the P
 * mechanics). A pick is answered right or wrong and the verdict screen follows; a hint takes one
 * wrong option away.
 */
class WordTextQuizViewHolder(
    private val recyclerView: RecyclerView,
    private val presenter: BaseTrainingMechanicPresenter<*>,
    private val trainingInterfaceListener: TrainingInterfaceListener,
    private val answerProvider: TrainingAnswerProviderImpl,
    private val audioController: AudioController
) {
    private var options: List<String> = emptyList()
    private var rightIndex = -1
    private val hidden = mutableSetOf<Int>()
    private var answered = false

    init {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = OptionsAdapter()
    }

    fun bind(userWord: UserWordLocal, wordCard: WordCard?, isQuizB: Boolean) {
        val quiz = wordCard?.data as? WordCardData.TextQuiz
        if (quiz != null) {
            // A null word or translation becomes an empty option rather than being dropped, so
            // positions still match rightIndex.
            options = quiz.alternatives.map { (if (isQuizB) it.translation else it.text).orEmpty() }
            rightIndex = quiz.rightIndex
        } else {
            // Without quiz data there is one option, the word's own, and it is right at position
            // 0.
            options = listOf((if (isQuizB) userWord.translation else userWord.text).orEmpty())
            rightIndex = 0
        }
        hidden.clear()
        answered = false
        recyclerView.adapter?.notifyDataSetChanged()
    }

    /** Takes one wrong option away, while two or more are left. */
    fun giveHint() {
        // Only wrong options still shown are candidates, and one of them always stays. With three
        // options and the right one at 0, candidates 1 and 2 allow one hint; after that only one
        // is left, so further hints do nothing.
        val wrong = options.indices.filter { it != rightIndex && it !in hidden }
        if (wrong.size < 2) return
        hidden += wrong.random()
        recyclerView.adapter?.notifyDataSetChanged()
    }

    /** "I don't know": the card is answered wrong. */
    fun onForgotClicked() {
        if (answered) return
        answered = true
        presenter.makeAnswerWrong()
        // This passes true and no picked text, where a wrong pick passes false and the picked
        // text.
        trainingInterfaceListener.showResultFragment(answerProvider.createWrongAnswerFragment(presenter.meaningId, true))
    }

    private fun onPicked(index: Int) {
        // answered is set first, so a second tap cannot record a second verdict.
        if (answered) return
        answered = true
        val text = options[index]
        if (index == rightIndex) {
            audioController.playSound(MechanicsConfig.CORRECT_ANSWER_SOUND)
            // The presenter gets the picked text with the verdict before the result screen is
            // shown.
            presenter.makeAnswerRight(text)
            trainingInterfaceListener.showResultFragment(answerProvider.createRightAnswerFragment(presenter.meaningId))
        } else {
            audioController.playSound(MechanicsConfig.WRONG_ANSWER_SOUND)
            presenter.makeAnswerWrong(text)
            trainingInterfaceListener.showResultFragment(
                answerProvider.createWrongAnswerFragment(presenter.meaningId, false, text)
            )
        }
    }

    private inner class OptionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_training_answer_variant, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val button = holder.itemView.findViewById<Button>(R.id.button_answer_variant)
            button.text = options[position]
            // Hidden options keep their slot, so the list does not shift after a hint.
            button.visibility = if (position in hidden) View.INVISIBLE else View.VISIBLE
            button.setOnClickListener { onPicked(holder.bindingAdapterPosition) }
        }

        override fun getItemCount(): Int = options.size
    }
}
