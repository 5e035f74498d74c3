/*
 * Shows the full-screen streak goal picker. Dependencies are field-injected through diInject, and
 * Moxy obtains the presenter through providePresenter, which wires its out sink to a
 * DailyStreakFullOutHolder built from the injected router and analytics. When the view is created,
 * the three radio rows are grouped by StreakRadioButtonDelegate and preselected from the stored
 * goal. The save button then hands the selected goal to the presenter.
 */
package velbeno.words.selfstudy.ui.streak.full

import android.os.Bundle
import android.view.View

import javax.inject.Inject
import javax.inject.Provider

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.di.selfInject
import velbeno.moxymvp.ui.DiInjectable
import velbeno.moxymvp.ui.MvpBaseFragment
import velbeno.uikit.widget.UIButton
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.SelfStudyFeatureRequest
import velbeno.words.selfstudy.data.model.network.DailyStreak
import velbeno.words.selfstudy.domain.sync.SyncInteractor
import velbeno.words.selfstudy.ui.streak.StreakRadioButtonDelegate
import velbeno.words.selfstudy.ui.widget.DailyStreakBottomSheetLine
import velbeno.words.selfstudy.util.analytics.SelfStudyAnalytics

class DailyStreakFullFragment : MvpBaseFragment<DailyStreakFullPresenter>(), DailyStreakFullView, DiInjectable {

    override fun getLayoutId() = R.layout.fragment_daily_streak_full

    override fun diInject() {
        selfInject()
    }

    @Inject
    lateinit var syncInteractor: SyncInteractor

    @InjectPresenter
    override lateinit var presenter: DailyStreakFullPresenter

    @Inject
    lateinit var presenterProvider: Provider<DailyStreakFullPresenter>

    @Inject
    lateinit var router: MvpRouter

    @Inject
    lateinit var analytics: SelfStudyAnalytics

    @Inject
    lateinit var featureRequest: SelfStudyFeatureRequest

    @ProvidePresenter
    fun providePresenter(): DailyStreakFullPresenter {
        return presenterProvider.get().also {
            // The holder is built only when Moxy asks for a new presenter, and it needs router and
            // analytics, so injection must already have run.
            it.setOut(DailyStreakFullOutHolder(router, analytics).out)
        }
    }

    override fun onBackPressed(): Boolean {
        return super.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleActivity?.window?.decorView?.rootView?.apply {
            // Hides a balloon view that sits in the activity's window, outside this fragment's
            // layout; nothing happens if the activity, window or view is absent.
            this.findViewById<View>(R.id.audio_disabled_balloon_view)?.visibility = View.GONE
        }

        val dailyStreakDelegate = StreakRadioButtonDelegate(
            requireView().findViewById<DailyStreakBottomSheetLine>(R.id.radio1).radio,
            requireView().findViewById<DailyStreakBottomSheetLine>(R.id.radio2).radio,
            requireView().findViewById<DailyStreakBottomSheetLine>(R.id.radio3).radio
        )

        // goal -> radio button position
        val map = mapOf(
            3 to 1,
            5 to 2,
            9 to 3
        )
        val goalValue = DailyStreak.DEFAULT_GOAL
        // Stored goal 5 gives position 2. A missing streak uses DEFAULT_GOAL, and a goal not in
        // the map falls back to position 1, so setChecked never receives a value outside 1..3.
        dailyStreakDelegate.setChecked(
            map[syncInteractor.getStreakData()?.safeGoal() ?: goalValue] ?: 1
        )

        requireView().findViewById<UIButton>(R.id.button_save).setOnClickListener {
            // The goal is read at click time, so it reflects the user's latest choice.
            presenter.onSaveClicked(dailyStreakDelegate.getSelectedStreak())
        }
    }
}
