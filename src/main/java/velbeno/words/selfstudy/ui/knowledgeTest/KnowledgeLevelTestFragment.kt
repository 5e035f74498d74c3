/*
 * Hosts the knowledge-level test screen: it injects its navigator holder from
 * SelfStudyExercisesComponent, lets Moxy create the presenter with the product ID taken from its
 * arguments, and shows navigated screens inside mechanics_container through its child fragment
 * manager. The navigator is registered only while the fragment is resumed, and the shared
 * component is reset when the fragment is destroyed.
 */
package velbeno.words.selfstudy.ui.knowledgeTest

import android.os.Bundle
import android.view.View

import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.androidx.AppNavigator

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import velbeno.moxymvp.ui.MoxyBaseFragment
import velbeno.moxymvp.ui.attachWidget
import velbeno.words.selfstudy.R
import velbeno.words.selfstudy.di.SelfStudyExercisesComponent
import velbeno.words.selfstudy.di.module.SelfStudyExerciseRouter
import velbeno.words.selfstudy.ui.selfstudy.SelfStudyButtonContainer
import velbeno.words.selfstudy.ui.widget.AudioDisabledBalloonView
import velbeno.words.selfstudy.ui.widget.CheckContinueButton
import velbeno.words.selfstudy.ui.widget.InfoBalloonView

class KnowledgeLevelTestFragment : MoxyBaseFragment<KnowledgeLevelTestPresenter>(),
    SelfStudyButtonContainer, KnowledgeLevelTestView {

    companion object {
        /**
         * Bundle key under which KnowledgeLevelTestScreen stores the product ID that
         * providePresenter reads.
         */
        const val ARG_PRODUCT_ID = "Product ID"
    }

    override fun getLayoutId() = R.layout.fragment_self_study
    override var checkContinueButton : CheckContinueButton? = null
    override var infoBalloonView: InfoBalloonView? = null
    override var audioDisabledView: AudioDisabledBalloonView? = null

    @Inject
    @SelfStudyExerciseRouter
    lateinit var navigatorHolder : NavigatorHolder

    /**
     * Lazy, so requireActivity is only called after the fragment is attached and resumed, not at
     * construction.
     */
    private val navigator: AppNavigator by lazy {
        com.github.terrakok.cicerone.androidx.AppNavigator(
            requireActivity(),
            R.id.mechanics_container,
            childFragmentManager
        )
    }

    @InjectPresenter
    override lateinit var presenter: KnowledgeLevelTestPresenter

    @ProvidePresenter
    override fun providePresenter(): KnowledgeLevelTestPresenter {
        return super.providePresenter().apply {
            // A missing arguments bundle gives -1, while a bundle without this key gives
            // Bundle.getLong's default of 0.
            setProductId(arguments?.getLong(ARG_PRODUCT_ID) ?: -1)
        }
    }

    override fun diInject() {
        SelfStudyExercisesComponent.init(requireActivity())
        SelfStudyExercisesComponent.getInstance().inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        SelfStudyExercisesComponent.reset()
    }

    override fun onResume() {
        super.onResume()
        // Setting the navigator here and removing it in onPause means only a resumed fragment
        // carries out router commands.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        super.onPause()
        navigatorHolder.removeNavigator()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkContinueButton = view.findViewById(R.id.check_next_button)
        infoBalloonView = view.findViewById(R.id.info_balloon_view)
        audioDisabledView = view.findViewById(R.id.audio_disabled_balloon_view)
        infoBalloonView?.attachWidget(mvpDelegate)
    }
}
