/*
 * Shows one wordset, either mine or from the catalog, with its title, word counts, words, download
 * state and the buttons that fit its kind. The presenter drives everything through
 * WordsetViewerView calls. Taps go back to it through presenter methods, and navigation leaves
 * through the OutHolder callback that is set when the presenter is made. Local wordsets get the
 * action panel and the training button; catalog ones get only the add button. The downloaded flag
 * mirrors the last download status shown and decides what the download button does.
 */
package velbeno.words.mywords.ui.wordsetview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.widget.alert.buildAdapter
import velbeno.uikit.widget.alert.buildButton
import velbeno.uikit.widget.alert.showAlert
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.logic.model.TrainingInfo
import velbeno.words.mywords.R
import velbeno.words.training.ui.view.TrainingButton
import velbeno.words.words_data.data.model.MeaningWord
import velbeno.words.words_data.data.model.WordsetInfo
import velbeno.words.words_data.data.model.WordsetInfoLocal
import velbeno.words.words_domain.data.model.ui.LocalWordsetWordStats

/** A wordset: its words and progress; mine can be trained, edited, kept offline or deleted, the catalog's added. */
class WordsetViewerFragment : MoxyBaseFragment<WordsetViewerPresenter>(), WordsetViewerView {

    @InjectPresenter
    override lateinit var presenter: WordsetViewerPresenter

    /**
     * Must be injected before providePresenter runs, because the OutHolder built there captures
     * this router.
     */
    @Inject
    lateinit var router: MvpRouter

    /**
     * The new presenter receives OutHolder's callback, so its out commands become calls on the
     * injected router.
     */
    @ProvidePresenter
    override fun providePresenter(): WordsetViewerPresenter =
        super.providePresenter().apply { setOut(OutHolder(router).out) }

    private val adapter = WordsAdapter()
    /**
     * True while a download is in progress or finished. Only the download status calls below set
     * it, and it is restored on reattach when Moxy replays the last of them.
     */
    private var downloaded = false

