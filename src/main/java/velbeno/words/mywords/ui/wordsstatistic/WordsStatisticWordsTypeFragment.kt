/*
 * Shows the words of one statistics kind as a list with a plural count, and lets each word open
 * its card through the presenter. The presenter pushes the sorted list via showWords, and the
 * fragment only binds it. One adapter is kept for the fragment's whole life and is attached to the
 * RecyclerView each time the view is created. newInstance puts the statistics kind into the
 * arguments as the enum's name.
 */
package velbeno.words.mywords.ui.wordsstatistic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.words.R
import velbeno.words.words_data.data.model.StatisticWordsType
import velbeno.words.words_data.data.model.UserWordLocal

internal class WordsStatisticWordsTypeFragment : MoxyBaseFragment<WordsStatisticWordsTypePresenter>(), WordsStatisticWordsTypeView {

    @InjectPresenter
    override lateinit var presenter: WordsStatisticWordsTypePresenter

    @ProvidePresenter
    override fun providePresenter(): WordsStatisticWordsTypePresenter = super.providePresenter()

    /**
     * Created with the fragment, so the words stay in it across view recreation and are shown
     * again once the RecyclerView is rebuilt.
     */
    private val adapter = WordsAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_words_statistic_words_type

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.words_statistic_list).apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because inside apply a plain adapter would mean the
            // RecyclerView's own property.
            adapter = this@WordsStatisticWordsTypeFragment.adapter
        }
    }

    override fun showWords(words: List<UserWordLocal>) {
        adapter.words = words
        // requireView() throws when the fragment has no view, so this must not run before
        // onViewCreated. The size both picks the plural form and fills in the number: 1 gives the
        // singular form with 1.
        requireView().findViewById<TextView>(R.id.words_statistic_count).text =
            resources.getQuantityString(R.plurals.learned_words_plural, words.size, words.size)
    }

    private inner class WordsAdapter : RecyclerView.Adapter<WordVH>() {
        var words: List<UserWordLocal> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            WordVH(LayoutInflater.from(parent.context).inflate(R.layout.item_words_statistic_word, parent, false))

        override fun onBindViewHolder(holder: WordVH, position: Int) {
            val word = words[position]
            holder.text.text = word.text
            holder.translation.text = word.translation
            holder.itemView.setOnClickListener { presenter.onWordClicked(word) }
        }

        override fun getItemCount(): Int = words.size
    }

    private class WordVH(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.text_word)
        val translation: TextView = view.findViewById(R.id.text_translation)
    }

    companion object {
        const val ARG_TYPE = "statistic_words_type"

        fun newInstance(type: StatisticWordsType) = WordsStatisticWordsTypeFragment().apply {
            // Stores the enum's name, so a reader must map it back by name.
            arguments = Bundle().apply { putString(ARG_TYPE, type.name) }
        }
    }
}
