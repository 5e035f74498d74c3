/*
 * Chooser for the user's interests or goals. Two arguments drive it: PARAM_GOALS picks the title
 * and, through InterestChooseModule, the storage being edited. PARAM_SKIP shows the skip button
 * and changes where leaving without saving goes. The presenter fills the chips and toggles the
 * save button, and it reports leaving through out commands that this fragment maps to navigation.
 */
package velbeno.words.profilecore.ui.interestedit

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.uikit.widget.toolbar.ToolbarConfig
import velbeno.uikit.widget.toolbar.ToolbarHolder
import velbeno.uikit.widget.toolbar.VelbeNoToolbar
import velbeno.words.core.data.model.RequirementModel
import velbeno.words.core.domain.StartAppInteractor
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.sharedview.InterestChipAdapter
import velbeno.words.profilecore.ProfileCoreFeatureRequest
import velbeno.words.profilecore.R

/**
 * Chooses the user's interests or goals; with PARAM_SKIP (the first setup) it can be skipped, and
 * the app starts after it.
 */
class InterestChooseFragment : MoxyBaseFragment<InterestChoosePresenter>(), InterestChooseView {

    @InjectPresenter
    override lateinit var presenter: InterestChoosePresenter

    @Inject
    lateinit var mvpRouter: MvpRouter

    @Inject
    lateinit var startAppInteractor: StartAppInteractor

    @Inject
    lateinit var featureRequest: ProfileCoreFeatureRequest

    @Inject
    lateinit var adapter: InterestChipAdapter

    /**
     * False when the arguments are missing or lack the key, since getBoolean defaults to false.
     */
    private val withSkip get() = arguments?.getBoolean(PARAM_SKIP) == true

    /**
     * The out handler is set only when Moxy asks for a new presenter; the injected fields are read
     * when a command arrives, not at this point.
     */
    @ProvidePresenter
    override fun providePresenter(): InterestChoosePresenter = super.providePresenter().apply {
        setOut {
            when (it) {
                is ExitOutCmd -> if (withSkip) startAppInteractor.handleStart() else mvpRouter.exit()
                is SaveOutCmd -> mvpRouter.exit()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_interest_choose

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The same argument InterestChooseModule reads, so the title always matches the storage
        // being edited.
        val isGoals = arguments?.getBoolean(PARAM_GOALS) == true
        VelbeNoToolbar(ToolbarConfig(ToolbarHolder.FragmentHolder(this)).apply {
            title(if (isGoals) R.string.interest_choose_goals_title else R.string.interest_choose_interests_title)
        }).apply()
        // The adapter asks the presenter which chips are selected and reports chip taps to it.
        adapter.selector = presenter
        view.findViewById<RecyclerView>(R.id.recycler_interests).apply {
            // FlexboxLayoutManager wraps the chips into as many rows as the width needs.
            layoutManager = FlexboxLayoutManager(context)
            adapter = this@InterestChooseFragment.adapter
        }
        view.findViewById<View>(R.id.button_save_interests).setOnClickListener { presenter.save() }
        view.findViewById<View>(R.id.button_skip).apply {
            // The skip button is shown only in first-setup mode.
            visibility = if (withSkip) View.VISIBLE else View.GONE
            setOnClickListener { presenter.skip() }
        }
    }

    override fun bindInterests(interests: List<RequirementModel>) {
        adapter.setItems(interests)
    }

    override fun saveButtonVisible(show: Boolean) {
        requireView().findViewById<View>(R.id.button_save_interests).visibility = if (show) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Argument keys that GoalsChooseScreen and InterestChooseModule also use.
         */
        const val PARAM_GOALS = "PARAM_GOALS"
        const val PARAM_SKIP = "PARAM_SKIP"
    }
}
