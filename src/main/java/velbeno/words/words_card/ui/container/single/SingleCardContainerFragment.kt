/*
 * Moxy fragment for a word card. The presenter pushes the word, its learning status, the card-list
 * position and the section items. The fragment renders them and sends back, play, add and next
 * clicks to the presenter. Below the word, a RecyclerView with an UnwidgetAdapter holds one
 * delegate per section unwidget, and each unwidget's producer is handed to the presenter. word
 * keeps the last meaning shown so play can pronounce it. Audio and the content presenter are
 * released when the view is destroyed.
 */
package velbeno.words.words_card.ui.container.single

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import javax.inject.Provider
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.words.core.data.model.WordLearningStatus
import velbeno.words.core.ui.unwidget.Unwidget
import velbeno.words.core.ui.unwidget.UnwidgetAdapter
import velbeno.words.core.ui.unwidget.UnwidgetProducer
import velbeno.words.words_card.R
import velbeno.words.words_card.data.model.ui.CardListUIInfo
import velbeno.words.words_card.ui.container.controls.AddDictionaryUIButton
import velbeno.words.words_card.ui.wordcardcontent.WordCardContentPresenter
import velbeno.words.words_card.ui.wordcardcontent.actions.WordCardActionsUnwidget
import velbeno.words.words_card.ui.wordcardcontent.other_translations.OtherTranscriptionsUnwidget
import velbeno.words.words_card.ui.wordcardcontent.popularity.PopularityUnwidget
import velbeno.words.words_card.ui.wordcardcontent.transcription.TranscriptionUnwidget
import velbeno.words.words_data.data.audio.AudioController
import velbeno.words.words_data.data.model.MeaningWord

/**
 * The word card: the word and its translation, its sound, adding it to my words, and below the
 * sections of its widgets (transcription and examples, popularity, other meanings, actions).
 */
class SingleCardContainerFragment : MoxyBaseFragment<SingleCardContainerPresenter>(), SingleCardContainerView {

    companion object {
        /**
         * These are keys for the fragment's arguments bundle. EmptyContainerScreen sets only
         * KEY_MEANING_ID.
         */
        const val KEY_MEANING_ID = "key_meaning_id"
        const val KEY_WORDSET_ID = "key_wordset_id"
        const val KEY_MEANING_IDS = "key_meaning_ids"
    }

    @InjectPresenter
    override lateinit var presenter: SingleCardContainerPresenter

    @ProvidePresenter
    override fun providePresenter(): SingleCardContainerPresenter = super.providePresenter()

    @Inject
    lateinit var audioController: AudioController

    @Inject
    lateinit var contentPresenter: WordCardContentPresenter

    /**
     * These are Providers, so each get() in onViewCreated returns a new unwidget unless the
     * binding is scoped.
     */
    @Inject
    lateinit var transcriptionUnwidget: Provider<TranscriptionUnwidget>

    @Inject
    lateinit var popularityUnwidget: Provider<PopularityUnwidget>

    @Inject
    lateinit var otherTranslationsUnwidget: Provider<OtherTranscriptionsUnwidget>

    @Inject
    lateinit var actionsUnwidget: Provider<WordCardActionsUnwidget>

    /**
     * The adapter lives as long as the fragment, not its view, so a recreated view reuses it.
     */
    private val unwidgetAdapter = UnwidgetAdapter()
    /**
     * Holds the last word from showWord. It stays null until the first one arrives, and until then
     * play does nothing.
     */
    private var word: MeaningWord? = null

    override fun getLayoutId(): Int = R.layout.fragment_word_card

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.word_card_back).setOnClickListener { presenter.back() }
        view.findViewById<View>(R.id.word_card_play).setOnClickListener {
            word?.let { audioController.pronounce(it, true) }
        }
        // addCardWord is called on each click, and its result goes to the presenter's
        // addToDictionary.
        view.findViewById<View>(R.id.add_to_dictionary).setOnClickListener { presenter.addToDictionary(contentPresenter.addCardWord()) }
        view.findViewById<View>(R.id.word_card_next).setOnClickListener { presenter.nextCard() }
        view.findViewById<RecyclerView>(R.id.word_card_content).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = unwidgetAdapter
        }
        // Earlier delegates are cleared so a recreated view doesn't register the same sections
        // twice.
        unwidgetAdapter.clearDelegateAdapter()
        // The list order fixes both the registration order and the order of producers given to the
        // presenter: transcription, popularity, other translations, actions.
        val producers = listOf<Provider<out Unwidget<*>>>(
            transcriptionUnwidget, popularityUnwidget, otherTranslationsUnwidget, actionsUnwidget
        ).map { provider ->
            provider.get().let { part ->
                unwidgetAdapter.registerDelegateAdapter(part)
                // The cast requires each unwidget's producer to be an UnwidgetProducer. Otherwise
                // it throws, and view creation fails.
                part.producer as UnwidgetProducer
            }
        }
        presenter.setDataProducers(producers)
    }

    override fun onDestroyView() {
        // Playback and the content presenter are released before the base class tears the view
        // down.
        audioController.stop()
        contentPresenter.clear()
        super.onDestroyView()
    }

    override fun showWord(word: MeaningWord) {
        // The word is stored even when there is no view, so play works once a view exists. The
        // texts are set only while a view is present.
        this.word = word
        val view = view ?: return
        view.findViewById<TextView>(R.id.word_card_text).text = word.text
        view.findViewById<TextView>(R.id.word_card_translation).text = word.translation
    }

    /**
     * While inProgress, the progress indicator takes the add button's place. The button still gets
     * the new state, so it is correct when shown again.
     */
    override fun showStatus(status: WordLearningStatus, inProgress: Boolean) {
        val view = view ?: return
        view.findViewById<AddDictionaryUIButton>(R.id.add_to_dictionary).apply {
            renderDictionaryState(status)
            isVisible = !inProgress
        }
        view.findViewById<View>(R.id.word_card_progress).isVisible = inProgress
    }

    override fun showContent(items: List<Any>) {
        unwidgetAdapter.setItems(items)
    }

    override fun showCardList(list: CardListUIInfo) {
        val view = view ?: return
        view.findViewById<TextView>(R.id.word_card_position).apply {
            // positionIndex is zero-based. Index 2 of 5 shows position 3 of 5 and keeps next
            // visible, while index 4 of 5 hides next because 4 < 4 is false.
            text = getString(R.string.word_card_position, list.positionIndex + 1, list.totalCount)
            isVisible = true
        }
        view.findViewById<View>(R.id.word_card_next).isVisible = list.positionIndex < list.totalCount - 1
    }

    override fun showAddError(error: Throwable) {
        // The error is not read, so every failure shows the same short toast.
        Toast.makeText(requireContext(), R.string.word_card_add_error, Toast.LENGTH_SHORT).show()
    }
}
