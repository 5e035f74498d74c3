/*
 * Base screen for a card's word. Subclasses supply the title, and the shared layout shows the word
 * beneath it. onUpdateData fills in the word and its translation for each card, and the next
 * button calls onNextClicked.
 */
package velbeno.words.training.ui.wordcardtraining

import android.view.View
import android.os.Bundle
import android.widget.TextView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.words.training.R
import velbeno.words.training.ui.base.BaseTrainingFragment
import velbeno.words.training.ui.base.BaseTrainingMechanicsView
import velbeno.words.words_data.data.model.UserWordLocal

/**
 * A card's word screen: the word and its translation under a title, and one button that goes on
 * to the next card.
 */
abstract class WordCardTrainingFragment : BaseTrainingFragment<BaseTrainingMechanicsView, WordCardTrainingPresenter>() {

    @InjectPresenter
    override lateinit var presenter: WordCardTrainingPresenter

    @ProvidePresenter
    override fun providePresenter(): WordCardTrainingPresenter = super.providePresenter()

    abstract fun getTitle(): String

    override fun getTrainingLayout(): Int = R.layout.fragment_word_card_training

    override fun onTrainingViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onTrainingViewCreated(view, savedInstanceState)
        // getTitle is called here, once the view exists, so subclasses can read string resources
        // in it.
        view.findViewById<TextView>(R.id.text_title).text = getTitle()
        view.findViewById<View>(R.id.button_next).setOnClickListener { onNextClicked() }
    }

    override fun onUpdateData(userWord: UserWordLocal) {
        requireView().findViewById<TextView>(R.id.text_word).text = userWord.text
        requireView().findViewById<TextView>(R.id.text_translation).text = userWord.translation
    }

    /**
     * By default this only shows the next card. ShowTrainingFragment overrides it to mark the
     * answer right first.
     */
    open fun onNextClicked() {
        presenter.showNextCard()
    }
}
