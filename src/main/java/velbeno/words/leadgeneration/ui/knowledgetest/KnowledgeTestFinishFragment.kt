/*
 * Shows the knowledge-test result as a level header and a scrollable description, and passes the
 * continue action to the presenter. onViewCreated reads the level from the fragment arguments and
 * calls showLevel directly. knowledgeMap supplies the two string resources for each level from 0
 * to 5.
 */
package velbeno.words.leadgeneration.ui.knowledgetest

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import kotlinx.android.synthetic.main.fragment_onboarding_test_finish.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.words.leadgeneration.R

class KnowledgeTestFinishFragment : MoxyBaseFragment<KnowledgeTestFinishPresenter>(), ResultView {

    @InjectPresenter
    override lateinit var presenter: KnowledgeTestFinishPresenter

    override fun getLayoutId() = R.layout.fragment_onboarding_test_finish

    @ProvidePresenter
    override fun providePresenter(): KnowledgeTestFinishPresenter {
        return super.providePresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the description scroll inside its own bounds when the text is taller than the view.
        levelDescription.movementMethod = ScrollingMovementMethod()
        buttonAccept.setOnClickListener {
            presenter.onContinue()
        }

        // Bundle.getInt returns 0 for a missing key, so -1 occurs only when there is no arguments
        // bundle at all.
        val level = arguments?.getInt(KNOWLEDGE_LEVEL) ?: -1
        showLevel(level)
    }

    override fun showLevel(level: Int) {
        // The -1 sentinel leaves the texts as the layout defines them.
        if (level == -1) return
        // Levels outside 0..5 have no entry, so the non-null assertion throws.
        val data = knowledgeMap[level]!!
        // The level name fills the title template. For example, level 3 inserts the text of
        // R.string.level_inter.
        levelHeader.text =
            getString(R.string.exercises_knowledgetest_title).format(getString(data.first))

        levelDescription.text = getString(data.second)
    }

    companion object {
        const val KNOWLEDGE_LEVEL = "level"
        const val PRODUCT_ID = "product id"

        val knowledgeMap = mapOf(
            0 to (R.string.level_beginner to R.string.knowledge_level_beginner_descr),
            1 to (R.string.level_elementary to R.string.knowledge_level_elementary_descr),
            2 to (R.string.level_pre_inter to R.string.knowledge_level_pre_inter_descr),
            3 to (R.string.level_inter to R.string.knowledge_level_inter_descr),
            4 to (R.string.level_upper_inter to R.string.knowledge_level_upper_inter_descr),
            5 to (R.string.level_advanced to R.string.knowledge_level_advanced_descr)
        )
    }
}
