/*
 * Shows the user's wordsets in a list with a training button, shows a placeholder when the list is
 * empty, and passes clicks to MyWordsWidgetPresenter for navigation. onViewCreated wires the
 * buttons, and afterPresenterInjected attaches the injected adapter to the RecyclerView. The
 * presenter then drives the widget through showContent and updateTrainingButton. The placeholder
 * comes from a ViewStub and is inflated at most once.
 */
package velbeno.words.mywords.ui.catalog.catalogwidget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.MoxyCoreWidget
import velbeno.uikit.widget.UIButton
import velbeno.words.core.ui.recycler.decorations.SpaceOnlyBetweenItemDecoration
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.logic.model.TrainingInfo
import velbeno.words.logic.training.MyWordsTrainingType
import velbeno.words.mywords.R
import velbeno.words.training.ui.view.TrainingButton
import velbeno.words.training.ui.view.TrainingButtonPresenter
import velbeno.words.training.util.analytics.TrainingScreenKey
import velbeno.words.words_data.data.model.WordsetInfoLocal

class MyWordsWidget(context: Context, attributeSet: AttributeSet?) : MoxyCoreWidget<MyWordsWidgetPresenter>(context, attributeSet, 0), MyWordsView, TrainingButtonPresenter {
    override fun getLayoutId(): Int = R.layout.widget_my_words

    @Inject
    lateinit var adapter: WidgetWordsetsAdapter

    /**
     * Null until the first empty list arrives; after that it holds the inflated placeholder, so
     * later calls only toggle its visibility.
     */
    private var inflatedBlankView: View? = null

    @InjectPresenter
    override lateinit var moxyPresenter: MyWordsWidgetPresenter

    /**
     * The binder class calls this method when it needs the presenter instance.
     */
    @ProvidePresenter
    override fun providePresenter(): MyWordsWidgetPresenter {
        return super.providePresenter()
    }

    override fun onViewCreated(view: View, attrs: AttributeSet?, defStyleAttr: Int) {
        super.onViewCreated(view, attrs, defStyleAttr)
        findViewById<RecyclerView>(R.id.recyclerWordsets).addItemDecoration(SpaceOnlyBetweenItemDecoration(view.resources.getDimensionPixelSize(R.dimen.spacing_xsmall), 0))

        view.findViewById<AppCompatTextView>(R.id.buttonMyWords).setOnClickListener {
            moxyPresenter.showWordsetList()
        }

        view.findViewById<AppCompatTextView>(R.id.buttonLearned).setOnClickListener {
            moxyPresenter.showLearnedFullWordsets()
        }

        // The widget passes itself as the button's presenter; onTrainingClicked is the method it
        // implements for that role.
        view.findViewById<TrainingButton>(R.id.trainingButton).setPresenter(this)
    }

    override fun afterPresenterInjected(presenter: MyWordsWidgetPresenter) {
        findViewById<RecyclerView>(R.id.recyclerWordsets).adapter = adapter

        // An item click passes only the wordset id to the presenter.
        adapter.setOnClick(object : ItemListener<WordsetInfoLocal> {
            override fun click(it: WordsetInfoLocal) {
                presenter.showWordset(it.wordsetId)
            }
        })
    }

    override fun showContent(content: List<WordsetInfoLocal>) {
        adapter.setItems(content)

        // An empty list inflates the placeholder if needed and hides the wordset layout. A
        // non-empty list hides the placeholder, if it exists, and shows the layout.
        if (content.isEmpty()) {
            initPlaceholderViewIfNeeded()
            showContent(false)
        } else {
            showContent(true)
        }
    }

    override fun updateTrainingButton(trainingInfo: TrainingInfo) {
        findViewById<TrainingButton>(R.id.trainingButton).bind(trainingInfo)
    }

    private fun showContent(show: Boolean) {
        // The ?. skips the placeholder when no empty list has arrived yet, because it was never
        // inflated.
        inflatedBlankView?.isVisible = !show
        findViewById<ConstraintLayout>(R.id.layoutWordsets).isVisible = show
    }

    private fun initPlaceholderViewIfNeeded() {
        // ViewStub.inflate can succeed only once, since the stub removes itself from its parent,
        // so the null check stops a second empty list from inflating again.
        if (inflatedBlankView == null) {
            inflatedBlankView = findViewById<ViewStub>(R.id.stubEmpty).inflate()
            inflatedBlankView?.findViewById<UIButton>(R.id.buttonCreateList)?.setOnClickListener {
                moxyPresenter.createOwnListClicked()
            }
        }
    }

    /**
     * Each training start is reported with WORDS_LIST as the page key.
     */
    override fun onTrainingClicked(trainingType: MyWordsTrainingType) {
        moxyPresenter.onStartTraining(trainingType, TrainingScreenKey.WORDS_LIST)
    }
}
