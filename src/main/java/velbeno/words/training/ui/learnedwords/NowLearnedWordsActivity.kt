/*
 * Shows a list of TrainingWordDelta items passed in the ARG_WORDS intent extra, with the item
 * count in the toolbar title. Tapping a row opens the words viewer on the whole list, focused on
 * that row's meaning. The Cicerone navigator is attached to the NavigatorHolder only between
 * onResumeFragments and onPause. While no navigator is set, Cicerone holds navigation commands
 * until one is attached.
 */
package velbeno.words.training.ui.learnedwords

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.github.terrakok.cicerone.NavigatorHolder

import javax.inject.Inject

import velbeno.moxymvp.ui.BaseNoMVPActivity
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.words.core.navigation.NavigatorProvider
import velbeno.words.core.ui.recycler.decorations.DividerItemDecoration
import velbeno.words.core.ui.recycler.listeners.ItemListener
import velbeno.words.training.R
import velbeno.words.training.TrainingFeatureRequest
import velbeno.words.training.data.model.TrainingWordDelta

class NowLearnedWordsActivity : BaseNoMVPActivity() {
    @Inject
    lateinit var navigatorHolder: NavigatorHolder
    @Inject
    lateinit var navigatorProvider: NavigatorProvider
    @Inject
    lateinit var trainingFeatureRequest: TrainingFeatureRequest

    /**
     * Created lazily on first access in onResumeFragments rather than at construction, then reused
     * on every later resume.
     */
    private val navigator by lazy {
        navigatorProvider.createNavigator(this, supportFragmentManager, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_now_learned_words)
        setupUi()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Pairs with removeNavigator in onPause, so this activity only handles navigation commands
        // while it is resumed.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        super.onPause()
        navigatorHolder.removeNavigator()
    }

    private fun setupUi() {
        setupTitle()
        setupWordsList()
    }

    private fun setupTitle() {
        // orEmpty turns a missing extra into an empty list, so the title shows a count of 0
        // instead of failing.
        val words = intent.getParcelableArrayListExtra<TrainingWordDelta>(ARG_WORDS).orEmpty()
        VelbeNoToolbar(
            ToolbarConfig(ToolbarHolder.ActivityHolder(this)).apply {
                title(getString(R.string.now_learned_words_format, words.size))
                autoElevate(findViewById<RecyclerView>(R.id.words_learned).id)
            }
        ).apply()
    }

    private fun setupWordsList() {
        this.findViewById<RecyclerView>(R.id.words_learned).addItemDecoration(
            DividerItemDecoration(
                context = this,
                drawableId = R.drawable.divider,
                spaceId = R.dimen.spacing_normal
            )
        )
        this.findViewById<RecyclerView>(R.id.words_learned).adapter = NowLearnedWordsAdapter().apply {
            // Reads the same extra again, so the adapter holds the same words that were counted in
            // the title.
            setItems(intent.getParcelableArrayListExtra<TrainingWordDelta>(ARG_WORDS).orEmpty())
            setOnClick(
                object : ItemListener<TrainingWordDelta> {
                    override fun click(item: TrainingWordDelta) {
                        // Passes the adapter's full item list together with the clicked meaningId,
                        // so the viewer can open at that word and still page through the others.
                        val allWords = this@apply.items
                        trainingFeatureRequest.openWordsViewer(
                            words = allWords,
                            showLearnWords = true,
                            focusMeaningId = item.meaningId
                        )
                    }
                }
            )
        }
    }

    companion object {
        /**
         * Intent extra key, also used by NowLearnedWordsScreen when it builds the launch intent.
         */
        const val ARG_WORDS = "words"
    }
}