    override fun getLayoutId(): Int = R.layout.fragment_wordset_viewer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.wordset_words).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@WordsetViewerFragment.adapter
        }
        view.findViewById<TrainingButton>(R.id.wordset_training_button).setPresenter(presenter)
        view.findViewById<View>(R.id.btn_add_wordset).setOnClickListener { presenter.onAddClicked() }
        view.findViewById<View>(R.id.btn_edit_wordset).setOnClickListener { presenter.onEditWordsetClicked() }
        view.findViewById<View>(R.id.btn_add_more_words).setOnClickListener { presenter.onAddMoreClicked() }
        view.findViewById<View>(R.id.btn_move_words).setOnClickListener { presenter.onMoveWordsClicked() }
        view.findViewById<View>(R.id.btn_download_wordset).setOnClickListener { onDownloadClicked() }
        // Deleting needs confirmation: only the positive button calls onDeleteConfirmClicked, and
        // cancel just closes the alert.
        view.findViewById<View>(R.id.btn_delete_wordset).setOnClickListener {
            showAlert {
                message(R.string.wordset_viewer_delete_question)
                positive(buildButton(R.string.wordset_viewer_delete) { clickListener = { presenter.onDeleteConfirmClicked() } })
                negative(buildButton(R.string.wordset_viewer_cancel))
            }
        }
    }

    /**
     * When nothing is downloaded, a tap starts saving the words. While a download runs or after it
     * is done, a tap instead asks whether to cancel, and only the positive answer reaches the
     * presenter.
     */
    private fun onDownloadClicked() {
        if (!downloaded) {
            presenter.onSaveWordsetWords()
            return
        }
        showAlert {
            message(R.string.wordset_viewer_cancel_download_question)
            positive(buildButton(R.string.wordset_viewer_cancel_download) { clickListener = { presenter.onConfirmCancelDownloadClicked() } })
            negative(buildButton(R.string.wordset_viewer_cancel))
        }
    }

    override fun showLocalWordset(wordsetInfo: WordsetInfoLocal, wordsStats: LocalWordsetWordStats) {
        showTitle(wordsetInfo)
        // The stats string receives three numbers in this order: all words, known words, words due
        // for repeat.
        text(R.id.wordset_stats).text = getString(
            R.string.wordset_viewer_stats,
            wordsStats.allWordsCount, wordsStats.knownWordsCount, wordsStats.needRepeatWordsCount
        )
    }

    override fun showCatalogWordset(wordsetInfo: WordsetInfo, wordsStats: LocalWordsetWordStats) {
        showTitle(wordsetInfo)
        // Catalog wordsets have no progress, so only the total word count is shown.
        text(R.id.wordset_stats).text = getString(R.string.wordset_viewer_words_count, wordsStats.allWordsCount)
    }

    private fun showTitle(wordsetInfo: WordsetInfo) {
        text(R.id.wordset_title).text = wordsetInfo.title
        text(R.id.wordset_subtitle).apply {
            text = wordsetInfo.subtitle
            // The subtitle row is hidden when the subtitle is null or empty, so no blank line is
            // left.
            visibility = if (wordsetInfo.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun showCatalogWordsetMeaning(showingWords: List<MeaningWord>) {
        adapter.words = showingWords
    }

    override fun updateMenuButtons(localWordset: Boolean, wordsetSource: String) {
        // The local actions panel and the training button are shown only for my own wordsets.
        requireView().findViewById<View>(R.id.wordset_local_actions).visibility = if (localWordset) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.wordset_training_button).visibility = if (localWordset) View.VISIBLE else View.GONE
    }

    override fun updateActionButtons(onlineWordset: Boolean) {
        // The add button is shown only for wordsets that are not yet mine.
        requireView().findViewById<View>(R.id.btn_add_wordset).visibility = if (onlineWordset) View.VISIBLE else View.GONE
    }

    override fun updateTrainingButtons(trainingInfo: TrainingInfo) {
        requireView().findViewById<TrainingButton>(R.id.wordset_training_button).bind(trainingInfo)
    }

    override fun updateDownloadStatusInProgress(totalWordsCount: Int, downloadedWordsCount: Int) {
        downloaded = true
        // This also counts as downloaded for the button, so a tap mid-download offers to cancel.
        // The text shows the downloaded count out of the total.
        text(R.id.wordset_download_status).text =
            getString(R.string.wordset_viewer_download_progress, downloadedWordsCount, totalWordsCount)
    }

    override fun updateDownloadStatusNotDownloaded() {
        downloaded = false
        text(R.id.wordset_download_status).setText(R.string.wordset_viewer_not_downloaded)
    }

    override fun updateDownloadStatusDownloaded() {
        downloaded = true
        text(R.id.wordset_download_status).setText(R.string.wordset_viewer_downloaded)
    }

    /** Where to take more words from: the original list, another wordset of mine, the dictionary search. */
    override fun showAddFromSelector(hasOriginalSource: Boolean, haveOther: Boolean) {
        // Unavailable options are dropped, and search is always last. Labels and actions come from
        // the same list, so the tapped row index picks the matching action. For example, with no
        // original source but other wordsets, the list is other, search, and row 1 calls
        // onAddFromSearchClicked.
        val options = listOfNotNull(
            (R.string.wordset_viewer_add_from_original to presenter::onAddFromOriginalListClicked).takeIf { hasOriginalSource },
            (R.string.wordset_viewer_add_from_other to presenter::onAddFromOtherWordsetClicked).takeIf { haveOther },
            R.string.wordset_viewer_add_from_search to presenter::onAddFromSearchClicked
        )
        val labels = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, options.map { getString(it.first) })
        showAlert {
            title(R.string.wordset_viewer_add_words)
            withAdapter(buildAdapter(labels) {
                withListener { dialog, which ->
                    dialog.dismiss()
                    // Runs after dismiss, so the dialog is already closed when the chosen
                    // presenter method is called.
                    options[which].second()
                }
            })
        }
    }

    override fun userHaveOtherWordsets(haveOther: Boolean) {
        requireView().findViewById<View>(R.id.btn_move_words).visibility = if (haveOther) View.VISIBLE else View.GONE
    }

    /**
     * Looks up a TextView in the current view; requireView throws IllegalStateException when the
     * fragment has no view.
     */
    private fun text(id: Int): TextView = requireView().findViewById(id)

    /**
     * Inner so that row taps can reach the presenter; each tap passes the row's meaningId to
     * onWordClicked.
     */
    private inner class WordsAdapter : RecyclerView.Adapter<WordVH>() {
        var words: List<MeaningWord> = emptyList()
            set(value) {
                field = value
                // Any new list refreshes every row; no diffing is done.
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            WordVH(LayoutInflater.from(parent.context).inflate(R.layout.item_wordset_viewer_word, parent, false))

        override fun onBindViewHolder(holder: WordVH, position: Int) {
            val word = words[position]
            holder.text.text = word.text
            holder.translation.text = word.translation
            holder.itemView.setOnClickListener { presenter.onWordClicked(word.meaningId) }
        }

        override fun getItemCount(): Int = words.size
    }

    private class WordVH(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.wordset_word_text)
        val translation: TextView = view.findViewById(R.id.wordset_word_translation)
    }

    companion object {
        /**
         * Holds the LocalWordsetData the screen is opened with.
         */
        const val ARG_LOCAL_DATA = "local_wordset_data"
        /**
         * True when the screen shows a catalog wordset rather than one of mine.
         */
        const val ARG_CATALOG_WORDSET = "catalog_wordset"
    }
}
