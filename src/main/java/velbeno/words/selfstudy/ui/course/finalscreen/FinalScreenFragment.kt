/*
 * Shows the final screen as a Moxy MVP fragment: Dagger injects a presenter Provider and a
 * SyncInteractor, and Moxy obtains the presenter through providePresenter. onViewCreated hides
 * overlays in the host window and forwards three buttons' clicks to the presenter. It also
 * restyles the next button on a first tutorial run, shows the banner from an argument and loops
 * the star animation.
 */
package velbeno.words.selfstudy.ui.course.finalscreen

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

import javax.inject.Inject
import javax.inject.Provider

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.di.selfInject
import velbeno.moxymvp.ui.DiInjectable
import velbeno.moxymvp.ui.MvpBaseFragment
import velbeno.uikit.widget.UIButton
import velbeno.words.core.util.ui.viewShow
import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.domain.sync.SyncInteractor

open class FinalScreenFragment : MvpBaseFragment<FinalScreenPresenter>(), FinalScreenView, DiInjectable {

    @Inject
    lateinit var presenterProvider: Provider<FinalScreenPresenter>

    @Inject
    lateinit var syncInteractor: SyncInteractor

    @InjectPresenter
    override lateinit var presenter: FinalScreenPresenter

    /**
     * Moxy calls this to create the presenter, so each new presenter comes from the Dagger
     * provider.
     */
    @ProvidePresenter
    fun providePresenter(): FinalScreenPresenter = presenterProvider.get()

    override fun getLayoutId(): Int = R.layout.fragment_final_screen

    override fun diInject() = selfInject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Searches the whole window rather than this fragment's layout; each safe call skips a
        // view that is absent.
        lifecycleActivity?.window?.decorView?.rootView?.apply {
            findViewById<View>(R.id.check_next_button)?.apply { visibility = View.GONE }
            findViewById<View>(R.id.info_balloon_view)?.apply { visibility = View.GONE }
            findViewById<View>(R.id.audio_disabled_balloon_view)?.apply { visibility = View.GONE }
        }
        requireView().findViewById<ImageView>(R.id.button_close).setOnClickListener {
            presenter.onClose()
        }
        requireView().findViewById<UIButton>(R.id.banner_action_button).setOnClickListener {
            presenter.onClickAction()
        }
        requireView().findViewById<UIButton>(R.id.button_next).setOnClickListener {
            presenter.onNextTraining()
        }

        // This is true when the state is null or isFirstTime is true; only an explicit false keeps
        // the default button style.
        val isFirstTimeTutorial = syncInteractor.getTutorialStateData()?.isFirstTime() != false
        if (isFirstTimeTutorial) {
            requireView().findViewById<UIButton>(R.id.button_next)
                .setBackgroundResource(R.drawable.uikit__button_primary__bg)
            requireView().findViewById<UIButton>(R.id.button_next).setText(R.string.continue_label)
        }

        // Missing arguments or a missing key count as false, so the banner stays hidden unless the
        // caller set the flag.
        val isBookIntroLessonAvailable = arguments?.getBoolean(LESSON_IS_BOOK_INTRO_LESSON_AVAILABLE_KEY, false) ?: false
        requireView().findViewById<ConstraintLayout>(R.id.banner).viewShow(isBookIntroLessonAvailable)

        requireView().findViewById<LottieAnimationView>(R.id.stars_icon).repeatCount = LottieDrawable.INFINITE
        requireView().findViewById<LottieAnimationView>(R.id.stars_icon).playAnimation()
    }
}
