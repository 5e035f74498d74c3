/*
 * Hosts a self-study session: it lays out the check/continue button and two balloons and places
 * exercise screens as child fragments in mechanics_container. Dagger fills the presenter provider,
 * the exercise navigator holder and the feature request, and the Moxy presenter is then taken from
 * that provider. The navigator is attached only between onResume and onPause, so exercise
 * navigation is applied only while the fragment is resumed.
 */
package velbeno.words.selfstudy.ui.selfstudy

import android.os.Bundle
import android.view.View
import com.github.terrakok.cicerone.androidx.AppNavigator
import javax.inject.Inject
import javax.inject.Provider
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import velbeno.moxymvp.di.selfInject
import velbeno.moxymvp.ui.DiInjectable
import velbeno.moxymvp.ui.MvpBaseFragment
import velbeno.moxymvp.ui.attachWidget
import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.SelfStudyFeatureRequest
import velbeno.words.selfstudy.di.module.SelfStudyExerciseRouter
import velbeno.words.selfstudy.ui.widget.AudioDisabledBalloonView
import velbeno.words.selfstudy.ui.widget.CheckContinueButton
import velbeno.words.selfstudy.ui.widget.InfoBalloonView
import com.github.terrakok.cicerone.NavigatorHolder

class SelfStudyFragment : MvpBaseFragment<SelfStudyPresenter>(),
    SelfStudyView,
    SelfStudyButtonContainer,
    DiInjectable {

    override var checkContinueButton: CheckContinueButton? = null

    override var infoBalloonView: InfoBalloonView? = null

    override var audioDisabledView: AudioDisabledBalloonView? = null

    /**
     * Lazy so that requireActivity is called only once the fragment is attached;
     * childFragmentManager keeps the exercise fragments inside this fragment.
     */
    private val navigator by lazy {
        AppNavigator(requireActivity(), R.id.mechanics_container, childFragmentManager)
    }

    @Inject
    lateinit var presenterProvider: Provider<SelfStudyPresenter>

    @InjectPresenter
    override lateinit var presenter: SelfStudyPresenter

    @Inject
    @SelfStudyExerciseRouter
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var featureRequest: SelfStudyFeatureRequest

    override fun diInject() {
        selfInject()
    }

    override fun getLayoutId() = R.layout.fragment_self_study

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        infoBalloonView = view.findViewById(R.id.info_balloon_view)
        checkContinueButton = view.findViewById(R.id.check_next_button)
        audioDisabledView = view.findViewById(R.id.audio_disabled_balloon_view)
        // Only the info balloon is tied to this fragment's Moxy delegate; the other two widgets
        // are only stored.
        infoBalloonView?.attachWidget(mvpDelegate)
    }

    @ProvidePresenter
    fun providePresenter(): SelfStudyPresenter {
        // diInject must have run before Moxy creates the presenter, or presenterProvider is not
        // yet initialized.
        return presenterProvider.get()
    }

    override fun onResume() {
        super.onResume()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        super.onPause()
        navigatorHolder.removeNavigator()
    }
}
