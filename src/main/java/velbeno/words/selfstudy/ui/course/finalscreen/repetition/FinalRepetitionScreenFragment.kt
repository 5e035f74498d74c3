/*
 * Fragment for the repetition final screen. On view creation it hides three overlay views that
 * live in the host activity's window, then wires the close, banner and next buttons to presenter
 * calls. The presenter comes from an injected Provider through Moxy's @ProvidePresenter hook. The
 * presenter later calls toggleTrialBalloonVisibility, which picks the title and the banner state.
 */
package velbeno.words.selfstudy.ui.course.finalscreen.repetition

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.di.selfInject
import velbeno.moxymvp.ui.DiInjectable
import velbeno.moxymvp.ui.MvpBaseFragment
import velbeno.uikit.widget.UIButton
import velbeno.words.core.util.ui.viewShow
import velbeno.words.selfstudy.R
import javax.inject.Inject
import javax.inject.Provider

class FinalRepetitionScreenFragment : MvpBaseFragment<FinalRepetitionScreenPresenter>(), FinalRepetitionScreenView, DiInjectable {

    @InjectPresenter
    override lateinit var presenter: FinalRepetitionScreenPresenter

    @Inject
    lateinit var presenterProvider: Provider<FinalRepetitionScreenPresenter>

    /**
     * Moxy calls this only when it has to create the presenter, so the Provider is not asked again
     * for every view recreation.
     */
    @ProvidePresenter
    fun providePresenter(): FinalRepetitionScreenPresenter {
        return presenterProvider.get()
    }

    override fun getLayoutId(): Int  = R.layout.fragment_final_repetition_screen

    override fun diInject() {
        selfInject()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After the base setup, three overlays are hidden that are found through the activity's
        // window root, not through this fragment's layout. Every step is null-safe, so a detached
        // activity or an absent id simply skips that hide.
        super.onViewCreated(view, savedInstanceState)

        // Hide check next button
        lifecycleActivity?.window?.decorView?.rootView?.findViewById<View>(R.id.check_next_button)?.apply { visibility = View.GONE }

        // Hide info balloon
        lifecycleActivity?.window?.decorView?.rootView?.findViewById<View>(R.id.info_balloon_view)?.apply { visibility = View.GONE }

        // Hide audio disabled balloon
        lifecycleActivity?.window?.decorView?.rootView?.findViewById<View>(R.id.audio_disabled_balloon_view)?.apply { visibility = View.GONE }

        // These listeners only forward clicks; every navigation decision is made in the presenter.
        requireView().findViewById<ImageView>(R.id.button_close).setOnClickListener {
            presenter.onCloseClicked()
        }
        requireView().findViewById<UIButton>(R.id.banner_action_button).setOnClickListener {
            presenter.onSignInClicked()
        }
        requireView().findViewById<UIButton>(R.id.button_next).setOnClickListener {
            presenter.onNextClicked()
        }
    }

    override fun toggleTrialBalloonVisibility(isAfterTrial: Boolean) {
        // Missing arguments give null here, and the check below treats null like false, so the
        // banner is shown.
        val isSchoolStudent = arguments?.getBoolean("is book intro lesson available", false)

        // After the trial, title2 is used and viewShow(false) hides the banner. Otherwise title1
        // is used and the banner gets viewShow(true) unless the flag is true. For example, before
        // the trial with the flag true, the banner gets viewShow(false); with the flag false or
        // null, it gets viewShow(true).
        if (isAfterTrial){
            requireView().findViewById<TextView>(R.id.title).let { view ->
                view.setText(R.string.self_study__final_screen_repetition_title2)
            }
            requireView().findViewById<ConstraintLayout>(R.id.banner).let { view ->
                view.viewShow(false)
            }
        }
        else {
            requireView().findViewById<TextView>(R.id.title).let { view ->
                view.setText(R.string.self_study__final_screen_repetition_title1)
            }
            requireView().findViewById<ConstraintLayout>(R.id.banner).let { view ->
                if (isSchoolStudent != true) {
                    view.viewShow(true)
                } else {
                    view.viewShow(false)
                }
            }
        }
    }
}
