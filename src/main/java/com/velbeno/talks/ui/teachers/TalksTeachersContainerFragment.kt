/*
 * Shows one teacher detail page at a time in a swipeable pager, with left and right arrows and a
 * talk button below it. The presenter pushes the teacher id list through setTeachers. That call
 * fills the adapter, shows the arrows only when there is more than one teacher, and jumps to the
 * page of the start id given to newInstance. The page callback keeps the arrows enabled to match
 * the current page, and the talk button asks the adapter for the id at that page. Full-screen
 * clicks lock swiping and hide the button bar.
 */
package com.velbeno.talks.ui.teachers

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2
import com.velbeno.talks.R
import com.velbeno.talks.di.TeachersDetailsExoManager
import com.velbeno.talks.ui.talksbutton.TalksButtonWidget
import com.velbeno.talks.utils.ExoPlayerManager
import dagger.MembersInjector
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.moxymvp.ui.attachWidget
import velbeno.words.core.navigation.NestedNavigation
import velbeno.words.core.util.ext.getIntParam

class TalksTeachersContainerFragment : MoxyBaseFragment<TalksTeachersContainerPresenter>(), TalksTeachersContainerView, ControlView.FullScreenListener,
    HasAndroidInjector {
    //region injections
    @Inject
    lateinit var supportFragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    @TeachersDetailsExoManager
    lateinit var playerManager: ExoPlayerManager

    @InjectPresenter
    override lateinit var presenter: TalksTeachersContainerPresenter

    @ProvidePresenter
    override fun providePresenter(): TalksTeachersContainerPresenter = super.providePresenter()

    @Inject
    lateinit var talksButtonWidgetInjector: MembersInjector<TalksButtonWidget>
    //endregion

    private var adapter: TeachersDetailsAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_talks_teachers_container

    companion object {
        private const val KEY_START_ID = "key_start_id"
        /**
         * The start id goes into the arguments so it survives recreation; setTeachers reads it
         * back with getIntParam to choose the first page.
         */
        fun newInstance(startTeacherId: Int): Fragment {
            val fragment = TalksTeachersContainerFragment()
            fragment.arguments = Bundle().apply { putInt(KEY_START_ID, startTeacherId) }
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = TeachersDetailsAdapter(this@TalksTeachersContainerFragment)

        requireView().findViewById<ViewPager2>(R.id.fragment_pager).adapter = adapter
        // Keeps one built page on each side of the current one, so an adjacent page is ready
        // before the user swipes to it.
        requireView().findViewById<ViewPager2>(R.id.fragment_pager).offscreenPageLimit = 1
        requireView().findViewById<ViewPager2>(R.id.fragment_pager)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    requireView().findViewById<AppCompatImageView>(R.id.button_left).isEnabled = position > 0
                    // With three teachers, position 1 enables both arrows and position 2 enables
                    // only the left one; with no adapter, the fallback count of 1 gives a limit of
                    // 0 and disables the right arrow.
                    requireView().findViewById<AppCompatImageView>(R.id.button_right).isEnabled =
                        position < (adapter?.itemCount ?: 1) - 1
                }
            })
        // The page callback disables this arrow on the first page, and the right arrow on the
        // last, so clicks only step within range.
        requireView().findViewById<AppCompatImageView>(R.id.button_left).setOnClickListener {
            requireView().findViewById<ViewPager2>(R.id.fragment_pager)
                .setCurrentItem(requireView().findViewById<ViewPager2>(R.id.fragment_pager).currentItem - 1, true)
        }
        requireView().findViewById<AppCompatImageView>(R.id.button_right).setOnClickListener {
            requireView().findViewById<ViewPager2>(R.id.fragment_pager)
                .setCurrentItem(requireView().findViewById<ViewPager2>(R.id.fragment_pager).currentItem + 1, true)
        }
        //region button
        requireView().findViewById<TalksButtonWidget>(R.id.mainTalksButton).attachWidget(
            mvpDelegate,
            talksButtonWidgetInjector
        )
        // The click reads the pager's current item when it happens, so the talk starts for the
        // teacher on screen at that moment.
        adapter?.let { adapter ->
            requireView().findViewById<TalksButtonWidget>(R.id.mainTalksButton).setOnClickListener {
                presenter.startTalk(adapter.getTeacherId(requireView().findViewById<ViewPager2>(R.id.fragment_pager).currentItem))
            }
        }
        //endregion

    }

    override fun onDestroyView() {
        // Detaching the adapter while the view still exists lets the pager release its pages
        // together with this view.
        requireView().findViewById<ViewPager2>(R.id.fragment_pager).adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Players are released only when the fragment itself is destroyed, not when its view is,
        // so they persist across view recreation.
        playerManager.hardReleaseAll()
        super.onDestroy()
    }

    override fun onBackPressed(): Boolean {
        // Back is offered to each child implementing NestedNavigation in order, and the first one
        // that consumes it ends the search.
        for (fragment in childFragmentManager.fragments) {
            if (fragment is NestedNavigation && fragment.onBackPressed()) {
                return true
            }
        }
        return super.onBackPressed()
    }

    override fun androidInjector(): AndroidInjector<Any> = supportFragmentInjector

    override fun setTeachers(teachesIds: List<Int>) {
        adapter?.setItems(teachesIds)
        requireView().findViewById<AppCompatImageView>(R.id.button_left).visibility = if (teachesIds.size > 1) View.VISIBLE else View.GONE
        requireView().findViewById<AppCompatImageView>(R.id.button_right).visibility = if (teachesIds.size > 1) View.VISIBLE else View.GONE
        // The page jump is skipped once state has been saved; a start id missing from the list
        // gives an index of -1, which the pager clamps to the first page.
        if (!isStateSaved) {
            requireView().findViewById<ViewPager2>(R.id.fragment_pager).setCurrentItem(
                teachesIds.indexOf(getIntParam(
                    KEY_START_ID
                )),
                false
            )
        }
    }

    override fun refreshTalksButton(isLoading: Boolean) {
        if (isLoading) {
            requireView().findViewById<TalksButtonWidget>(R.id.mainTalksButton).stateLoading()
        } else {
            requireView().findViewById<TalksButtonWidget>(R.id.mainTalksButton).stateActive()
        }
    }

    override fun onFullScreenClick(isFullscreen: Boolean) {
        requireView().findViewById<ViewPager2>(R.id.fragment_pager).isUserInputEnabled =
            !isFullscreen
        val transition = AutoTransition()
        // Arrow and button-bar visibility changes made after beginDelayedTransition animate over
        // 250 ms inside the container.
        transition.duration = 250
        TransitionManager.beginDelayedTransition(
            requireView().findViewById<ConstraintLayout>(R.id.teachers_details_container),
            transition
        )
        requireView().findViewById<View>(R.id.button_container_background).visibility =
            if (!isFullscreen) View.VISIBLE else View.GONE
        requireView().findViewById<LinearLayout>(R.id.button_container).visibility =
            if (!isFullscreen) View.VISIBLE else View.GONE
    }
}
