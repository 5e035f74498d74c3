/*
 * Shows the results screen. onViewCreated wires up the learned-words list, the two buttons and a
 * promo list, and forwards every user action to the presenter. The presenter sends showResult
 * through its view state, which fills the title, the level line and the word list. The promo is an
 * unwidget from TrainingFeatureRequest; its producer's data stream feeds the promo's own adapter
 * and stays subscribed while the view exists.
 */
package velbeno.words.training.ui.result

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import moxy.MvpDelegate
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import timber.log.Timber
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.core.ui.unwidget.HasParentDelegate
import velbeno.words.core.ui.unwidget.UnwidgetAdapter
import velbeno.words.core.ui.unwidget.UnwidgetProducer
import velbeno.words.training.R
import velbeno.words.training.TrainingFeatureRequest
import velbeno.words.training.data.model.ResultTrainingData
import velbeno.words.training.data.model.TrainingParams
import velbeno.words.training.data.model.TrainingWordDelta
import velbeno.words.training.ui.learnedwords.NowLearnedWordsAdapter
import velbeno.words.words_data.data.model.Level

/**
 * The end of a training: how many words moved on, my level, the words themselves, a product promo and the way out.
 */
class TrainingResultsFragment : MoxyBaseFragment<TrainingResultsPresenter>(), TrainingResultsView {

    @InjectPresenter
    override lateinit var presenter: TrainingResultsPresenter

    @Inject
    lateinit var trainingFeatureRequest: TrainingFeatureRequest

    @Inject
    lateinit var trainingParams: TrainingParams

    /**
     * The adapter is created once per fragment and attached to each new view in onViewCreated.
     */
    private val adapter = NowLearnedWordsAdapter()

    private var promoDisposable: Disposable? = null

    @ProvidePresenter
    override fun providePresenter(): TrainingResultsPresenter = super.providePresenter()

    override fun getLayoutId(): Int = R.layout.fragment_training_results

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.words_learned).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@TrainingResultsFragment.adapter
        }
        adapter.setOnClick(object : ItemListener<TrainingWordDelta> {
            override fun click(item: TrainingWordDelta) = presenter.onWordClicked(item)
        })
        view.findViewById<View>(R.id.button_show_words).setOnClickListener { presenter.onShowWordsClicked() }
        view.findViewById<View>(R.id.button_finish).setOnClickListener { presenter.onFinishClicked() }
        showPromo(view.findViewById(R.id.training_results_promo))
    }

    @Suppress("UNCHECKED_CAST")
    private fun showPromo(list: RecyclerView) {
        // A promo that implements HasParentDelegate gets the fragment's MvpDelegate as its parent.
        val promo = trainingFeatureRequest.getPromoUnwidget()
        (promo as? HasParentDelegate)?.parentDelegate = mvpDelegate as MvpDelegate<Any>
        val promoAdapter = UnwidgetAdapter().apply { registerDelegateAdapter(promo) }
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = promoAdapter
        // Items are delivered on the main thread because they go straight into the adapter. A
        // stream error is only logged.
        promoDisposable = (promo.producer as UnwidgetProducer).observeData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(promoAdapter::setItems, Timber::e)
    }

    override fun onDestroyView() {
        // The subscription is disposed before the view is destroyed, so no promo items reach the
        // adapter of a removed list. onViewCreated subscribes again for the next view.
        promoDisposable?.dispose()
        super.onDestroyView()
    }

    override fun showResult(result: ResultTrainingData, currentLevel: Level, nextLevel: Level?) {
        // requireView throws if there is no view, but the view state calls this method only for
        // attached views.
        val view = requireView()
        view.findViewById<TextView>(R.id.text_result_title).text =
            getString(R.string.training_result_words_format, result.wordsResult.size)
        // When nextLevel is null, the top-level text shows the current level number. Otherwise the
        // text shows the current level number and the next level's wordsCount.
        view.findViewById<TextView>(R.id.text_result_level).text =
            if (nextLevel == null) getString(R.string.training_result_top_level, currentLevel.levelNumber)
            else getString(R.string.training_result_level_format, currentLevel.levelNumber, nextLevel.wordsCount)
        adapter.setItems(result.wordsResult)
    }

    companion object {
        const val ARG_RESULT = "result"

        /**
         * The result is stored in the arguments under ARG_RESULT. ResultTrainingData must
         * therefore be a type that bundleOf accepts; otherwise bundleOf throws.
         */
        fun newInstance(result: ResultTrainingData) = TrainingResultsFragment().apply {
            arguments = bundleOf(ARG_RESULT to result)
        }
    }
}
