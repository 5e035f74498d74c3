/*
 * Shows the daily streak screen and lets the user change the daily goal in a bottom sheet. Dagger
 * fills the injected fields through selfInject, and Moxy then builds the presenter from
 * presenterProvider. Button clicks go to the presenter. The presenter answers by calling update
 * with the streak state, and update redraws the indicator, text block and week widget after the
 * given delay. The goal sheet is shown under TAG_DIALOG and found again by that same tag.
 */
package velbeno.words.selfstudy.ui.streak

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import javax.inject.Inject
import javax.inject.Provider

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.threeten.bp.ZonedDateTime

import velbeno.moxymvp.di.selfInject
import velbeno.moxymvp.ui.DiInjectable
import velbeno.moxymvp.ui.MvpBaseFragment
import velbeno.uikit.widget.UIButton
import velbeno.uikit.widget.bottomsheet.CustomLayoutBottomDialog
import velbeno.uikit.widget.bottomsheet.base.BaseUIKitBottomDialog
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.util.ui.logDNormal
import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.SelfStudyFeatureRequest
import velbeno.words.selfstudy.data.model.network.DailyStreak
import velbeno.words.selfstudy.domain.sync.SyncInteractor
import velbeno.words.selfstudy.ui.widget.DailyStreakBottomSheetLine
import velbeno.words.selfstudy.ui.widget.GoalStreakIndicatorView
import velbeno.words.selfstudy.ui.widget.StreakCalendarBottomWidget
import velbeno.words.selfstudy.ui.widget.StreakCalendarTextBlock

open class DailyStreakFragment : MvpBaseFragment<DailyStreakPresenter>(), DailyStreakView, DiInjectable {

    @InjectPresenter
    override lateinit var presenter: DailyStreakPresenter

    /**
     * Read by providePresenter, so diInject must have run before it; otherwise the lateinit access
     * throws.
     */
    @Inject lateinit var presenterProvider: Provider<DailyStreakPresenter>
    @Inject lateinit var router: MvpRouter
    @Inject lateinit var featureRequest: SelfStudyFeatureRequest
    @Inject lateinit var syncInteractor: SyncInteractor

    override fun getLayoutId(): Int = R.layout.fragment_daily_streak_with_bottom_sheet

    @ProvidePresenter
    fun providePresenter(): DailyStreakPresenter = presenterProvider.get()

    override fun diInject() {
        selfInject()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<UIButton>(R.id.button_open_map).setOnClickListener {
            presenter.onOpenMapClicked()
        }
        requireView().findViewById<ImageView>(R.id.button_close).setOnClickListener {
            presenter.onCloseClicked()
        }
        requireView().findViewById<ImageView>(R.id.button_edit).setOnClickListener {
            showBottomSheet()
        }

        // Dismisses any sheet still registered under TAG_DIALOG in the child fragment manager, so
        // a newly created view starts with the sheet closed.
        hideBottomSheet()
    }

    // Maps the stored goal to the position of its radio button
    fun getSavedGoal(): Int? {
        val map = mapOf(
            3 to 1,
            5 to 2,
            9 to 3)
        // A goal other than 3, 5 or 9 maps to null, so no radio is preselected. Missing streak
        // data or a missing goal falls back to DEFAULT_GOAL. Example: a saved goal of 5 gives
        // position 2.
        return map[syncInteractor.getStreakData()?.safeGoal() ?: DailyStreak.DEFAULT_GOAL]
    }

    private fun showBottomSheet() {
        // Declared before assignment so the save click handler can refer to the dialog; that
        // handler only runs after show, when the variable is already set.
        lateinit var bottomSheet: CustomLayoutBottomDialog
        bottomSheet = CustomLayoutBottomDialog(
            R.layout.view_bottom_sheet,
            onViewCreate = { view, _ ->
                val delegate = StreakRadioButtonDelegate(
                    view.findViewById<DailyStreakBottomSheetLine>(R.id.radio1).radio,
                    view.findViewById<DailyStreakBottomSheetLine>(R.id.radio2).radio,
                    view.findViewById<DailyStreakBottomSheetLine>(R.id.radio3).radio
                )
                getSavedGoal()?.let {
                    // Skipped when getSavedGoal returns null.
                    delegate.setChecked(it)
                }


                view.findViewById<UIButton>(R.id.button_save_goal).setOnClickListener {
                    val streak = delegate.getSelectedStreak()
                    logDNormal(this, "streak", "selected goal: $streak")
                    // The chosen goal reaches the presenter before the sheet is closed.
                    presenter.onGoalUpdated(streak)
                    // Dismisses through the local dialog reference, not through the tag lookup.
                    bottomSheet.dismiss()
                }
            }
        )
        // The tag lets hideBottomSheet find this dialog later.
        bottomSheet.show(childFragmentManager, TAG_DIALOG)
    }

    fun hideBottomSheet() {
        // A missing fragment, or one of another type, yields null, and then nothing is dismissed.
        val dialog = childFragmentManager.findFragmentByTag(TAG_DIALOG) as? BaseUIKitBottomDialog
        dialog?.dismiss()
    }

    override fun update(state: DailyStreak, delay: Long) {
        state.let { streak ->
            view?.postDelayed({
                // The current day is read when the runnable runs, in the system default zone. Each
                // view lookup is null-safe because the view may be destroyed during the delay.
                val forDay = streak.getForDay(ZonedDateTime.now().dayOfWeek)
                view?.findViewById<GoalStreakIndicatorView?>(R.id.goal_streak_indicator)?.update(forDay)
                view?.findViewById<StreakCalendarTextBlock?>(R.id.goal_streak_text_block)?.update(forDay)

                view?.findViewById<StreakCalendarBottomWidget?>(R.id.week_streak_bottom)?.updateProgress(
                    streak,
                    ZonedDateTime.now().dayOfWeek
                )
            }, delay)
        }
    }

    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        // Always reports back as handled, after passing it on to the presenter.
        return true
    }

    companion object {

        const val ARG_EXERCISE_DATA = "ARG_EXERCISE_DATA"
        /**
         * Shared by showBottomSheet and hideBottomSheet so that both refer to the same dialog.
         */
        const val TAG_DIALOG = "dialog_tag"
    }
}
