/*
 * Hosts the steps of a lesson rating survey, showing each RateStep as a child fragment in
 * rate_steps_container. The presenter calls showStep and showStepOf to swap the child and update
 * the step counter text, and a CloseStep goes straight to presenter.exit, as does the close
 * button. Back presses reach the current child first when it implements NestedNavigation, and
 * child fragments get their injector through androidInjector.
 */
package velbeno.schoollesson.ui.rate.root

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import javax.inject.Provider
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.schoollesson.R
import velbeno.schoollesson.domain.rate.CloseStep
import velbeno.schoollesson.domain.rate.DetailedRateStep
import velbeno.schoollesson.domain.rate.InitialRateStep
import velbeno.schoollesson.domain.rate.RateStep
import velbeno.schoollesson.ui.rate.detailed.DetailRateFragment
import velbeno.schoollesson.ui.rate.initial.InitialRateFragment
import velbeno.schoollesson.util.InjectorHolderViewModel
import velbeno.words.core.navigation.NestedNavigation
import velbeno.words.core.util.ext.cast
import velbeno.words.core.util.ui.listeners.setThrottleClickListener

class RateLessonFragment : MoxyBaseFragment<RateLessonPresenter>(), RateLessonView, HasAndroidInjector {

    companion object {
        fun newInstance(): RateLessonFragment {
            return RateLessonFragment()
        }
    }

    @Inject
    internal lateinit var injectorProvider: Provider<DispatchingAndroidInjector<Any>>

    @InjectPresenter
    override lateinit var presenter: RateLessonPresenter

    override fun androidInjector(): AndroidInjector<Any> {
        // The ViewModel is scoped to this fragment's ViewModelStore, so it outlives configuration
        // changes; the injector comes from its getOrInit given the injected provider.
        val injectorHolderViewModel = ViewModelProvider(this).get(InjectorHolderViewModel::class.java)
        return injectorHolderViewModel.getOrInit(injectorProvider)
    }

    @ProvidePresenter
    override fun providePresenter(): RateLessonPresenter = super.providePresenter()

    override fun getLayoutId() = R.layout.fragment_lesson_rate_main

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<FrameLayout>(R.id.close_button).setThrottleClickListener {
            presenter.exit()
        }
    }

    override fun showStepOf(currentStep: Int, stepNumber: Int) {
        // The format string receives the current step and the total, in that order.
        requireView().findViewById<TextView>(R.id.step_of_text).text = requireContext()
            .resources
            .getString(R.string.lesson_survey_step_of, currentStep, stepNumber)
    }

    override fun showStep(step: RateStep) {
        val fragment = when (step) {
            InitialRateStep -> InitialRateFragment.newInstance()
            is DetailedRateStep -> DetailRateFragment.newInstance()
            // Closing adds no child transaction; it returns right after asking the presenter to
            // exit.
            CloseStep -> {
                presenter.exit()
                return
            }
        }
        // replace removes whatever child is in the container, so one step fragment is shown at a
        // time.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.rate_steps_container, fragment)
            .commit()
    }

    /**
     * Uses the child's answer when a child is in the container and cast yields a NestedNavigation;
     * otherwise falls back to the base class.
     */
    override fun onBackPressed(): Boolean =
        childFragmentManager.findFragmentById(R.id.rate_steps_container)
            ?.cast<NestedNavigation>()
            ?.onBackPressed()
            ?: super.onBackPressed()
}
